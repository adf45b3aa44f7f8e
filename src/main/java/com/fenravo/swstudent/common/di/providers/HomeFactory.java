/*
 * Produces the home-screen presenter: get() asks the stored provider for a HomePresenter, passes
 * it to AppModule.provideHomePresenter, and returns the result after a null check. The provider is
 * read at call time, not at construction.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.home.HomeMvpPresenter;
import com.fenravo.swstudent.feature.home.HomeMvpView;
import com.fenravo.swstudent.feature.home.HomePresenter;

public final class HomeFactory  implements Factory<HomeMvpPresenter<HomeMvpView>> {
    private final AppModule module;
    /**
     * Only a Provider is held, so building HomeFactory does not build a presenter; that happens
     * inside provideHome.
     */
    private final Provider<HomePresenter<HomeMvpView>>  provider;

    public HomeFactory(AppModule module, Provider<HomePresenter<HomeMvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static HomeFactory create(AppModule module, Provider<HomePresenter<HomeMvpView>>  provider) {
        return new HomeFactory(module, provider);
    }

    public static HomeMvpPresenter<HomeMvpView> provideHome(AppModule instance, Provider<HomePresenter<HomeMvpView>>  provider) {
        return provideHomeNonNull(instance, provider.get());
    }

    /**
     * Separate from provideHome so callers with a presenter in hand can skip the provider; null
     * from the module throws.
     */
    public static HomeMvpPresenter<HomeMvpView> provideHomeNonNull(AppModule instance, HomePresenter<HomeMvpView> presenter) {
        return Preconditions.checkNotNull(instance.provideHomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeMvpPresenter<HomeMvpView> get() {
        return provideHome(module, provider);
    }

}
