/*
 * Wraps a feedback survey reply: a list of FeedbackSurveyDataApiModel entries, an error flag and a
 * message.
 */
package com.fenravo.swstudent.common.data.models.api_get.feedback_survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedbackSurveyResponseModel implements Serializable {


    @Expose
    @SerializedName("data")
    private List<FeedbackSurveyDataApiModel> data = null;
    /**
     * A boxed Boolean, so a missing or null error key leaves it null. Unboxing getError() into a
     * boolean would then throw NullPointerException.
     */
    @Expose
    @SerializedName("error")
    private Boolean error;
    @Expose
    @SerializedName("message")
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
