/*
 * Sets the presenter field of a reschedule confirm dialog directly; the dialog needs it before it
 * attaches itself.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

public final class RescheduleConfirmDialogInjector {
    public static void injectPresenter(RescheduleConfirmDialog fragment, RescheduleConfirmPresenter<RescheduleConfirmView> presenter) {
        fragment.presenter = presenter;
    }
}
