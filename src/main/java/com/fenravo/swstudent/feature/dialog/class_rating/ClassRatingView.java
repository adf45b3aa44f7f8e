/*
 * Callbacks the presenter uses after a successful save; the dialog implements them to notify its
 * listener and to dismiss itself.
 */
package com.fenravo.swstudent.feature.dialog.class_rating;

import com.fenravo.swstudent.feature.base.MvpView;

public interface ClassRatingView extends MvpView {

    void closeDialog();

    void onRatingSaved();

}
