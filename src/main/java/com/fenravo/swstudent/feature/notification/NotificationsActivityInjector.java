/*
 * Assigns the injected presenter to the activity's package-visible presenter field, which onCreate
 * then attaches.
 */
package com.fenravo.swstudent.feature.notification;

public final class NotificationsActivityInjector {

    public static void injectPresenter(NotificationsActivity instance,
                                       NotificationPresenter<NotificationView> notificationPresenter) {
        instance.presenter = notificationPresenter;
    }
}
