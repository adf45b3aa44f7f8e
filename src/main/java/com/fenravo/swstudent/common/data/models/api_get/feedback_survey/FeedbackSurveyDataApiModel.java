/*
 * One survey in a feedback reply, holding its id and its list of questions, filled by Gson.
 */
package com.fenravo.swstudent.common.data.models.api_get.feedback_survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedbackSurveyDataApiModel implements Serializable {
    /**
     * Null rather than empty when the questions key is absent. The list keeps the order of the
     * JSON array.
     */
    @Expose
    @SerializedName("questions")
    private List<FeedbackSurveyQuestionApiModel> questions = null;
    @Expose
    @SerializedName("survey_id")
    private String surveyId;

    public List<FeedbackSurveyQuestionApiModel> getQuestions() {
        return questions;
    }

    public String getSurveyId() {
        return surveyId;
    }
}
