package com.fenravo.swstudent.common.data.models.api_get.courses;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * There are no setters, so this class's own methods never change an instance.
 */
public class CoursesDataResponseModel implements Serializable {

    /**
     * Int fields start at 0, so a score or activity count of 0 can also mean the value was never
     * filled.
     */
    @a
    @c_2("course_activity_score")
    private int courseActivityScore;
    @a
    @c_2("id")
    private String id;
    @a
    @c_2("name")
    private String name;
    @a
    @c_2("payment_status")
    private String paymentStatus;
    /**
     * Price is a string, so parse it before doing arithmetic.
     */
    @a
    @c_2("price")
    private String price;
    @a
    @c_2("remaining_class_text")
    private String remainingClassText;
    @a
    @c_2("service_type")
    private String serviceType;
    @a
    @c_2("total_activities")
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
