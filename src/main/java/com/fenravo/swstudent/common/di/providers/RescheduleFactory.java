/*
 * Supplies RescheduleMvpPresenter instances through Dagger's Factory interface. Each get asks the
 * stored Provider for a RescheduleClassPresenter, passes it through
 * AppModule.provideReschedulePresenter, null-checks it and returns that same object. The factory
 * caches nothing, so lifetime is decided by the Provider.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.reschedule.RescheduleClassPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RescheduleFactory implements Factory<RescheduleMvpPresenter<RescheduleMvpView>> {
  private final AppModule module;

  /**
   * Yields the concrete RescheduleClassPresenter; it is consulted on every get.
   */
  private final Provider<RescheduleClassPresenter<RescheduleMvpView>> providerProvider;

  public RescheduleFactory(AppModule module,
      Provider<RescheduleClassPresenter<RescheduleMvpView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RescheduleMvpPresenter<RescheduleMvpView> get() {
    return provideInstance(module, providerProvider);
  }

  public static RescheduleFactory create(AppModule module,
      Provider<RescheduleClassPresenter<RescheduleMvpView>> providerProvider) {
    return new RescheduleFactory(module, providerProvider);
  }

  public static RescheduleMvpPresenter<RescheduleMvpView> provideInstance(AppModule module,
      Provider<RescheduleClassPresenter<RescheduleMvpView>> providerProvider) {
    // The Provider is called first and its result goes straight to the proxy method, so a new
    // object per get depends only on that Provider.
    return proxyProvideReschedulePresenter(module, providerProvider.get());
  }

  public static RescheduleMvpPresenter<RescheduleMvpView> proxyProvideReschedulePresenter(
      AppModule instance, RescheduleClassPresenter<RescheduleMvpView> provider) {
    instance.provideReschedulePresenter(provider);
    // A null from the Provider becomes a NullPointerException with this message, so callers never
    // receive null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
