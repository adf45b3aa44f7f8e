/*
 * Supplies the private-class dialog's presenter by assigning its package-visible field. This must
 * happen before onCreateView, which calls attachView on that field.
 */
package com.fenravo.swstudent.feature.dialog.class_private;

public final class ClassPrivateDialogInjector {

    public static void injectPresenter(ClassPrivateDialog fragment, ClassPrivatePresenter<ClassPrivateView> presenter) {
        fragment.presenter = presenter;
    }
}
