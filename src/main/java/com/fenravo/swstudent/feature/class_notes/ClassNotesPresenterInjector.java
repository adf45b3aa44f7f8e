/*
 * Assigns a presenter to the activity's package-private field, which same-package access allows.
 */
package com.fenravo.swstudent.feature.class_notes;

public final class ClassNotesPresenterInjector {

    public static void injectPresenter(ClassNotesActivity activity, ClassNotesMvpPresenter<ClassNotesMvpView> presenter) {
        activity.presenter = presenter;
    }
}
