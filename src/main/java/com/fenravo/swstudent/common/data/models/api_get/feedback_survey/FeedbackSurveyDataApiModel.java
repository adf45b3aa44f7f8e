package com.fenravo.swstudent.common.data.models.api_get.feedback_survey;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;
import java.util.List;

public class FeedbackSurveyDataApiModel implements Serializable {
    @a
    @c_2("questions")
    private List<FeedbackSurveyQuestionApiModel> questions = null;
    @a
    @c_2("survey_id")
    private String surveyId;

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<FeedbackSurveyQuestionApiModel> getQuestions() {
        return questions;
    }

    public String getSurveyId() {
        return surveyId;
    }
}
