/*
 * Sets the dialog's presenter field directly, the field otherwise filled through the @Inject
 * component.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

public final class ProfileNationalityDialogInjector {

    public static void injectPresenter(ProfileNationalityDialog instance, NationalityPresenter<NationalityView> presenter) {
        instance.presenter = presenter;
    }
}
