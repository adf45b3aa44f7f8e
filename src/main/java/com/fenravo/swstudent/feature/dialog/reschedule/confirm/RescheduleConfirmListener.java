/*
 * Callbacks for the confirm dialog: onConfirm after a successful reschedule, and onCancel for the
 * no or cross button.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

public interface RescheduleConfirmListener {

    void onConfirm();

    void onCancel();
}
