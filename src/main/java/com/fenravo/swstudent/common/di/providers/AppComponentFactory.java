package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies whatever AppModule.provideCompositeDisposable() returns, typed as CompositeDisposable. Nothing is
 * cached, so each get() calls the module again.
 */
public final class AppComponentFactory implements Factory<CompositeDisposable> {
    private final AppModule module;

    public AppComponentFactory(AppModule provider) {
        this.module = provider;
    }

    public static AppComponentFactory create(AppModule provider) {
        return new AppComponentFactory(provider);
    }

    public static CompositeDisposable provideAppComponent(AppModule module) {
        return provideAppComponentNonNull(module);
    }

    /**
     * A null result throws NullPointerException with the given message.
     */
    public static CompositeDisposable provideAppComponentNonNull(AppModule module) {
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompositeDisposable get() {
        return provideAppComponent(module);
    }
}
