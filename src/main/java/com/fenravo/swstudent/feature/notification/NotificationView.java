/*
 * Callbacks the notification presenter drives: showing the notification list, opening payment with
 * a client token, and showing a feedback survey.
 */
package com.fenravo.swstudent.feature.notification;

import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface NotificationView extends MvpView {

    void showNotifications(List<NotificationDataResponseModel> list);

    void openPaymentScreen(String token);

    void showFeedbackSurvey(List<FeedbackSurveyDataApiModel> list);

}
