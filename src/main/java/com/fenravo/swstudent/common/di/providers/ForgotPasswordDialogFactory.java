/*
 * Binds the forgot-password dialog presenter: the caller supplies a built ForgotPassPresenter,
 * AppModule returns the ForgotPassMvpPresenter for it, and a null reply is rejected.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Preconditions;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassView;

public final class ForgotPasswordDialogFactory {


    public static ForgotPassMvpPresenter<ForgotPassView> provideForgotPassPresenter(AppModule instance,
                                                                                    ForgotPassPresenter<ForgotPassView> presenter) {
        // The presenter argument is passed straight through without its own null check.
        return Preconditions.checkNotNull(instance.provideForgotPassPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
