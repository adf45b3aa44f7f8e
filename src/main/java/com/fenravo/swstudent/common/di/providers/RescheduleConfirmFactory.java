package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenter;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenterImpl;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmView;

import e.a.b_2;
import e.a.d_2;

/**
 * Binds RescheduleConfirmPresenterImpl to its RescheduleConfirmPresenter interface through the
 * module method.
 */
public final class RescheduleConfirmFactory implements b_2<RescheduleConfirmPresenter<RescheduleConfirmView>> {
  public static RescheduleConfirmPresenter<RescheduleConfirmView> proxyProvideRescheduleConfirmPresenter(
      AppModule instance, RescheduleConfirmPresenterImpl<RescheduleConfirmView> provider) {
    // The module returns its argument unchanged, so its result is dropped and provider is returned
    // directly.
    instance.provideRescheduleConfirmPresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
