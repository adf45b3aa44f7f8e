/*
 * Builds MyClassPresenterImpl instances for dependency injection from providers of the API
 * repository, the scheduler provider and the CompositeDisposable. The factory instance keeps the
 * providers, and get() passes them to the static newMyClassPresenterImpl, which calls get() on
 * each once and hands the results to the constructor. Every get() therefore returns a new
 * presenter built from the providers' values at that moment.
 */
package com.fenravo.swstudent.feature.my_classes;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

public final class MyClassPresenter_Factory<V extends MyClassView> implements dagger.internal.Factory<MyClassPresenterImpl<V>> {
    private final javax.inject.Provider<ApiRepository> coreDataManagerProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public MyClassPresenter_Factory(
            javax.inject.Provider<ApiRepository> coreDataManagerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.coreDataManagerProvider = coreDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MyClassPresenterImpl<V> get() {
        return newMyClassPresenterImpl(coreDataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Stores the providers only; nothing is created until get() is called on the returned factory.
     */
    public static <V extends MyClassView> MyClassPresenter_Factory<V> create(
            javax.inject.Provider<ApiRepository> coreDataManagerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new MyClassPresenter_Factory<V>(
                coreDataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Usable without a factory instance to build a single presenter; the providers are read in the
     * order repository, schedulers, disposable.
     */
    public static <V extends MyClassView> MyClassPresenterImpl<V> newMyClassPresenterImpl(
            javax.inject.Provider<ApiRepository> coreDataManagerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new MyClassPresenterImpl<V>(
                coreDataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }
}
