package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.common.preferences.UserSettings;
import com.fenravo.swstudent.common.preferences.UserSettingsStore;

/**
 * Binds UserSettings through the module from a UserSettingsStore. Each get() pulls a store from
 * the provider and calls the module again, with nothing cached.
 */
public final class UserSettingsFactory implements Factory<UserSettings> {
    private final AppContextModule module;
    private final Provider<UserSettingsStore>  provider;

    public UserSettingsFactory(AppContextModule module, Provider<UserSettingsStore> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static UserSettingsFactory create(AppContextModule module, Provider<UserSettingsStore>  provider) {
        return new UserSettingsFactory(module, provider);
    }

    /**
     * provider.get() runs first, so a failure while building the store surfaces before the module
     * is called.
     */
    public static UserSettings provideUserSettings(AppContextModule instance, Provider<UserSettingsStore> provider) {
        return provideUserSettingsNonNull(instance, provider.get());
    }

    /**
     * A null result from the module throws NullPointerException.
     */
    public static UserSettings provideUserSettingsNonNull(AppContextModule instance, UserSettingsStore store) {
        return Preconditions.checkNotNull(instance.provideUserSettings(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserSettings get() {
        return provideUserSettings(module, provider);
    }

}
