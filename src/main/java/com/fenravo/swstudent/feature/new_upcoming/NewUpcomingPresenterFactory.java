/*
 * Builds NewUpcomingPresenterImpl instances for Dagger from three providers: an ApiRepository, a
 * SchedulerProvider and a CompositeDisposable. The instance method get() and the static
 * provideNewUpcomingPresenter share one construction routine. Both therefore read each provider
 * once for every presenter built.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class NewUpcomingPresenterFactory<V extends NewUpcomingView>
        implements Factory<NewUpcomingPresenterImpl<V>> {
    private final Provider<ApiRepository> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public NewUpcomingPresenterFactory(Provider<ApiRepository> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends NewUpcomingView> NewUpcomingPresenterFactory<V> create(
            Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NewUpcomingPresenterFactory<>(dataManagerProvider, schedulerProvider, disposableProvider);
    }


    /**
     * Static, so a presenter can be built without a factory instance. It calls get() on each
     * provider at build time, so the presenter holds whatever each provider returns at that
     * moment.
     */
    public static <V extends NewUpcomingView> NewUpcomingPresenterImpl<V> provideNewUpcomingPresenter(
            Provider<ApiRepository> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NewUpcomingPresenterImpl<>(dataManagerProvider.get(),
                schedulerProvider.get(), disposableProvider.get());
    }

    /**
     * Every call constructs a new presenter; the factory caches nothing.
     */
    @Override
    public NewUpcomingPresenterImpl<V> get() {
        return provideNewUpcomingPresenter(dataManagerProvider, schedulerProvider,
                disposableProvider);
    }
}
