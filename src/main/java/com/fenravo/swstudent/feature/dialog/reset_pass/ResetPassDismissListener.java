/*
 * Callback the reset-password dialog invokes when the user closes it with the cross button.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

public interface ResetPassDismissListener {
    void onDismiss();
}
