/*
 * Presenter contract for the country dialog; it adds nothing to MvpPresenter.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ProfileCountryMvpPresenter<V extends ProfileCountryView> extends MvpPresenter<V> {

}
