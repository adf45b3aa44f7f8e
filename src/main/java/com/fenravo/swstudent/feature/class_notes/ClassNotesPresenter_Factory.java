package com.fenravo.swstudent.feature.class_notes;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

/**
 * Builds ClassNotesPresenter instances from three providers. Nothing is cached, so every get()
 * returns a new presenter.
 */
public final class ClassNotesPresenter_Factory<V extends ClassNotesMvpView> implements e.a.b_2<ClassNotesPresenter<V>> {
  private final g.a.a<ApiRepository> dataManagerProvider;

  private final g.a.a<SchedulerProvider> schedulerProvider;

  private final g.a.a<f.c.p.a> compositeDisposableProvider;

  public ClassNotesPresenter_Factory(g.a.a<ApiRepository> dataManagerProvider,
      g.a.a<SchedulerProvider> schedulerProvider, g.a.a<f.c.p.a> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ClassNotesPresenter<V> get() {
    return newInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClassNotesMvpView> ClassNotesPresenter_Factory<V> create(
      g.a.a<ApiRepository> dataManagerProvider, g.a.a<SchedulerProvider> schedulerProvider,
      g.a.a<f.c.p.a> compositeDisposableProvider) {
    return new ClassNotesPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ClassNotesMvpView> ClassNotesPresenter<V> newInstance(
      g.a.a<ApiRepository> dataManagerProvider, g.a.a<SchedulerProvider> schedulerProvider,
      g.a.a<f.c.p.a> compositeDisposableProvider) {
    // Each provider's get() is called once per presenter, in constructor order: repository,
    // schedulers, compositeDisposable.
    return new ClassNotesPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
