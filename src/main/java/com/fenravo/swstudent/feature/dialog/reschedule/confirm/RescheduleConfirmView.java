/*
 * Adds the callback the presenter makes when the reschedule request succeeds.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

import com.fenravo.swstudent.feature.base.MvpView;

public interface RescheduleConfirmView extends MvpView {
    void onRescheduled();
}
