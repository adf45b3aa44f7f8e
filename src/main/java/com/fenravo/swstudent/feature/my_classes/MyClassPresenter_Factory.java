package com.fenravo.swstudent.feature.my_classes;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

/**
 * Builds a MyClassPresenterImpl from three providers.
 */
public final class MyClassPresenter_Factory<V extends MyClassView> implements e.a.b_2<MyClassPresenterImpl<V>> {
    private final g.a.a<ApiRepository> coreDataManagerProvider;
    private final g.a.a<SchedulerProvider> schedulerProvider;
    private final g.a.a<f.c.p.a> compositeDisposableProvider;

    public MyClassPresenter_Factory(
            g.a.a<ApiRepository> coreDataManagerProvider,
            g.a.a<SchedulerProvider> schedulerProvider,
            g.a.a<f.c.p.a> compositeDisposableProvider) {
        this.coreDataManagerProvider = coreDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Every call creates a new presenter and reads each provider once.
     */
    @Override
    public MyClassPresenterImpl<V> get() {
        return newMyClassPresenterImpl(coreDataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static <V extends MyClassView> MyClassPresenter_Factory<V> create(
            g.a.a<ApiRepository> coreDataManagerProvider,
            g.a.a<SchedulerProvider> schedulerProvider,
            g.a.a<f.c.p.a> compositeDisposableProvider) {
        return new MyClassPresenter_Factory<V>(
                coreDataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Resolves the providers at call time, in constructor order.
     */
    public static <V extends MyClassView> MyClassPresenterImpl<V> newMyClassPresenterImpl(
            g.a.a<ApiRepository> coreDataManagerProvider,
            g.a.a<SchedulerProvider> schedulerProvider,
            g.a.a<f.c.p.a> compositeDisposableProvider) {
        return new MyClassPresenterImpl<V>(
                coreDataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }
}
