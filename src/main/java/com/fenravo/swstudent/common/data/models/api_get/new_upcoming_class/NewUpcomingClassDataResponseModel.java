/*
 * Describes one upcoming class in the list reply; Gson fills its fields from JSON and it offers
 * only getters, so an instance is read-only once built.
 */
package com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewUpcomingClassDataResponseModel implements Serializable {
	/**
	 * A primitive int, so a missing or null id reads as 0.
	 */
	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("schedule_text")
	@Expose
	private String scheduleText;

	/**
	 * Kept as a String, so no number parsing happens here.
	 */
	@SerializedName("price")
	@Expose
	private String price;

	@SerializedName("price_text")
	@Expose
	private String priceText;

	@SerializedName("start_date_text")
	@Expose
	private String startDateText;


	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceText() {
		return priceText;
	}

	public String getScheduleText() {
		return scheduleText;
	}

	public String getStartDateText() {
		return startDateText;
	}
}
