/*
 * Dagger factory that produces NotificationPresenterImpl from repository, scheduler and disposable
 * providers. get() delegates to the static provideNotificationPresenter, so both paths share one
 * construction routine. Each presenter built pulls a fresh value from each provider.
 */
package com.fenravo.swstudent.feature.notification;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class NotificationPresenterFactory<V extends NotificationView>
        implements Factory<NotificationPresenterImpl<V>> {

    public static <V extends NotificationView> NotificationPresenterFactory<V> create(
            Provider<ApiRepository> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NotificationPresenterFactory<>(dataManagerProvider, schedulerProvider, disposableProvider);
    }

    /**
     * Static, so it runs without a factory instance. The providers are read when it is called, not
     * when the factory is created.
     */
    public static <V extends NotificationView> NotificationPresenterImpl<V> provideNotificationPresenter(
            Provider<ApiRepository> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NotificationPresenterImpl<>(dataManagerProvider.get(),
                schedulerProvider.get(), disposableProvider.get());
    }

    private final Provider<ApiRepository> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public NotificationPresenterFactory(Provider<ApiRepository> dataManagerProvider,
                                        Provider<SchedulerProvider> schedulerProvider,
                                        Provider<CompositeDisposable> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Returns a new presenter on every call; the factory keeps no instance.
     */
    @Override
    public NotificationPresenterImpl<V> get() {
        return provideNotificationPresenter(dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
