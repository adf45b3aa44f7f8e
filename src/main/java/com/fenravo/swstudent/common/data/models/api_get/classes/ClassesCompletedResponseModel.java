/*
 * One completed class from the classes reply, filled by Gson and read through getters. It carries
 * date text, session number, activity count and rating state.
 */
package com.fenravo.swstudent.common.data.models.api_get.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesCompletedResponseModel implements Serializable {
    @Expose
    @SerializedName("date_time_text")
    private String date;
    @Expose
    private String id;
    @Expose
    @SerializedName("make_up_class")
    private boolean makeClass;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * An int, so a missing rating reads as 0, which can't be told apart from a sent 0.
     */
    @Expose
    @SerializedName("rating")
    private int rating;
    /**
     * Maps the "review_added" key despite the field name, and keeps it as a String, not a boolean.
     */
    @Expose
    @SerializedName("review_added")
    private String ratingAdded;
    @Expose
    @SerializedName("session_no")
    private String sessionNumber;
    /**
     * Also reads as 0 when the key is missing.
     */
    @Expose
    @SerializedName("total_activities")
    private int total_activities;

    public String getDate() {
        return this.date;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getRating() {
        return this.rating;
    }

    public String getRatingAdded() {
        return this.ratingAdded;
    }

    public String getSessionNumber() {
        return this.sessionNumber;
    }

    public int getTotal_activities() {
        return this.total_activities;
    }

    public boolean isMakeClass() {
        return this.makeClass;
    }
}
