/*
 * Builds MyCoursesPresenterImpl from three providers: the repository, the scheduler provider and a
 * CompositeDisposable. get delegates to the static newInstance, which draws one value from each
 * provider when called. create is the static way to build the factory itself.
 */
package com.fenravo.swstudent.feature.my_courses;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyCoursesPresenterFactory<V extends MyCoursesView> implements Factory<MyCoursesPresenterImpl<V>> {
  private final Provider<ApiRepository> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyCoursesPresenterFactory(Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyCoursesPresenterImpl<V> get() {
    // Nothing is cached, so each call returns a new presenter.
    return newInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends MyCoursesView> MyCoursesPresenterFactory<V> create(
      Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyCoursesPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends MyCoursesView> MyCoursesPresenterImpl<V> newInstance(
      Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are resolved here rather than in the constructor, so the factory can exist
    // before its dependencies are asked for.
    return new MyCoursesPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
