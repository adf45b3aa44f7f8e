/*
 * Builds RescheduleClassPresenter instances for Dagger. It keeps three providers and, each time
 * get() is called, takes one value from each and passes them to a new presenter. Whether the
 * repository, scheduler provider and CompositeDisposable are shared between presenters depends on
 * how each provider is scoped where it is bound.
 */
package com.fenravo.swstudent.feature.reschedule;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleClassPresenter_Factory<V extends RescheduleMvpView> implements Factory<RescheduleClassPresenter<V>> {
	private final Provider<ApiRepository> dataManager;

	private final Provider<SchedulerProvider> schedulerProvider;

	private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

	public RescheduleClassPresenter_Factory(Provider<ApiRepository> dataManagerProvider,
											Provider<SchedulerProvider> schedulerProvider,
											Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
		this.dataManager = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposable = compositeDisposableProvider;
	}

	/**
	 * Static entry point that only wraps the three providers; none of them is called until get().
	 */
	public static <V extends RescheduleMvpView> RescheduleClassPresenter_Factory<V> create(Provider<ApiRepository> dataManagerProvider,
																						   Provider<SchedulerProvider> schedulerProvider,
																						   Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
		return new RescheduleClassPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	/**
	 * Calls get() on each provider in argument order and passes the results to the presenter's
	 * constructor in that order.
	 */
	public static <V extends RescheduleMvpView> RescheduleClassPresenter<V> provideInstance(Provider<ApiRepository> dataManagerProvider,
																							 Provider<SchedulerProvider> schedulerProvider,
																							 Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
		return new RescheduleClassPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
	}

	@Override
	public RescheduleClassPresenter<V> get() {
		// Each call returns a new presenter; this factory keeps no instance.
		return provideInstance(dataManager, schedulerProvider, compositeDisposable);
	}
}
