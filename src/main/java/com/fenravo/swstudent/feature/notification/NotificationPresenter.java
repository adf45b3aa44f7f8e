/*
 * Declares the notification screen's presenter operations: loading notifications and surveys,
 * starting a payment, and storing a course id and a service type.
 */
package com.fenravo.swstudent.feature.notification;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface NotificationPresenter<V extends NotificationView> extends MvpPresenter<V> {

    void loadNotifications();

    void startPayment(String amount);

    void loadFeedbackSurvey();

    void saveCourseId(String courseId);

    void saveServiceType(String courseType);

}
