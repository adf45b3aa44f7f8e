/*
 * Builds schedule presenters from three providers: the repository, the scheduler provider and the
 * composite disposable. create wraps the providers in a factory. get delegates to the static
 * newInstance, which takes one value from each provider and passes them to the presenter
 * constructor in that order. The type parameter V only fixes which view type the presenter
 * accepts.
 */
package com.fenravo.swstudent.feature.my_schedule;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class MyScheduleCalendarPresenter_Factory<V extends MyScheduleView> implements Factory<MyScheduleCalendarPresenterImpl<V>> {
  private final Provider<ApiRepository> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyScheduleCalendarPresenter_Factory(Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MyScheduleCalendarPresenterImpl<V> get() {
    return newInstance(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends MyScheduleView> MyScheduleCalendarPresenter_Factory<V> create(
      Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyScheduleCalendarPresenter_Factory<V>(dataManagerProvider, schedulerProvider, disposableProvider);
  }

  public static <V extends MyScheduleView> MyScheduleCalendarPresenterImpl<V> newInstance(
      Provider<ApiRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Each call constructs a new presenter; whether the three dependencies are shared across calls
    // depends on what the providers return.
    return new MyScheduleCalendarPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }
}
