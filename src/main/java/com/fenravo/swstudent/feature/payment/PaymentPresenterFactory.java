/*
 * Dagger factory for PaymentPresenter. It holds providers for the repository, the schedulers and
 * the composite disposable, and builds a new presenter from their current values on each get call,
 * so no instance is cached here.
 */
package com.fenravo.swstudent.feature.payment;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

public final class PaymentPresenterFactory<V extends PaymentView> implements dagger.internal.Factory<PaymentPresenter<V>> {
    private final javax.inject.Provider<ApiRepository> dataManagerProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

    /**
     * Only stores the providers; nothing is resolved until get or newInstance runs.
     */
    public PaymentPresenterFactory(javax.inject.Provider<ApiRepository> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static entry point that wraps the three providers in a factory.
     */
    public static <V extends PaymentView> PaymentPresenterFactory<V> create(javax.inject.Provider<ApiRepository> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
        return new PaymentPresenterFactory<>(dataManagerProvider, schedulerProvider, disposablesProvider);
    }

    public static <V extends PaymentView> PaymentPresenter<V> newInstance(javax.inject.Provider<ApiRepository> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
        // Resolves each provider once per call, so every presenter receives whatever instances
        // those providers return at that moment, such as a fresh composite disposable if that
        // provider creates one.
        return new PaymentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
    }

    @Override
    public PaymentPresenter<V> get() {
        return newInstance(this.dataManagerProvider, this.schedulerProvider, this.disposablesProvider);
    }
}
