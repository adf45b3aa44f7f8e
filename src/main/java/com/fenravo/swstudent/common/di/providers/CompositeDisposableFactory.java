/*
 * Puts AppModule.provideCompositeDisposable behind Dagger's Factory interface. get() goes through
 * provideCompositeDisposable, which delegates to the NonNull variant where the null check lives.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies whatever AppModule.provideCompositeDisposable() returns, typed as CompositeDisposable. Nothing is
 * cached, so each get() calls the module again.
 */
public final class CompositeDisposableFactory implements Factory<CompositeDisposable> {
    /**
     * The only state; create() and the constructor just store it, so a null module surfaces only
     * when get() first dereferences it.
     */
    private final AppModule module;

    public CompositeDisposableFactory(AppModule module) {
        this.module = module;
    }

    public static CompositeDisposableFactory create(AppModule module) {
        return new CompositeDisposableFactory(module);
    }

    public static CompositeDisposable provideCompositeDisposable(AppModule module) {
        return provideCompositeDisposableNonNull(module);
    }

    /**
     * A null return throws NullPointerException with the message below.
     */
    public static CompositeDisposable provideCompositeDisposableNonNull(AppModule module) {
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }
}
