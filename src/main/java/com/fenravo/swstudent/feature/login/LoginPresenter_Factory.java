/*
 * Builds LoginPresenter instances for dependency injection from three providers: the API
 * repository, the scheduler provider and the CompositeDisposable. The factory instance keeps the
 * providers, and its get() defers to the static newLoginPresenter, which calls get() on each
 * provider once and passes the results to the presenter constructor. Each get() therefore makes a
 * fresh presenter from whatever values the providers hand out at that moment.
 */
package com.fenravo.swstudent.feature.login;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

public final class LoginPresenter_Factory<V extends LoginView> implements dagger.internal.Factory<LoginPresenter<V>> {
    private final javax.inject.Provider<ApiRepository> coreDataManagerProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public LoginPresenter_Factory(
            javax.inject.Provider<ApiRepository> coreDataManagerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.coreDataManagerProvider = coreDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LoginPresenter<V> get() {
        return newLoginPresenter(
                coreDataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
     */
    public static <V extends LoginView> LoginPresenter_Factory<V> create(
            javax.inject.Provider<ApiRepository> coreDataManagerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new LoginPresenter_Factory<V>(
                coreDataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Can be called directly, without a factory instance, to build one presenter from the
     * providers' current values.
     */
    public static <V extends LoginView> LoginPresenter<V> newLoginPresenter(
            javax.inject.Provider<ApiRepository> coreDataManagerProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new LoginPresenter<V>(
                coreDataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }
}
