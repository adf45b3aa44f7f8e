/*
 * View contract for the country dialog: its own loader toggle, the country list, and an error
 * state for when no countries came back.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

import com.fenravo.swstudent.common.data.models.api_get.profile.country.ProfileCountryDataResponse;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface ProfileCountryView extends MvpView {

    void hideLoading2();

    void showLoading2();

    void showCountries(List<ProfileCountryDataResponse> countries);

    void showApiError();
}
