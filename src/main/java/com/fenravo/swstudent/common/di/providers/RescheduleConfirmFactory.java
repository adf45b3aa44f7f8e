/*
 * Exposes a RescheduleConfirmPresenterImpl as a RescheduleConfirmPresenter through one static
 * method: it calls the module, checks the presenter for null and returns it.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenter;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenterImpl;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmView;

import dagger.internal.Preconditions;

public final class RescheduleConfirmFactory {
  public static RescheduleConfirmPresenter<RescheduleConfirmView> proxyProvideRescheduleConfirmPresenter(
      AppModule instance, RescheduleConfirmPresenterImpl<RescheduleConfirmView> presenter) {
    // The module returns its argument unchanged, so its result is dropped and presenter is returned
    // directly.
    instance.provideRescheduleConfirmPresenter(presenter);
    // Because the check follows the module call, a null presenter is first passed to the module
    // and then rejected here with a NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
