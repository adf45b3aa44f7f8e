/*
 * Reads the profile image reply: error flag, message and a string payload.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileImageResponseModel implements Serializable {
	/**
	 * A boxed Boolean, so it is null when the key is absent; unboxing it then throws.
	 */
	@SerializedName("error")
	@Expose
	private Boolean error;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("data")
	@Expose
	private String data;

	public String getData() {
		return data;
	}

	public Boolean getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}
}
