/*
 * Binds the feedback-survey dialog: a static method passes a ready FeedbackSurveyPresenter into
 * AppModule and returns what the module gives back as a FeedbackSurveyMvpPresenter, refusing null.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Preconditions;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyMvpPresenter;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyPresenter;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyMvpView;

public final class FeedbackSurveyDialogFactory {


    public static FeedbackSurveyMvpPresenter<FeedbackSurveyMvpView> provideFeedbackSurveyPresenter(AppModule instance,
                                                                                                   FeedbackSurveyPresenter<FeedbackSurveyMvpView> presenter) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideFeedbackSurveyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
