/*
 * Assigns the given presenter straight into the dialog's package-private field, with no other
 * setup.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

public final class ResetPassDialogInjector {

    public static void inject(ResetPassDialog dialog, ResetPassMvpPresenter<ResetPassMvpView> presenter) {
        dialog.presenter = presenter;
    }
}
