/*
 * Turns a caller-built CompletedClassesPresenterImpl into the CompletedClassesPresenter that
 * AppModule returns for it, with no Factory wrapper, so callers must build the implementation
 * themselves.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Preconditions;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesView;

public final class CompletedClassesFactory {


    /**
     * A null from AppModule makes checkNotNull throw a NullPointerException carrying the message
     * below, instead of returning null to the caller.
     */
    public static CompletedClassesPresenter<CompletedClassesView> provideCompletedClasses(AppModule instance, CompletedClassesPresenterImpl<CompletedClassesView> presenter) {
        return Preconditions.checkNotNull(instance.provideCompletedClassesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
