/*
 * Holds one coupon record that Gson parses from a JSON reply, with each field bound to its
 * snake_case key by @SerializedName. All twelve values are kept as they arrive, as Strings or
 * plain Objects. The getters and setters neither check nor convert anything. toString prints every
 * field under its JSON key name for logging. These fields carry no @Expose, so a Gson instance
 * built with excludeFieldsWithoutExposeAnnotation would skip all of them and leave each one null.
 */
package com.fenravo.swstudent.common.data.models.api_get.coupon;

import com.google.gson.annotations.SerializedName;

public class CouponDataItem{

	/**
	 * Dates stay unparsed strings in whatever format the server sends, and nothing here compares
	 * the start date with the end date.
	 */
	@SerializedName("end_date")
	private String endDate;

	/**
	 * Typed as Object, so Gson fills it with whatever JSON type arrives: a string becomes a
	 * String, a number a Double, and a nested object a map. JSON null or a missing key leaves it
	 * null.
	 */
	@SerializedName("updated_on")
	private Object updatedOn;

	@SerializedName("course_id")
	private String courseId;

	@SerializedName("created_on")
	private String createdOn;

	@SerializedName("discount_code")
	private String discountCode;

	@SerializedName("discount_number")
	private String discountNumber;

	/**
	 * Also a plain Object, so a reader must check its runtime type before casting.
	 */
	@SerializedName("updated_by")
	private Object updatedBy;

	@SerializedName("id")
	private String id;

	/**
	 * Percentage and payable amount arrive as text. Callers must parse them before doing
	 * arithmetic, and a blank or non-numeric value fails at that parse, not during
	 * deserialization.
	 */
	@SerializedName("discount_percentage")
	private String discountPercentage;

	@SerializedName("payable_amount")
	private String payableAmount;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("start_date")
	private String startDate;

	public String getCourseId() {
		return courseId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public String getDiscountCode() {
		return discountCode;
	}

	public String getDiscountNumber() {
		return discountNumber;
	}

	public String getDiscountPercentage() {
		return discountPercentage;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getId() {
		return id;
	}

	public String getPayableAmount() {
		return payableAmount;
	}

	public String getStartDate() {
		return startDate;
	}

	public Object getUpdatedBy() {
		return updatedBy;
	}

	public Object getUpdatedOn() {
		return updatedOn;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode;
	}

	public void setDiscountNumber(String discountNumber) {
		this.discountNumber = discountNumber;
	}

	public void setDiscountPercentage(String discountPercentage) {
		this.discountPercentage = discountPercentage;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPayableAmount(String payableAmount) {
		this.payableAmount = payableAmount;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setUpdatedBy(Object updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedOn(Object updatedOn) {
		this.updatedOn = updatedOn;
	}

	/**
	 * Builds the text by concatenation, so a null field prints as null inside the quotes and each
	 * Object field prints through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"CouponDataItem{" + 
			"end_date = '" + endDate + '\'' + 
			",updated_on = '" + updatedOn + '\'' + 
			",course_id = '" + courseId + '\'' + 
			",created_on = '" + createdOn + '\'' + 
			",discount_code = '" + discountCode + '\'' + 
			",discount_number = '" + discountNumber + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",id = '" + id + '\'' + 
			",discount_percentage = '" + discountPercentage + '\'' + 
			",payable_amount = '" + payableAmount + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",start_date = '" + startDate + '\'' + 
			"}";
		}
}
