/*
 * A Dagger factory that builds H5PPresenterImpl instances from three providers. get delegates to
 * the static provide, which calls get on each provider and passes the repository, scheduler
 * provider and disposable container to the constructor. create only wraps the providers in a new
 * factory.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class H5PPresenterFactory<V extends H5PView>
    implements Factory<H5PPresenterImpl<V>> {
  private final Provider<ApiRepository> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public H5PPresenterFactory(
      Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here: each call returns a new presenter, so any scoping must come from the
   * component.
   */
  @Override
  public H5PPresenterImpl<V> get() {
    return provide(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends H5PView> H5PPresenterFactory<V> create(
      Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new H5PPresenterFactory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Usable without a factory instance; the arguments are passed in the same order as the
   * constructor's parameters.
   */
  public static <V extends H5PView> H5PPresenterImpl<V> provide(
      Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new H5PPresenterImpl<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
