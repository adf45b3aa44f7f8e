/*
 * Reads the profile update reply: an error flag and a message, both filled by Gson.
 */
package com.fenravo.swstudent.common.data.models.api_get.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileUpdateResponseModel implements Serializable {
	/**
	 * A missing key reads as false.
	 */
	@SerializedName("error")
	private boolean error;

	@SerializedName("message")
	private String message;

	public boolean getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}
}
