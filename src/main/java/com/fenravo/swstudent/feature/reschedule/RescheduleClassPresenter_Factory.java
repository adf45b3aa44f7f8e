package com.fenravo.swstudent.feature.reschedule;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import e.a.b_2;

import g.a.a;

/**
 * Builds RescheduleClassPresenter from three providers of its constructor arguments.
 */
public final class RescheduleClassPresenter_Factory<V extends RescheduleMvpView> implements b_2<RescheduleClassPresenter<V>> {
	private final a<ApiRepository> dataManager;

	private final a<SchedulerProvider> schedulerProvider;

	private final a<f.c.p.a> compositeDisposable;

	public RescheduleClassPresenter_Factory(a<ApiRepository> dataManagerProvider,
											a<SchedulerProvider> schedulerProvider,
											a<f.c.p.a> compositeDisposableProvider) {
		this.dataManager = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposable = compositeDisposableProvider;
	}

	public static <V extends RescheduleMvpView> RescheduleClassPresenter_Factory<V> create(a<ApiRepository> dataManagerProvider,
																						   a<SchedulerProvider> schedulerProvider,
																						   a<f.c.p.a> compositeDisposableProvider) {
		return new RescheduleClassPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	/**
	 * Reads each provider once per call and passes the results straight to the constructor.
	 */
	public static <V extends RescheduleMvpView> RescheduleClassPresenter<V> provideInstance(a<ApiRepository> dataManagerProvider,
																							 a<SchedulerProvider> schedulerProvider,
																							 a<f.c.p.a> compositeDisposableProvider) {
		return new RescheduleClassPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
	}

	@Override
	public RescheduleClassPresenter<V> get() {
		return provideInstance(dataManager, schedulerProvider, compositeDisposable);
	}
}
