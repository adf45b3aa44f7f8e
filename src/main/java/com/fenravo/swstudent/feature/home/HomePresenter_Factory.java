package com.fenravo.swstudent.feature.home;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

/**
 * Builds a new HomePresenter from the three providers on every get(). Nothing is cached here.
 */
public final class HomePresenter_Factory<V extends HomeMvpView> implements e.a.b_2<HomePresenter<V>> {
  private final g.a.a<ApiRepository> dataManagerProvider;

  private final g.a.a<SchedulerProvider> schedulerProvider;

  private final g.a.a<f.c.p.a> compositeDisposableProvider;

  /**
   * Only the providers are stored. Their get() is called later, in provideInstance.
   */
  public HomePresenter_Factory(g.a.a<ApiRepository> dataManagerProvider,
      g.a.a<SchedulerProvider> schedulerProvider,
      g.a.a<f.c.p.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends HomeMvpView> HomePresenter_Factory<V> create(
      g.a.a<ApiRepository> dataManagerProvider,
      g.a.a<SchedulerProvider> schedulerProvider,
      g.a.a<f.c.p.a> compositeDisposableProvider) {
    return new HomePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Asks each provider for a value on every call. Whether presenters share a repository, scheduler
   * provider or disposable container depends on those providers.
   */
  public static <V extends HomeMvpView> HomePresenter<V> provideInstance(
      g.a.a<ApiRepository> dataManagerProvider,
      g.a.a<SchedulerProvider> schedulerProvider,
      g.a.a<f.c.p.a> compositeDisposableProvider) {
    return new HomePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
