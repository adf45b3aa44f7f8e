/*
 * Presenter contract for the confirm dialog: the class name and source date for display, plus the
 * request that moves the class to a slot.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface RescheduleConfirmPresenter<V extends RescheduleConfirmView> extends MvpPresenter<V> {
    String getClassName();

    void reschedule(String slotId);

    String getClassFromDate();
}
