/*
 * Dagger factory that builds a new discount presenter on each get call. Each time, it takes one
 * repository, one scheduler provider and one composite disposable from its providers. create wraps
 * the three providers in a factory, and get hands them to newInstance, which can also be called
 * directly.
 */
package com.fenravo.swstudent.feature.discount;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountPresenter_Factory<V extends DiscountMvpView> implements Factory<DiscountPresenter<V>> {
  private final Provider<ApiRepository> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

  public DiscountPresenter_Factory(Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Nothing is cached, so each get yields a separate presenter, with its own composite disposable
   * whenever that provider returns fresh ones.
   */
  @Override
  public DiscountPresenter<V> get() {
    return newInstance(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends DiscountMvpView> DiscountPresenter_Factory<V> create(
      Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    return new DiscountPresenter_Factory<>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends DiscountMvpView> DiscountPresenter<V> newInstance(
      Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
    // The providers are resolved in constructor parameter order: repository, schedulers, then
    // disposables.
    return new DiscountPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }
}
