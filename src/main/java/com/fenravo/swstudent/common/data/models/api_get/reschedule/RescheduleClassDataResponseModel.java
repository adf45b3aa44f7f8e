package com.fenravo.swstudent.common.data.models.api_get.reschedule;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * Date, time and session number are kept as text, not parsed values; slotId is a String, while
 * ClassRatingPostModel takes an int.
 */
public class RescheduleClassDataResponseModel implements Serializable {
    @a
    @c_2("course_name")
    private String courseName;

    @a
    @c_2("date_time_text")
    private String dateTimeText;

    @a
    @c_2("session_number_text")
    private String sessionNumberText;

    @a
    @c_2("slot_id")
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
