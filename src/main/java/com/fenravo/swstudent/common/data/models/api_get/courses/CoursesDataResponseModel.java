/*
 * Describes one course entry in a course list reply. Gson fills it by reflection, because the
 * class has only getters and no setters or constructor. It implements Serializable, and its fields
 * are Strings and ints, so instances can go through Java serialization.
 */
package com.fenravo.swstudent.common.data.models.api_get.courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoursesDataResponseModel implements Serializable {

    /**
     * The primitive int fields stay at 0 when the JSON key is missing or null, so a score of zero
     * cannot be told apart from an absent one.
     */
    @Expose
    @SerializedName("course_activity_score")
    private int courseActivityScore;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;
    /**
     * Price is kept as text and must be parsed before any numeric use.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("remaining_class_text")
    private String remainingClassText;
    @Expose
    @SerializedName("service_type")
    private String serviceType;
    @Expose
    @SerializedName("total_activities")
    private int total_activities;

    public int getCourseActivityScore() {
        return courseActivityScore;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getRemainingClassText() {
        return remainingClassText;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getTotal_activities() {
        return total_activities;
    }
}
