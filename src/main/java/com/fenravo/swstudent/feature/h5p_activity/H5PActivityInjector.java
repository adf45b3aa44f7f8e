/*
 * Assigns the presenter directly, bypassing the activity's component injection.
 */
package com.fenravo.swstudent.feature.h5p_activity;

public final class H5PActivityInjector {

    public static void setPresenter(H5PActivity activity, H5PPresenter<H5PView> presenter) {
        activity.presenter = presenter;
    }
}
