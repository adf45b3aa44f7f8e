/*
 * Sets the fragment's package-private presenter field directly, which only code in the same
 * package can do.
 */
package com.fenravo.swstudent.feature.my_classes.completed;

public final class CompletedClassesInjector {

    public static void inject(CompletedClassesFragment target, CompletedClassesPresenter<CompletedClassesView> presenter) {
        target.presenter = presenter;
    }
}
