/*
 * Presenter type for the nationality dialog; it adds nothing to MvpPresenter.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface NationalityPresenter<V extends NationalityView>
    extends MvpPresenter<V> {
}
