/*
 * Dagger factory for HomePresenter: it holds three providers and builds a new presenter on each
 * get() call from values drawn from them at that moment. create wraps the providers, and
 * provideInstance does the construction, so callers can use it without a factory instance.
 */
package com.fenravo.swstudent.feature.home;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

public final class HomePresenter_Factory<V extends HomeMvpView> implements dagger.internal.Factory<HomePresenter<V>> {
  /**
   * Each provider is queried on every get(), so a provider that returns new instances gives each
   * presenter its own repository, schedulers or disposable.
   */
  private final javax.inject.Provider<ApiRepository> dataManagerProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public HomePresenter_Factory(javax.inject.Provider<ApiRepository> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenter<V> get() {
    // Nothing is cached, so two calls return two separate presenters.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends HomeMvpView> HomePresenter_Factory<V> create(
      javax.inject.Provider<ApiRepository> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends HomeMvpView> HomePresenter<V> provideInstance(
      javax.inject.Provider<ApiRepository> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    // The arguments follow the HomePresenter constructor order: repository, schedulers, composite
    // disposable.
    return new HomePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
