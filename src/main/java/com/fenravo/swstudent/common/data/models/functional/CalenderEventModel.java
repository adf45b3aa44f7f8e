/*
 * Pairs a date string with a flag that marks whether that date has an event; the date is stored as
 * given, with no format check.
 */
package com.fenravo.swstudent.common.data.models.functional;

import java.io.Serializable;

public class CalenderEventModel implements Serializable {

    private String date;

    private boolean isEvent;

    public String getDate() {
        return date;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public CalenderEventModel(String date, boolean isEvent) {
        this.date = date;
        this.isEvent = isEvent;
    }


}
