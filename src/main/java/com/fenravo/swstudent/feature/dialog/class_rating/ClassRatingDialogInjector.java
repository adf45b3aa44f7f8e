package com.fenravo.swstudent.feature.dialog.class_rating;

/**
 * Writes the package-visible presenter field, so that field must not become private.
 */
public final class ClassRatingDialogInjector {
    // Sets the presenter field of the dialog.
    public static void injectPresenter(ClassRatingDialog fragment,
                                       ClassRatingPresenter<ClassRatingView> presenter) {
        fragment.presenter = presenter;
    }
}
