/*
 * View side of the private-class dialog, which receives the server's reply message after a
 * successful request.
 */
package com.fenravo.swstudent.feature.dialog.class_private;

import com.fenravo.swstudent.feature.base.MvpView;

public interface ClassPrivateView extends MvpView {
    void showSuccessMessage(String message);
}
