/*
 * Gives the class-level dialog its presenter by writing the package-visible presenter field
 * directly.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

public final class ClassLevelDialogInjector {

    public static void injectPresenter(ClassLevelDialog fragment, ClassLevelPresenter<ClassLevelView> presenter) {
        fragment.presenter = presenter;
    }
}
