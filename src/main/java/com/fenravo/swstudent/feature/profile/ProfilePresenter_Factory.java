/*
 * Builds ProfilePresenter instances for Dagger. It keeps three providers and, each time get() is
 * called, takes one value from each and hands them to a new presenter. Whether those values are
 * shared between presenters depends on how each provider is scoped where it is bound.
 */
package com.fenravo.swstudent.feature.profile;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileView> implements Factory<ProfilePresenter<V>> {
	private final Provider<ApiRepository> dataManager;

	private final Provider<SchedulerProvider> schedulerProvider;

	private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

	public ProfilePresenter_Factory(Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
		this.dataManager = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposable = compositeDisposableProvider;
	}

	/**
	 * Static entry point that only wraps the three providers; no provider is called until get().
	 */
	public static <V extends ProfileView> ProfilePresenter_Factory<V> create(Provider<ApiRepository> dataManagerProvider,
																			Provider<SchedulerProvider> schedulerProvider,
																			Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
		return new ProfilePresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	/**
	 * Calls get() on each provider in argument order and passes the results to the presenter's
	 * constructor in the same order.
	 */
	public static <V extends ProfileView> ProfilePresenter<V> provideInstance(Provider<ApiRepository> dataManagerProvider,
																			   Provider<SchedulerProvider> schedulerProvider,
																			   Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
		return new ProfilePresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
	}

	@Override
	public ProfilePresenter<V> get() {
		// Each call builds a new presenter; this factory caches no instance itself.
		return provideInstance(dataManager, schedulerProvider, compositeDisposable);
	}
}
