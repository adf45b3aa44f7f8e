/*
 * Supplies the country dialog presenter, typed as its MVP interface.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryMvpPresenter;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryPresenter;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryView;

import dagger.internal.Preconditions;

public final class ProfileCountryProvider {
    /**
     * Hands p to the module and ignores the module's result, so the returned object is p itself. A
     * null p reaches the module first, then throws NullPointerException with the fixed message.
     */
    public static ProfileCountryMvpPresenter<ProfileCountryView> provideProfileCountry(AppModule appModule, ProfileCountryPresenter<ProfileCountryView> p) {
        appModule.provideProfileCountryPresenter(p);
        return Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable @Provides method");
    }
}
