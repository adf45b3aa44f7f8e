package com.fenravo.swstudent.feature.payment;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

/**
 * Builds a new PaymentPresenter on every get() call. Nothing is cached.
 */
public final class PaymentPresenterFactory<V extends PaymentView> implements e.a.b_2<PaymentPresenter<V>> {
    private final g.a.a<ApiRepository> dataManagerProvider;

    private final g.a.a<SchedulerProvider> schedulerProvider;

    private final g.a.a<f.c.p.a> disposablesProvider;

    public PaymentPresenterFactory(g.a.a<ApiRepository> dataManagerProvider, g.a.a<SchedulerProvider> schedulerProvider, g.a.a<f.c.p.a> disposablesProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    public static <V extends PaymentView> PaymentPresenterFactory<V> create(g.a.a<ApiRepository> dataManagerProvider, g.a.a<SchedulerProvider> schedulerProvider, g.a.a<f.c.p.a> disposablesProvider) {
        return new PaymentPresenterFactory<>(dataManagerProvider, schedulerProvider, disposablesProvider);
    }

    public static <V extends PaymentView> PaymentPresenter<V> newInstance(g.a.a<ApiRepository> dataManagerProvider, g.a.a<SchedulerProvider> schedulerProvider, g.a.a<f.c.p.a> disposablesProvider) {
        // All three providers are read once here, so each presenter keeps the instances they
        // returned at creation time.
        return new PaymentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
    }

    @Override
    public PaymentPresenter<V> get() {
        return newInstance(this.dataManagerProvider, this.schedulerProvider, this.disposablesProvider);
    }
}
