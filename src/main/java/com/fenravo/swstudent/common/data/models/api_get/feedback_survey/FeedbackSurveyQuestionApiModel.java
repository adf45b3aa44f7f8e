package com.fenravo.swstudent.common.data.models.api_get.feedback_survey;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class FeedbackSurveyQuestionApiModel implements Serializable {
    /**
     * Starts null, so check before iterating.
     */
    @a
    @c_2("answer_options")
    private List<FeedbackSurveyOptionsApiModel> answerOptions = null;
    @a
    @c_2("id")
    private String id;
    @a
    @c_2("status")
    private String status;
    @a
    @c_2("text")
    private String text;
    /**
     * Type and status are free strings, and no set of allowed values is enforced here.
     */
    @a
    @c_2("type")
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
