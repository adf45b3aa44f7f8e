/*
 * Holds one class slot row from the reschedule reply, with text fields for the date and time and
 * for the session number, plus the slot id.
 */
package com.fenravo.swstudent.common.data.models.api_get.reschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RescheduleClassDataResponseModel implements Serializable {
    @Expose
    @SerializedName("course_name")
    private String courseName;

    /**
     * A String as sent, and nothing here parses it.
     */
    @Expose
    @SerializedName("date_time_text")
    private String dateTimeText;

    @Expose
    @SerializedName("session_number_text")
    private String sessionNumberText;

    /**
     * A String here, while ClassRatingPostModel takes slot_id as an int.
     */
    @Expose
    @SerializedName("slot_id")
    private String slotId;

    public String getCourseName() {
        return courseName;
    }

    public String getDateTimeText() {
        return dateTimeText;
    }

    public String getSessionNumberText() {
        return sessionNumberText;
    }

    public String getSlotId() {
        return slotId;
    }
}
