/*
 * Supplies the time zone dialog presenter, typed as its interface.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZonePresenter;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZonePresenterImpl;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneView;

import dagger.internal.Preconditions;

public final class ProfileTimezoneProvider {
    /**
     * Passes p to the module and discards that call's result, then returns p itself. A null p
     * reaches the module first and only then throws NullPointerException with the fixed message.
     */
    public static ProfileTimeZonePresenter<ProfileTimeZoneView> provideProfileTimezone(AppModule appModule, ProfileTimeZonePresenterImpl<ProfileTimeZoneView> p) {
        appModule.provideProfileTimeZonePresenter(p);
        return Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable @Provides method");
    }
}
