/*
 * One survey question. It holds string fields for the id, text, status and type, plus its list of
 * answer options.
 */
package com.fenravo.swstudent.common.data.models.api_get.feedback_survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedbackSurveyQuestionApiModel implements Serializable {
    /**
     * Null when the key is absent. Gson reads the element type from the declared generic through
     * reflection.
     */
    @Expose
    @SerializedName("answer_options")
    private List<FeedbackSurveyOptionsApiModel> answerOptions = null;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("text")
    private String text;
    /**
     * Type and status are free text, and nothing here limits them to a fixed set.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public List<FeedbackSurveyOptionsApiModel> getAnswerOptions() {
        return answerOptions;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
