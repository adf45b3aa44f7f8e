/*
 * Holds the inner data block of a notification payload: the message text, the notification id, the
 * creation time, and sender and receiver ids with their groups. Gson fills every field by
 * reflection and the class exposes only getters.
 */
package com.fenravo.swstudent.common.data.models.api_get.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FCMDataModel implements Serializable {
    /**
     * The creation time stays an unparsed string.
     */
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The ids and groups are ints. A missing key leaves 0, and Gson accepts a quoted numeric
     * string here but throws on a non-numeric one.
     */
    @Expose
    @SerializedName("notification_id")
    private int notificationId;
    @Expose
    @SerializedName("receiver_group")
    private int receiverGroup;
    @Expose
    @SerializedName("receiver_id")
    private int receiverId;
    @Expose
    @SerializedName("sender_group")
    private int senderGroup;
    @Expose
    @SerializedName("sender_id")
    private int senderId;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getReceiverGroup() {
        return receiverGroup;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public int getSenderGroup() {
        return senderGroup;
    }

    public int getSenderId() {
        return senderId;
    }
}
