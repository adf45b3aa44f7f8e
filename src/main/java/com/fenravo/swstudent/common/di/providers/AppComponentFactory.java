package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies whatever AppModule.provideCompositeDisposable() returns, typed as f.c.p.a. Nothing is
 * cached, so each get() calls the module again.
 */
public final class AppComponentFactory implements Factory<f.c.p.a> {
    private final AppModule module;

    public AppComponentFactory(AppModule provider) {
        this.module = provider;
    }

    public static AppComponentFactory create(AppModule provider) {
        return new AppComponentFactory(provider);
    }

    public static f.c.p.a provideAppComponent(AppModule module) {
        return provideAppComponentNonNull(module);
    }

    /**
     * A null result throws NullPointerException with the given message.
     */
    public static f.c.p.a provideAppComponentNonNull(AppModule module) {
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public f.c.p.a get() {
        return provideAppComponent(module);
    }
}
