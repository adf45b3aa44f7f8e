/*
 * Presenter contract for the time zone dialog: it adds a load of one country's zones to the base
 * presenter calls.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ProfileTimeZonePresenter<V extends ProfileTimeZoneView> extends MvpPresenter<V> {
    void loadTimeZones(String countryCode);
}
