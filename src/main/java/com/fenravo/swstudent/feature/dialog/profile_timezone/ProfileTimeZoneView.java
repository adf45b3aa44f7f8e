/*
 * Calls the time zone presenter makes on its dialog: show or hide the loader, show an error text,
 * or show the loaded zone list.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

import com.fenravo.swstudent.common.data.models.api_get.profile.timezone.ProfileTimeZoneDataResponse;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface ProfileTimeZoneView extends MvpView {
    void hideDialogLoader();

    void showDialogLoader();

    void showError(String apiError);

    void showTimeZones(List<ProfileTimeZoneDataResponse> timezones);
}
