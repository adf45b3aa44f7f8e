package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesView;

import e.a.b_2;
import e.a.d_2;

/**
 * Binds UpcomingClassesPresenterImpl to the UpcomingClassesPresenter interface.
 */
public final class UpcomingClassesFactory implements b_2<UpcomingClassesPresenter<UpcomingClassesView>> {
  public static UpcomingClassesPresenter<UpcomingClassesView> proxyProvideUpcomingClassesPresenter(
      AppModule instance, UpcomingClassesPresenterImpl<UpcomingClassesView> provider) {
    // The result is dropped because the module hands back the same provider object.
    instance.provideUpcomingClassesPresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
