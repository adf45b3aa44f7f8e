package com.fenravo.swstudent.common.data.models.api_get.feedback_survey;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class FeedbackSurveyResponseModel implements Serializable {


    @a
    @c_2("data")
    private List<FeedbackSurveyDataApiModel> data = null;
    /**
     * Boxed Boolean, so it can be null, and unboxing it in a condition then throws
     * NullPointerException.
     */
    @a
    @c_2("error")
    private Boolean error;
    @a
    @c_2("message")
    private String message;

    public List<FeedbackSurveyDataApiModel> getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
