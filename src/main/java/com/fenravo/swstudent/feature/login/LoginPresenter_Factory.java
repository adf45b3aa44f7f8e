package com.fenravo.swstudent.feature.login;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

/**
 * Builds a LoginPresenter from three providers.
 */
public final class LoginPresenter_Factory<V extends LoginView> implements e.a.b_2<LoginPresenter<V>> {
    private final g.a.a<ApiRepository> coreDataManagerProvider;
    private final g.a.a<SchedulerProvider> schedulerProvider;
    private final g.a.a<f.c.p.a> compositeDisposableProvider;

    public LoginPresenter_Factory(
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
    public LoginPresenter<V> get() {
        return newLoginPresenter(
                coreDataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static <V extends LoginView> LoginPresenter_Factory<V> create(
            g.a.a<ApiRepository> coreDataManagerProvider,
            g.a.a<SchedulerProvider> schedulerProvider,
            g.a.a<f.c.p.a> compositeDisposableProvider) {
        return new LoginPresenter_Factory<V>(
                coreDataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Resolves the providers at call time, in constructor order: data manager, schedulers,
     * disposable.
     */
    public static <V extends LoginView> LoginPresenter<V> newLoginPresenter(
            g.a.a<ApiRepository> coreDataManagerProvider,
            g.a.a<SchedulerProvider> schedulerProvider,
            g.a.a<f.c.p.a> compositeDisposableProvider) {
        return new LoginPresenter<V>(
                coreDataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }
}
