/*
 * Callbacks the home presenter uses to push profile details, a notification count and a list of
 * feedback surveys into the screen.
 */
package com.fenravo.swstudent.feature.home;

import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {

    void showProfile(String image,String name,String country);
    void showNotifCount(int count);
    void showFeedbackSurveys(List<FeedbackSurveyDataApiModel> surveyList);
}
