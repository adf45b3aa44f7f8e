package com.fenravo.swstudent.feature.profile;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import e.a.b_2;

import g.a.a;

/**
 * Builds ProfilePresenter from three providers of its constructor arguments.
 */
public final class ProfilePresenter_Factory<V extends ProfileView> implements b_2<ProfilePresenter<V>> {
	private final a<ApiRepository> dataManager;

	private final a<SchedulerProvider> schedulerProvider;

	private final a<f.c.p.a> compositeDisposable;

	public ProfilePresenter_Factory(a<ApiRepository> dataManagerProvider, a<SchedulerProvider> schedulerProvider, a<f.c.p.a> compositeDisposableProvider) {
		this.dataManager = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposable = compositeDisposableProvider;
	}

	public static <V extends ProfileView> ProfilePresenter_Factory<V> create(a<ApiRepository> dataManagerProvider,
																			a<SchedulerProvider> schedulerProvider,
																			a<f.c.p.a> compositeDisposableProvider) {
		return new ProfilePresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	/**
	 * Reads each provider once per call and passes the results straight to the constructor.
	 */
	public static <V extends ProfileView> ProfilePresenter<V> provideInstance(a<ApiRepository> dataManagerProvider,
																			   a<SchedulerProvider> schedulerProvider,
																			   a<f.c.p.a> compositeDisposableProvider) {
		return new ProfilePresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
	}

	@Override
	public ProfilePresenter<V> get() {
		return provideInstance(dataManager, schedulerProvider, compositeDisposable);
	}
}
