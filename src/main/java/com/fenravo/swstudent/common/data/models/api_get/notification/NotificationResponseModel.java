/*
 * Wraps the notification reply: error flag, message and a data object holding count and list.
 */
package com.fenravo.swstudent.common.data.models.api_get.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationResponseModel implements Serializable {
	@SerializedName("error")
	@Expose
	private boolean error;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * Null when the reply lacks a data key, so check before reading its count.
	 */
	@SerializedName("data")
	@Expose
	private NotificationDataObjectModel data;

	public NotificationDataObjectModel getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isError() {
		return error;
	}
}
