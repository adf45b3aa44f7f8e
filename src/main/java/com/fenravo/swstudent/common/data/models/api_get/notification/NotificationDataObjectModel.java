/*
 * Pairs a notification count from the reply with the notification list.
 */
package com.fenravo.swstudent.common.data.models.api_get.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationDataObjectModel implements Serializable {
	/**
	 * Comes from the reply, not from the list, so it can differ from data.size(); absent reads as
	 * 0.
	 */
	@SerializedName("notification_count")
	@Expose
	private int notifCount;

	@SerializedName("data")
	@Expose
	private List<NotificationDataResponseModel> data = null;

	public List<NotificationDataResponseModel> getData() {
		return data;
	}

	public int getNotifCount() {
		return notifCount;
	}
}
