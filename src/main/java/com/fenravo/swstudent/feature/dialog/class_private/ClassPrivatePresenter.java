/*
 * Presenter contract for the private-class dialog: besides attach and detach, it takes the note
 * text and class level to send as a request.
 */
package com.fenravo.swstudent.feature.dialog.class_private;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ClassPrivatePresenter<V extends ClassPrivateView> extends MvpPresenter<V> {
    void submitRequest(String message, String selectedClassLevel);
}
