/*
 * Wires ProfileActivity's annotated fields and its onClick handler to the inflated layout. The
 * constructor finds each required view by id and casts it into the activity's field. For each of
 * the twelve clickable ids it attaches a debouncing listener that forwards to target.onClick, and
 * keeps that view in a private field. unbind reverses everything: it nulls the eighteen activity
 * fields, removes each listener and drops the held views. A second call to unbind throws.
 */
package com.fenravo.swstudent.feature.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.RoundedImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private ProfileActivity target;

    /**
     * These clickable views are kept here so unbind can remove their listeners even after the
     * matching activity fields are nulled. Some of them, such as the edit button, have no activity
     * field at all.
     */
    private View viewProfileBack;

    private View viewProfileLogoutButton;

    private View viewProfileSubmitButton;

    private View viewProfileEdit;

    private View viewProfileMobileLayout;

    private View viewProfileNationalityLayout;

    private View viewProfileOccupationLayout;

    private View viewProfileDobLayout;

    private View viewProfileTimeZoneLayout;

    private View viewProfileCountryLayout;

    private View viewProfileImageUpload;

    private View viewProfileSchoolLocationLayout;

    /**
     * source is the root of the inflated layout. Each lookup fails with a message built from its
     * description string if the id is absent or the view has the wrong type.
     */
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view before it is stored in its own field.
        View view;
        target.userSchoolLocation = Utils.findRequiredViewAsType(source, R.id.profile_school_location, "field 'userSchoolLocation'", TextView.class);
        target.profileRadioGroup = Utils.findRequiredViewAsType(source, R.id.profile_radio_group, "field 'profileRadioGroup'", RadioGroup.class);
        target.profileRadioMale = Utils.findRequiredViewAsType(source, R.id.profile_radio_male, "field 'profileRadioMale'", RadioButton.class);
        target.profileRadioFemale = Utils.findRequiredViewAsType(source, R.id.profile_radio_female, "field 'profileRadioFemale'", RadioButton.class);
        target.userGender = Utils.findRequiredViewAsType(source, R.id.profile_gender, "field 'userGender'", TextView.class);
        target.userDOB = Utils.findRequiredViewAsType(source, R.id.profile_dob, "field 'userDOB'", TextView.class);
        target.userOccupation = Utils.findRequiredViewAsType(source, R.id.profile_occupation, "field 'userOccupation'", EditText.class);
        target.userMobile = Utils.findRequiredViewAsType(source, R.id.profile_phone, "field 'userMobile'", EditText.class);
        target.userNationality = Utils.findRequiredViewAsType(source, R.id.profile_nationality, "field 'userNationality'", TextView.class);
        target.userCountry = Utils.findRequiredViewAsType(source, R.id.profile_select_country, "field 'userCountry'", TextView.class);
        target.userTimeZone = Utils.findRequiredViewAsType(source, R.id.profile_time_zone, "field 'userTimeZone'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'userName'", EditText.class);
        target.userHeaderCountry = Utils.findRequiredViewAsType(source, R.id.profile_country, "field 'userHeaderCountry'", TextView.class);
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'userEmail'", TextView.class);
        // Back is both a field and a click target. It is found once as a plain View and then cast
        // to ImageView, so the same instance is stored and gets the listener.
        view = Utils.findRequiredView(source, R.id.profile_back, "field 'profileBack' and method 'onClick'");
        target.profileBack = Utils.castView(view, R.id.profile_back, "field 'profileBack'", ImageView.class);
        viewProfileBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives before its re-enable post
        // has run on the main thread. A quick double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_logout_button, "field 'profileLogout' and method 'onClick'");
        target.profileLogout = Utils.castView(view, R.id.profile_logout_button, "field 'profileLogout'", LinearLayout.class);
        viewProfileLogoutButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_submit_button, "field 'profileSubmit' and method 'onClick'");
        target.profileSubmit = Utils.castView(view, R.id.profile_submit_button, "field 'profileSubmit'", Button.class);
        viewProfileSubmitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The image gets a field only. Taps on it come through the separate profile_image_upload
        // target.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", RoundedImageView.class);
        // Edit has a listener but no field, which is why its description names only the method.
        view = Utils.findRequiredView(source, R.id.profile_edit, "method 'onClick'");
        viewProfileEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_mobile_layout, "method 'onClick'");
        viewProfileMobileLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_nationality_layout, "method 'onClick'");
        viewProfileNationalityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_occupation_layout, "method 'onClick'");
        viewProfileOccupationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_dob_layout, "method 'onClick'");
        viewProfileDobLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_time_zone_layout, "method 'onClick'");
        viewProfileTimeZoneLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_country_layout, "method 'onClick'");
        viewProfileCountryLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_image_upload, "method 'onClick'");
        viewProfileImageUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_school_location_layout, "method 'onClick'");
        viewProfileSchoolLocationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must run at most once and after the constructor.
     */
    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a repeated call fails fast even if this one is cut
        // short.
        this.target = null;

        // Nulling the fields stops the activity keeping the view tree alive through them.
        target.userSchoolLocation = null;
        target.profileRadioGroup = null;
        target.profileRadioMale = null;
        target.profileRadioFemale = null;
        target.userGender = null;
        target.userDOB = null;
        target.userOccupation = null;
        target.userMobile = null;
        target.userNationality = null;
        target.userCountry = null;
        target.userTimeZone = null;
        target.userName = null;
        target.userHeaderCountry = null;
        target.userEmail = null;
        target.profileBack = null;
        target.profileLogout = null;
        target.profileSubmit = null;
        target.profileImage = null;

        // Each anonymous listener captures target, so removing them cuts the link from the views
        // back to the activity.
        viewProfileBack.setOnClickListener(null);
        viewProfileBack = null;
        viewProfileLogoutButton.setOnClickListener(null);
        viewProfileLogoutButton = null;
        viewProfileSubmitButton.setOnClickListener(null);
        viewProfileSubmitButton = null;
        viewProfileEdit.setOnClickListener(null);
        viewProfileEdit = null;
        viewProfileMobileLayout.setOnClickListener(null);
        viewProfileMobileLayout = null;
        viewProfileNationalityLayout.setOnClickListener(null);
        viewProfileNationalityLayout = null;
        viewProfileOccupationLayout.setOnClickListener(null);
        viewProfileOccupationLayout = null;
        viewProfileDobLayout.setOnClickListener(null);
        viewProfileDobLayout = null;
        viewProfileTimeZoneLayout.setOnClickListener(null);
        viewProfileTimeZoneLayout = null;
        viewProfileCountryLayout.setOnClickListener(null);
        viewProfileCountryLayout = null;
        viewProfileImageUpload.setOnClickListener(null);
        viewProfileImageUpload = null;
        viewProfileSchoolLocationLayout.setOnClickListener(null);
        viewProfileSchoolLocationLayout = null;
    }
}
