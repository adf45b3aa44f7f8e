/*
 * Callback interface the reschedule success dialog invokes when the user closes it.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.success;

public interface DismissListener {
    void onDismiss();
}
