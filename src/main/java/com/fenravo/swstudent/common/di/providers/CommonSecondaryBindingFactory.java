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
public final class CommonSecondaryBindingFactory implements Factory<UserSettings> {
    private final AppContextModule component;
    private final Provider<UserSettingsStore>  provider;

    public CommonSecondaryBindingFactory(AppContextModule component, Provider<UserSettingsStore> provider) {
        this.component = component;
        this.provider = provider;
    }


    public static CommonSecondaryBindingFactory create(AppContextModule component, Provider<UserSettingsStore>  provider) {
        return new CommonSecondaryBindingFactory(component, provider);
    }

    /**
     * provider.get() runs first, so a failure while building the store surfaces before the module
     * is called.
     */
    public static UserSettings provideCommonSecondaryBinding(AppContextModule instance, Provider<UserSettingsStore> provider) {
        return provideCommonSecondaryBindingNonNull(instance, provider.get());
    }

    /**
     * A null result from the module throws NullPointerException.
     */
    public static UserSettings provideCommonSecondaryBindingNonNull(AppContextModule instance, UserSettingsStore repository) {
        return Preconditions.checkNotNull(instance.provideUserSettings(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserSettings get() {
        return provideCommonSecondaryBinding(component, provider);
    }

}
