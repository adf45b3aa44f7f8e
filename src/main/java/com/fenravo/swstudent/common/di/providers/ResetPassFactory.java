/*
 * Runs a ResetPassPresenter through AppModule.provideResetPassPresenter, checks it for null and
 * returns it as a ResetPassMvpPresenter.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpView;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassPresenter;

import dagger.internal.Preconditions;

public final class ResetPassFactory {
  public static ResetPassMvpPresenter<ResetPassMvpView> proxyProvideResetPassPresenter(
      AppModule instance, ResetPassPresenter<ResetPassMvpView> presenter) {
    instance.provideResetPassPresenter(presenter);
    // A null presenter makes this throw a NullPointerException rather than being returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
