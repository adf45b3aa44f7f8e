/*
 * Holds the login reply Gson builds: an error flag, a message and a nested object with the auth
 * token and a profile completion flag, read only through getters.
 */
package com.fenravo.swstudent.common.data.models.api_get.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {

	@SerializedName("error")
	@Expose
	private boolean error;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("data")
	@Expose
	private LoginDataModel data;

	public boolean isError() {
		return error;
	}

	public String getMessage() {
		return message;
	}

	public LoginDataModel getData() {
		return data;
	}

	/**
	 * Must be Serializable too, or serializing the outer reply would fail on this field.
	 */
	public class LoginDataModel implements Serializable {
		@SerializedName("profile_completed")
		@Expose
		private boolean profileCompleted;

		@SerializedName("auth_token")
		@Expose
		private String authToken;

		public String getAuthToken() {
			return authToken;
		}

		public boolean getProfileCompleted() {
			return profileCompleted;
		}
	}
}
