package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * Supplies the CalligraphyConfig from AppContextModule. Nothing is cached here, so each get() asks
 * the module again.
 */
public final class CalligraphyConfigFactory implements Factory<CalligraphyConfig> {
    private final AppContextModule component;

    public CalligraphyConfigFactory(AppContextModule component) {
        this.component = component;
    }

    @Override
    public CalligraphyConfig get() {
        return provideCalligraphyConfig(component);
    }

    public static CalligraphyConfigFactory create(AppContextModule component) {
        return new CalligraphyConfigFactory(component);
    }

    public static CalligraphyConfig provideCalligraphyConfig(AppContextModule instance) {
        return provideCalligraphyConfigNonNull(instance);
    }

    /**
     * If the module returns null, this throws NullPointerException with the given message, so
     * callers never receive null.
     */
    public static CalligraphyConfig provideCalligraphyConfigNonNull(AppContextModule instance) {
        return Preconditions.checkNotNull(instance.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
