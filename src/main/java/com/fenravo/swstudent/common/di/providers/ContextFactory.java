/*
 * Supplies the Android Context held by AppContextModule through Dagger's Factory interface; get()
 * forwards to provideContext and then provideContextNonNull, which is where a null from the module
 * is turned into a NullPointerException.
 */
package com.fenravo.swstudent.common.di.providers;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    /**
     * Not checked for null here; a null module fails on the first get().
     */
    private final AppContextModule module;

    public ContextFactory(AppContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(AppContextModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppContextModule instance) {
        return provideContextNonNull(instance);
    }

    public static Context provideContextNonNull(AppContextModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
