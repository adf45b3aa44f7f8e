/*
 * Supplies UserSettingsStore instances to Dagger through its Factory interface, taking the Context
 * from an injected Provider.
 */
package com.fenravo.swstudent.common.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsStoreFactory implements Factory<UserSettingsStore> {
    private final Provider<Context> contextProvider;

    public UserSettingsStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UserSettingsStore get() {
        return newInstance(contextProvider);
    }

    public static UserSettingsStoreFactory create(Provider<Context> contextProvider) {
        return new UserSettingsStoreFactory(contextProvider);
    }

    /**
     * Calls context.get() on each use, so every get() builds a fresh store with its own
     * EncryptedSharedPreferences.
     */
    public static UserSettingsStore newInstance(Provider<Context> context) {
        return new UserSettingsStore(context.get());
    }
}
