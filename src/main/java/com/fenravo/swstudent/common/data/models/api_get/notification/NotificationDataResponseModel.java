/*
 * Holds one notification as Gson reads it: ids of the course, slot, sender and receiver, group
 * names, an opcode, title, message, timestamps, status flags and a course amount. Only getters are
 * offered, so values come from deserialization alone.
 */
package com.fenravo.swstudent.common.data.models.api_get.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDataResponseModel implements Serializable {
	/**
	 * All ids are strings, so match them with equals rather than ==.
	 */
	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("course_id")
	@Expose
	private String courseId;

	@SerializedName("slot_id")
	@Expose
	private String slotId;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("receiver_id")
	@Expose
	private String receiverId;

	@SerializedName("sender_id")
	@Expose
	private String senderId;

	@SerializedName("receiver_group")
	@Expose
	private String receiverGroup;

	@SerializedName("sender_group")
	@Expose
	private String senderGroup;

	@SerializedName("opcode")
	@Expose
	private String opcode;

	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * Timestamps stay as raw text; nothing here parses or checks their format.
	 */
	@SerializedName("created_on")
	@Expose
	private String createdOn;

	@SerializedName("service_type")
	@Expose
	private String serviceType;

	@SerializedName("updated_time")
	@Expose
	private String updatedTime;

	@SerializedName("status")
	@Expose
	private String status;

	/**
	 * Both flags here are strings, not booleans, so a caller tests them by comparing text.
	 */
	@SerializedName("is_active")
	@Expose
	private String isActive;

	@SerializedName("action_completed")
	@Expose
	private String actionCompleted;

	/**
	 * The JSON key course_amount lands in a field named amount, read through getAmount; as a
	 * primitive it reads 0 when the key is missing or null.
	 */
	@SerializedName("course_amount")
	@Expose
	private int amount;

	public String getActionCompleted() {
		return actionCompleted;
	}

	public int getAmount() {
		return amount;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public String getId() {
		return id;
	}

	public String getIsActive() {
		return isActive;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getOpcode() {
		return opcode;
	}

	public String getReceiverGroup() {
		return receiverGroup;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public String getSenderGroup() {
		return senderGroup;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getSlotId() {
		return slotId;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}
}
