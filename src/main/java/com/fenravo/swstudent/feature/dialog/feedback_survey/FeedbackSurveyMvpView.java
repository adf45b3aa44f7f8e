/*
 * Declares the calls the presenter makes into the survey dialog to show a question, step forward
 * or back, and dismiss it.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyQuestionApiModel;
import com.fenravo.swstudent.feature.base.DialogMvpView;

public interface FeedbackSurveyMvpView extends DialogMvpView {

    void showQuestion(FeedbackSurveyQuestionApiModel question, boolean isAnswered);

    void navigate(boolean doNext);

    void close();
}
