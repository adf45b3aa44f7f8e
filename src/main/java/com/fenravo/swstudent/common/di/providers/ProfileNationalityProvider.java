/*
 * Supplies the nationality dialog presenter, typed as its interface.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityPresenter;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityPresenterImpl;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityView;

import dagger.internal.Preconditions;

public final class ProfileNationalityProvider {
    /**
     * Passes p to the module and discards that call's result, then returns p itself. A null p
     * reaches the module first and only then throws NullPointerException.
     */
    public static NationalityPresenter<NationalityView> provideProfileNationality(AppModule appModule, NationalityPresenterImpl<NationalityView> p) {
        appModule.provideNationalityPresenter(p);
        return Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable @Provides method");
    }
}
