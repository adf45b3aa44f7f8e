package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.reschedule.RescheduleClassPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpView;

import e.a.b_2;
import e.a.d_2;
import g.a.a;

/**
 * Serves RescheduleClassPresenter under the RescheduleMvpPresenter interface.
 */
public final class RescheduleFactory implements b_2<RescheduleMvpPresenter<RescheduleMvpView>> {
  private final AppModule module;

  private final a<RescheduleClassPresenter<RescheduleMvpView>> providerProvider;

  public RescheduleFactory(AppModule module,
      a<RescheduleClassPresenter<RescheduleMvpView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call asks providerProvider again, so whether callers share one presenter depends on that
   * provider, not on this factory.
   */
  @Override
  public RescheduleMvpPresenter<RescheduleMvpView> get() {
    return provideInstance(module, providerProvider);
  }

  /**
   * Same as calling the constructor; nothing is cached.
   */
  public static RescheduleFactory create(AppModule module,
      a<RescheduleClassPresenter<RescheduleMvpView>> providerProvider) {
    return new RescheduleFactory(module, providerProvider);
  }

  public static RescheduleMvpPresenter<RescheduleMvpView> provideInstance(AppModule module,
      a<RescheduleClassPresenter<RescheduleMvpView>> providerProvider) {
    return proxyProvideReschedulePresenter(module, providerProvider.get());
  }

  public static RescheduleMvpPresenter<RescheduleMvpView> proxyProvideReschedulePresenter(
      AppModule instance, RescheduleClassPresenter<RescheduleMvpView> provider) {
    // The result is dropped because provideReschedulePresenter returns its argument unchanged;
    // provider is the same object.
    instance.provideReschedulePresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
