package com.fenravo.swstudent.feature.dialog.class_type;

/**
 * Writes the package-visible presenter field, so that field must not become private.
 */
public final class ClassTypeDialogInjector {
    // Sets the presenter field of the dialog.
    public static void injectPresenter(ClassTypeDialog fragment,
                                       ClassTypePresenter<ClassTypeView> presenter) {
        fragment.presenter = presenter;
    }
}
