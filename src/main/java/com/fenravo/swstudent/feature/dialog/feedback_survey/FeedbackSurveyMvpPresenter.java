/*
 * Declares what the survey dialog needs from its presenter: load a question by index, store
 * answers by question id, read one back, and submit them all.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.feature.base.MvpPresenter;

import java.util.List;

public interface FeedbackSurveyMvpPresenter<V extends FeedbackSurveyMvpView> extends MvpPresenter<V> {

    /**
     * questionIndex is the 0-based index of the question to show.
     */
    void loadQuestion(List<FeedbackSurveyDataApiModel> surveyData, int questionIndex);

    /**
     * answerId holds the chosen option id, or the typed text for open questions.
     */
    void saveAnswer(String questionId, String answerId, String questionType);

    String getAnswer(String questionId);

    void submitSurvey();
}
