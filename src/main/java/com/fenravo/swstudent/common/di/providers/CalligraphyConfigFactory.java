/*
 * Hands out the CalligraphyConfig that AppContextModule builds, through Dagger's Factory
 * interface. get() and the static create and provide methods all end in
 * provideCalligraphyConfigNonNull, which asks the module and rejects a null result.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.github.inflationx.calligraphy3.CalligraphyConfig;

public final class CalligraphyConfigFactory implements Factory<CalligraphyConfig> {
    /**
     * Held for the life of the factory; every get() asks this same module again rather than
     * keeping the first config.
     */
    private final AppContextModule module;

    public CalligraphyConfigFactory(AppContextModule module) {
        this.module = module;
    }

    @Override
    public CalligraphyConfig get() {
        return provideCalligraphyConfig(module);
    }

    public static CalligraphyConfigFactory create(AppContextModule module) {
        return new CalligraphyConfigFactory(module);
    }

    public static CalligraphyConfig provideCalligraphyConfig(AppContextModule instance) {
        return provideCalligraphyConfigNonNull(instance);
    }

    public static CalligraphyConfig provideCalligraphyConfigNonNull(AppContextModule instance) {
        return Preconditions.checkNotNull(instance.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
