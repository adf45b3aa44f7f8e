/*
 * Produces the H5P screen presenter for a Dagger graph. get() pulls an H5PPresenterImpl from the
 * stored provider, hands it to AppModule.provideH5PPresenter and returns the non-null result; the
 * static methods let the same steps run without an instance.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.h5p_activity.H5PPresenter;
import com.fenravo.swstudent.feature.h5p_activity.H5PPresenterImpl;
import com.fenravo.swstudent.feature.h5p_activity.H5PView;

public final class H5pActivityFactory implements Factory<H5PPresenter<H5PView>> {
    private final AppModule module;
    /**
     * Consulted on every get(), so whether each call sees a new implementation depends on how this
     * provider is scoped.
     */
    private final Provider<H5PPresenterImpl<H5PView>>  provider;

    public H5pActivityFactory(AppModule module, Provider<H5PPresenterImpl<H5PView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static H5pActivityFactory create(AppModule module, Provider<H5PPresenterImpl<H5PView>> provider) {
        return new H5pActivityFactory(module, provider);
    }

    public static H5PPresenter<H5PView> provideH5pActivity(AppModule instance, Provider<H5PPresenterImpl<H5PView>>  provider) {
        return provideH5pActivityNonNull(instance, provider.get());
    }

    /**
     * Null from the module throws NullPointerException with the message below.
     */
    public static H5PPresenter<H5PView> provideH5pActivityNonNull(AppModule instance, H5PPresenterImpl<H5PView> presenter) {
        return Preconditions.checkNotNull(instance.provideH5PPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public H5PPresenter<H5PView> get() {
        return provideH5pActivity(module, provider);
    }

}
