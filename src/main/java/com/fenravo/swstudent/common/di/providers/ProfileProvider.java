/*
 * Dagger Factory for the profile presenter. get() takes a ProfilePresenter from the injected
 * Provider, passes it to AppModule.provideProfilePresenter, and returns that same instance after a
 * non-null check. The static methods run the same steps without an instance.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.profile.ProfileMvpPresenter;
import com.fenravo.swstudent.feature.profile.ProfilePresenter;
import com.fenravo.swstudent.feature.profile.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileProvider implements Factory<ProfileMvpPresenter<ProfileView>> {
    private final AppModule module;
    private final Provider<ProfilePresenter<ProfileView>> profileProvider;

    /**
     * Only stores the module and provider; nothing is fetched until get() runs.
     */
    public ProfileProvider(AppModule appModule, Provider<ProfilePresenter<ProfileView>> presenterProvider) {
        this.module = appModule;
        this.profileProvider = presenterProvider;
    }

    public static ProfileProvider create(AppModule appModule, Provider<ProfilePresenter<ProfileView>> presenterProvider) {
        return new ProfileProvider(appModule, presenterProvider);
    }

    /**
     * Returns the argument, not the module's result. A null presenter throws NullPointerException
     * only after the module call.
     */
    public static ProfileMvpPresenter<ProfileView> provideProfile(AppModule appModule, ProfilePresenter<ProfileView> profilePresenter) {
        appModule.provideProfilePresenter(profilePresenter);
        return (ProfileMvpPresenter) Preconditions.checkNotNull(profilePresenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfileMvpPresenter<ProfileView> provideProfileFromProvider(AppModule appModule, Provider<ProfilePresenter<ProfileView>> presenterProvider) {
        return provideProfile(appModule, presenterProvider.get());
    }

    @Override
    public ProfileMvpPresenter<ProfileView> get() {
        // Each call asks the Provider again, so whether a fresh presenter comes back depends on
        // how that Provider is scoped.
        return provideProfileFromProvider(this.module, this.profileProvider);
    }
}
