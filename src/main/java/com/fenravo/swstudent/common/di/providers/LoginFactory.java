/*
 * Builds the login presenter on demand: get() resolves a LoginPresenter from the stored provider,
 * gives it to AppModule.provideLoginPresenter and returns that LoginMvpPresenter, rejecting null.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.login.LoginMvpPresenter;
import com.fenravo.swstudent.feature.login.LoginPresenter;
import com.fenravo.swstudent.feature.login.LoginView;

public final class LoginFactory  implements Factory<LoginMvpPresenter<LoginView>> {
    private final AppModule module;
    /**
     * Each get() calls provider.get() once; results are shared between calls only if the provider
     * itself caches.
     */
    private final Provider<LoginPresenter<LoginView>>  provider;

    public LoginFactory(AppModule module, Provider<LoginPresenter<LoginView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static LoginFactory create(AppModule module, Provider<LoginPresenter<LoginView>>  provider) {
        return new LoginFactory(module, provider);
    }

    /**
     * Order matters: provider.get() runs before the module is asked, so a failing provider stops
     * the call before provideLoginPresenter.
     */
    public static LoginMvpPresenter<LoginView> provideLogin(AppModule instance, Provider<LoginPresenter<LoginView>>  provider) {
        return provideLoginNonNull(instance, provider.get());
    }

    public static LoginMvpPresenter<LoginView> provideLoginNonNull(AppModule instance, LoginPresenter<LoginView> presenter) {
        return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginMvpPresenter<LoginView> get() {
        return provideLogin(module, provider);
    }

}
