/*
 * The contract the nationality dialog fulfils for its presenter: the loader is shown, then hidden,
 * followed by either showNationalities or showError.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

import com.fenravo.swstudent.common.data.models.api_get.profile.nationality.ProfileNationalityDataResponse;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface NationalityView
        extends MvpView {

    void showLoading3();
    void hideLoading3();
    void showNationalities(List<ProfileNationalityDataResponse> nationalities);
    void showError(String message);
}
