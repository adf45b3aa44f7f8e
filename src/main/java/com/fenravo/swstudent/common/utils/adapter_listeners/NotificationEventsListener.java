package com.fenravo.swstudent.common.utils.adapter_listeners;

import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationDataResponseModel;

/**
 * One method per notification button, chosen by the notification's opcode.
 */
public interface NotificationEventsListener {
    void onSurveyClick(NotificationDataResponseModel notification);

    void onShowNextModuleClick(NotificationDataResponseModel notification);

    void onRatingClick(NotificationDataResponseModel notification);

    void onRedirectToCourseClick(NotificationDataResponseModel notification);

    void onPaymentClick(NotificationDataResponseModel notification);
}
