/*
 * Supplies the notification screen presenter. get() passes the stored module and provider to
 * provideNotification, which resolves a NotificationPresenterImpl and hands it to
 * provideNotificationNonNull, where AppModule.provideNotificationPresenter yields the
 * NotificationPresenter that is returned after a null check.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.notification.NotificationPresenter;
import com.fenravo.swstudent.feature.notification.NotificationPresenterImpl;
import com.fenravo.swstudent.feature.notification.NotificationView;

public final class NotificationFactory  implements Factory<NotificationPresenter<NotificationView>> {
    private final AppModule module;
    /**
     * Held unresolved; every get() asks it again, so the factory itself caches nothing.
     */
    private final Provider<NotificationPresenterImpl<NotificationView>>  provider;

    public NotificationFactory(AppModule module, Provider<NotificationPresenterImpl<NotificationView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static NotificationFactory create(AppModule module, Provider<NotificationPresenterImpl<NotificationView>>  provider) {
        return new NotificationFactory(module, provider);
    }

    /**
     * Resolves the implementation first, then defers to provideNotificationNonNull; a null
     * provider throws before the module is touched.
     */
    public static NotificationPresenter<NotificationView> provideNotification(AppModule instance, Provider<NotificationPresenterImpl<NotificationView>>  provider) {
        return provideNotificationNonNull(instance, provider.get());
    }

    /**
     * Null from provideNotificationPresenter throws NullPointerException with the message below.
     */
    public static NotificationPresenter<NotificationView> provideNotificationNonNull(AppModule instance, NotificationPresenterImpl<NotificationView> presenter) {
        return Preconditions.checkNotNull(instance.provideNotificationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationPresenter<NotificationView> get() {
        return provideNotification(module, provider);
    }

}
