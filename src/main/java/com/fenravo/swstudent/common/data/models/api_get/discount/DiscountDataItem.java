/*
 * Holds one discount record with five string fields mapped by @SerializedName, plus setters and a
 * toString for logging. It carries only the course id, the code, the percentage and the start and
 * end dates, a subset of the coupon record's keys. Unlike the @Expose-marked models, its fields
 * are read by any Gson instance that is not built to exclude unexposed fields.
 */
package com.fenravo.swstudent.common.data.models.api_get.discount;

import com.google.gson.annotations.SerializedName;

public class DiscountDataItem {
	@SerializedName("end_date")
	private String endDate;

	@SerializedName("course_id")
	private String courseId;

	@SerializedName("discount_code")
	private String discountCode;

	/**
	 * Percentage is text and is never parsed or range-checked here.
	 */
	@SerializedName("discount_percentage")
	private String discountPercentage;

	@SerializedName("start_date")
	private String startDate;

	public String getCourseId() {
		return courseId;
	}

	public String getDiscountCode() {
		return discountCode;
	}

	public String getDiscountPercentage() {
		return discountPercentage;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode;
	}

	public void setDiscountPercentage(String discountPercentage) {
		this.discountPercentage = discountPercentage;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * Concatenates the fields, so a null field shows as null inside quotes.
	 */
	@Override
	public String toString() {
		return
				"DiscountDataItem{" +
						"end_date = '" + endDate + '\'' +
						",course_id = '" + courseId + '\'' +
						",discount_code = '" + discountCode + '\'' +
						",discount_percentage = '" + discountPercentage + '\'' +
						",start_date = '" + startDate + '\'' +
						"}";
	}
}
