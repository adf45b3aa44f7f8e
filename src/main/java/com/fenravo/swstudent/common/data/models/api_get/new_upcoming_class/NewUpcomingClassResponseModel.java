/*
 * Wraps the upcoming-class reply: an error flag, a message and the class list, filled by Gson.
 */
package com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewUpcomingClassResponseModel implements Serializable {
	@SerializedName("error")
	@Expose
	private boolean error;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * Stays null when the reply has no data key, so callers must check before iterating.
	 */
	@SerializedName("data")
	@Expose
	private List<NewUpcomingClassDataResponseModel> data = null;


	public boolean isError() {
		return error;
	}

	public String getMessage() {
		return message;
	}

	public List<NewUpcomingClassDataResponseModel> getData() {
		return data;
	}
}
