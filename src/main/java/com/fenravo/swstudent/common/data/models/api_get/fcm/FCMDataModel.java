package com.fenravo.swstudent.common.data.models.api_get.fcm;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * The id and group fields are primitive ints starting at 0, so 0 cannot be told from a value never
 * filled; createdOn stays unparsed text.
 */
public class FCMDataModel implements Serializable {
    @a
    @c_2("created_on")
    private String createdOn;
    @a
    @c_2("message")
    private String message;
    @a
    @c_2("notification_id")
    private int notificationId;
    @a
    @c_2("receiver_group")
    private int receiverGroup;
    @a
    @c_2("receiver_id")
    private int receiverId;
    @a
    @c_2("sender_group")
    private int senderGroup;
    @a
    @c_2("sender_id")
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
