/*
 * Exposes an UpcomingClassesPresenterImpl as an UpcomingClassesPresenter through one static method
 * that passes the presenter to the module, checks it for null and returns it.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesView;

import dagger.internal.Preconditions;

public final class UpcomingClassesFactory {
  public static UpcomingClassesPresenter<UpcomingClassesView> proxyProvideUpcomingClassesPresenter(
      AppModule instance, UpcomingClassesPresenterImpl<UpcomingClassesView> presenter) {
    // The result is dropped because the module hands back the same presenter object.
    instance.provideUpcomingClassesPresenter(presenter);
    // A null presenter is first handed to the module and then makes checkNotNull throw a
    // NullPointerException with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
