/*
 * Dagger factory that builds ClassNotesPresenter from providers for the repository, the scheduler
 * provider and the CompositeDisposable. create wraps the providers in a factory, and newInstance
 * performs the construction. Each get call queries every provider again and builds a new
 * presenter, so this factory keeps no instance between calls.
 */
package com.fenravo.swstudent.feature.class_notes;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

public final class ClassNotesPresenter_Factory<V extends ClassNotesMvpView> implements dagger.internal.Factory<ClassNotesPresenter<V>> {
  private final javax.inject.Provider<ApiRepository> dataManagerProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public ClassNotesPresenter_Factory(javax.inject.Provider<ApiRepository> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ClassNotesPresenter<V> get() {
    // get hands its stored providers to newInstance.
    return newInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClassNotesMvpView> ClassNotesPresenter_Factory<V> create(
      javax.inject.Provider<ApiRepository> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new ClassNotesPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClassNotesMvpView> ClassNotesPresenter<V> newInstance(
      javax.inject.Provider<ApiRepository> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    // The providers are queried in constructor-argument order: repository, scheduler provider,
    // then composite disposable.
    return new ClassNotesPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
