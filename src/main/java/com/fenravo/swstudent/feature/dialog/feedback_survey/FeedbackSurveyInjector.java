/*
 * Assigns the presenter to the dialog's package-private field, which only code in this package can
 * reach.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

public final class FeedbackSurveyInjector {

    public static void inject(FeedbackSurveyDialog dialog, FeedbackSurveyMvpPresenter<FeedbackSurveyMvpView> presenter) {
        dialog.presenter = presenter;
    }
}
