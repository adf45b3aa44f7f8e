package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpView;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassPresenter;

import e.a.b_2;
import e.a.d_2;

/**
 * Binds ResetPassPresenter to ResetPassMvpPresenter, both typed on ResetPassMvpView.
 */
public final class ResetPassFactory implements b_2<ResetPassMvpPresenter<ResetPassMvpView>> {
  public static ResetPassMvpPresenter<ResetPassMvpView> proxyProvideResetPassPresenter(
      AppModule instance, ResetPassPresenter<ResetPassMvpView> provider) {
    // Result dropped: the module returns the same object it is given.
    instance.provideResetPassPresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
