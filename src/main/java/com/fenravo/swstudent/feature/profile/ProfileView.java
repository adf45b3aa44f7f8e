/*
 * Screen actions the presenter can call: show fetched profile data, return to read-only mode, or
 * leave for home or splash.
 */
package com.fenravo.swstudent.feature.profile;

import com.fenravo.swstudent.common.data.models.api_get.profile.get.ProfileGetDataModel;
import com.fenravo.swstudent.feature.base.MvpView;

public interface ProfileView extends MvpView {

    void showProfile(ProfileGetDataModel dataModel);

    void navigateHome();

    void showViewMode();

    void navigateToSplash();

}
