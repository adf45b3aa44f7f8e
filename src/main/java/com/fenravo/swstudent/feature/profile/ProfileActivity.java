/*
 * Shows the user's profile and lets them edit it. onCreate injects the presenter, binds the layout
 * views and attaches the presenter. setupScreen then reads two intent flags to pick edit or
 * read-only mode. The presenter fills the screen through showProfile, which also copies the
 * country, nationality and time zone values into private fields. The picker dialogs overwrite
 * those fields, and submit sends them with the text of the views to presenter.updateProfile. Picks
 * cascade: a new nationality clears country and zone, a new country clears the zone, and the zone
 * picker needs a country code. Edit-only clicks are gated on whether the submit button is visible,
 * so that visibility acts as the current mode.
 */
package com.fenravo.swstudent.feature.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.profile.get.ProfileGetDataModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.GlideApp;
import com.fenravo.swstudent.common.utils.KeyboardUtils;
import com.fenravo.swstudent.common.utils.RoundedImageView;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.common.utils.image_upload.FileUtils;
import com.fenravo.swstudent.common.utils.image_upload.RxImagePicker;
import com.fenravo.swstudent.common.utils.image_upload.Sources;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.add_image.AddImageDialog;
import com.fenravo.swstudent.feature.dialog.add_image.AddImageListener;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryCallback;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryDialog;
import com.fenravo.swstudent.feature.dialog.profile_dob.DobDialogListener;
import com.fenravo.swstudent.feature.dialog.profile_dob.ProfileDobDialog;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityListener;
import com.fenravo.swstudent.feature.dialog.profile_nationality.ProfileNationalityDialog;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneDialog;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneDialogListener;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.launch.SplashActivity;

import java.io.File;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.profile_image)
    RoundedImageView profileImage;
    @BindView(R.id.profile_school_location)
    TextView userSchoolLocation;
    @BindView(R.id.profile_radio_group)
    RadioGroup profileRadioGroup;
    @BindView(R.id.profile_radio_male)
    RadioButton profileRadioMale;
    @BindView(R.id.profile_radio_female)
    RadioButton profileRadioFemale;
    @BindView(R.id.profile_gender)
    TextView userGender;
    @BindView(R.id.profile_dob)
    TextView userDOB;
    @BindView(R.id.profile_occupation)
    EditText userOccupation;
    @BindView(R.id.profile_phone)
    EditText userMobile;
    @BindView(R.id.profile_nationality)
    TextView userNationality;
    @BindView(R.id.profile_select_country)
    TextView userCountry;
    @BindView(R.id.profile_time_zone)
    TextView userTimeZone;
    @BindView(R.id.profile_name)
    EditText userName;
    @BindView(R.id.profile_country)
    TextView userHeaderCountry;
    @BindView(R.id.profile_email)
    TextView userEmail;
    @BindView(R.id.profile_back)
    ImageView profileBack;
    @BindView(R.id.profile_logout_button)
    LinearLayout profileLogout;
    @BindView(R.id.profile_submit_button)
    Button profileSubmit;
    @Inject
    ProfileMvpPresenter<ProfileView> presenter;
    /**
     * Read from the intent in setupScreen and used there only to choose the starting mode. After
     * that the mode is tracked by which of submit and logout is visible.
     */
    boolean editMode;
    /**
     * These five selection values start empty and are filled by showProfile and the picker
     * dialogs. Submit sends them as they are, rather than the text shown in the views. So the
     * country and zone ids reach the presenter even though only their names are displayed.
     */
    private String nationality = "";
    private String countryName = "";
    private String countryCode = "";
    private String timeZoneName = "";
    private String timeZoneId = "";
    /**
     * When true, the back arrow shows and a back press just finishes. When false, back presses are
     * swallowed and navigateHome must start HomeActivity itself.
     */
    boolean fromHome = false;

    /**
     * Cancel leaves the current date text alone. Submit joins the three numbers as received with
     * slashes and no zero padding, so day 5, month 3, year 2001 becomes "5/3/2001".
     */
    private void showDobDialog() {
        ProfileDobDialog.newInstance()
                .show(getSupportFragmentManager(), new DobDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSubmit(int day, int month, int year) {
                        userDOB.setText(day + "/" + month + "/" + year);
                    }
                });
    }

    /**
     * Each uri the picker emits is passed on unchanged to uploadProfileImage. A picker error
     * becomes a toast whose text is "Error: " followed by the error's string form.
     */
    private void pickImage(Sources source) {
        RxImagePicker.with(getFragmentManager()).requestImage(source)
                .flatMap(uri -> io.reactivex.Observable.just(uri)).subscribe(uri -> {
            this.uploadProfileImage(uri);
        }, error -> showToast(String.format("Error: %s", error)));
    }

    /**
     * The image is previewed at once from the uri, center-cropped over the app icon placeholder.
     * This happens before the presenter gets the file, uri and content resolver for the upload.
     */
    private void uploadProfileImage(Uri uri) {
        String path = FileUtils.getPath(this, uri);

        File file = new File(path);

        GlideApp.with(this)
                .load(uri)
                .centerCrop()
                .placeholder(R.mipmap.app_icon)
                .into(profileImage);

        presenter.uploadProfileImage(file, uri, getContentResolver());
    }

    /**
     * Picking a source starts pickImage; cancel does nothing.
     */
    public void showAddImageDialog() {
        AddImageDialog.newInstance()
                .show(getSupportFragmentManager(), new AddImageListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSourceSelected(Sources sources) {
                        pickImage(sources);
                    }
                });
    }

    public void showCountryDialog() {
        ProfileCountryDialog.newInstance()
                .showDialog(getSupportFragmentManager(), new ProfileCountryCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onCountrySelected(String countryCode, String countryName) {
                        // Both the code and the name are kept. The time zone dialog is keyed by
                        // the code, so a time zone picked for the previous country is cleared.
                        ProfileActivity.this.countryName = countryName;
                        ProfileActivity.this.countryCode = countryCode;
                        userCountry.setText(countryName);
                        userTimeZone.setText("");
                        timeZoneName = "";
                        timeZoneId = "";
                    }
                });
    }

    /**
     * The nationality code, not its name, is stored and displayed. Country and time zone are
     * cleared in both fields and views, so a country must be picked again before the zone picker
     * will open.
     */
    public void showNationalityDialog() {
        ProfileNationalityDialog.newInstance()
                .show(getSupportFragmentManager(), new NationalityListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSubmit(String code, String countryName) {
                        nationality = code;
                        userNationality.setText(code);
                        userCountry.setText("");
                        userTimeZone.setText("");
                        // The listener's countryName parameter shadows the field, so the field is
                        // reached through ProfileActivity.this.
                        ProfileActivity.this.countryName = "";
                        ProfileActivity.this.countryCode = "";
                        timeZoneName = "";
                        timeZoneId = "";
                    }
                });
    }

    /**
     * An empty country code shows a toast instead of the picker. The code is empty at first, after
     * a nationality change, or when showProfile copied an empty one. The chosen zone's id and name
     * are both kept, and only the name is displayed.
     */
    public void showTimeZoneDialog() {

        if (!CommonUtils.isEmptyString(countryCode)) {
            ProfileTimeZoneDialog.newInstance(countryCode)
                    .show(getSupportFragmentManager(), new ProfileTimeZoneDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onTimeZoneSelected(String zoneId, String zoneName) {
                            timeZoneName = zoneName;
                            timeZoneId = zoneId;
                            userTimeZone.setText(zoneName);
                        }
                    });
        } else {
            showToastResId(R.string.error_select_country_for_timezone);
        }

    }

    /**
     * Makes name, occupation and mobile editable and swaps the gender text for the radio group. It
     * also swaps logout for submit, and from then on onClick lets the edit-only rows respond.
     */
    public void showEditMode() {
        userOccupation.setFocusable(true);
        userOccupation.setFocusableInTouchMode(true);
        userOccupation.setCursorVisible(true);

        userName.setFocusable(true);
        userName.setFocusableInTouchMode(true);
        userName.setCursorVisible(true);

        userGender.setVisibility(View.GONE);

        // The gender text is matched ignoring case against the localized labels, so a stored
        // "MALE" matches a "Male" label. Text matching neither label leaves both radio buttons as
        // they were.
        if (UIUtils.textField(userGender).equalsIgnoreCase(getResources().getString(R.string.profile_radio_male))) {
            profileRadioMale.setChecked(true);
            profileRadioFemale.setChecked(false);
        } else if (UIUtils.textField(userGender).equalsIgnoreCase(getResources().getString(R.string.profile_radio_female))) {
            profileRadioMale.setChecked(false);
            profileRadioFemale.setChecked(true);
        }

        profileRadioGroup.setVisibility(View.VISIBLE);

        userMobile.setFocusable(true);
        userMobile.setFocusableInTouchMode(true);
        userMobile.setCursorVisible(true);
        userMobile.requestFocus();

        profileLogout.setVisibility(View.GONE);
        profileSubmit.setVisibility(View.VISIBLE);

        KeyboardUtils.showSoftInput(userName, this);
    }

    /**
     * Missing extras default to false, so a plain launch opens in read-only mode with the back
     * arrow hidden. INVISIBLE keeps the arrow's space in the layout.
     */
    protected void setupScreen() {
        CommonUtils.sendAnalyticLogs("Profile screen", "Mobile", "Success");
        Intent intent = getIntent();
        if (intent != null) {
            editMode = intent.getBooleanExtra("INTENT_KEY_PROFILE_EDIT", false);
            fromHome = intent.getBooleanExtra("INTENT_KEY_PROFILE_FROM", false);
        }
        profileBack.setVisibility(fromHome ? View.VISIBLE : View.INVISIBLE);
        if (editMode) {
            showEditMode();
        } else {
            showViewMode();
        }
    }

    /**
     * The selection fields are refreshed along with the views, so submitting without changes sends
     * the loaded values back unchanged.
     */
    @Override
    public void showProfile(ProfileGetDataModel dataModel) {
        userDOB.setText(dataModel.getDob());

        userGender.setText(dataModel.getGender());
        userOccupation.setText(dataModel.getOccupation());

        userSchoolLocation.setText(dataModel.getSchoolLocation());

        userMobile.setText(dataModel.getMobile());

        userNationality.setText(dataModel.getNationality());
        userCountry.setText(dataModel.getCountryName());
        userTimeZone.setText(dataModel.getZoneName());
        // WordUtils.capitalize upper-cases the first letter of each word, so "first last" shows as
        // "First Last".
        userName.setText(org.apache.commons.lang3.text.WordUtils.capitalize(dataModel.getName()));
        userEmail.setText(dataModel.getEmail());

        countryCode = dataModel.getCountryCode();
        nationality = dataModel.getNationality();
        countryName = dataModel.getCountryName();
        timeZoneName = dataModel.getZoneName();
        timeZoneId = dataModel.getZoneId();

        GlideApp.with(this)
                .load(dataModel.getProfileImageUrl())
                .centerCrop()
                .placeholder(R.mipmap.profile_placeholder)
                .into(profileImage);
    }

    /**
     * When opened from home, finishing returns to the home screen already below. Otherwise
     * HomeActivity is started first so that something remains after this one closes.
     */
    @Override
    public void navigateHome() {
        if (!fromHome)
            startActivity(new Intent(this, HomeActivity.class));

        finish();
    }

    /**
     * super is not called. When not opened from home, back does nothing but show a toast.
     */
    @Override
    public void onBackPressed() {
        hideLoading();
        if (fromHome) {
            finish();
        } else {
            showToastResId(R.string.info_update_profile);
        }
    }

    /**
     * One handler serves every bound click target and switches on the clicked view's id. Rows for
     * picking or editing act only while submit is visible, which means edit mode. The edit button
     * acts only while logout is visible, which means read-only mode.
     */
    @OnClick({R.id.profile_back, R.id.profile_logout_button, R.id.profile_submit_button,
            R.id.profile_edit, R.id.profile_mobile_layout,
            R.id.profile_nationality_layout, R.id.profile_occupation_layout, R.id.profile_dob_layout,
            R.id.profile_time_zone_layout, R.id.profile_country_layout, R.id.profile_image_upload,
            R.id.profile_school_location_layout})

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profile_back: {
                hideKeyboard();
                finish();
                break;
            }
            case R.id.profile_country_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    showCountryDialog();
                }
                break;
            }
            case R.id.profile_dob_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    showDobDialog();
                }
                break;
            }
            case R.id.profile_image_upload: {
                if (UIUtils.isVisible(profileSubmit)) {
                    showAddImageDialog();
                }
                break;
            }
            case R.id.profile_mobile_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    userMobile.requestFocus();
                }
                break;
            }
            case R.id.profile_nationality_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    showNationalityDialog();
                }
                break;
            }
            case R.id.profile_occupation_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    userOccupation.requestFocus();
                }
                break;
            }
            case R.id.profile_time_zone_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    showTimeZoneDialog();
                }
                break;
            }
            case R.id.profile_logout_button: {
                presenter.logout();
                break;
            }
            case R.id.profile_edit: {
                if (UIUtils.isVisible(profileLogout)) {
                    showEditMode();
                }
                break;
            }
            case R.id.profile_school_location_layout: {
                if (UIUtils.isVisible(profileSubmit)) {
                    userSchoolLocation.requestFocus();
                }
                break;
            }
            case R.id.profile_submit_button: {
                // The gender text is rebuilt from the radio choice before it is read, and no
                // choice gives an empty string. This also leaves the right text in place when
                // read-only mode shows userGender again.
                if (profileRadioGroup.getCheckedRadioButtonId() == R.id.profile_radio_male) {
                    userGender.setText(getResources().getString(R.string.profile_radio_male));
                } else if (profileRadioGroup.getCheckedRadioButtonId() == R.id.profile_radio_female) {
                    userGender.setText(getResources().getString(R.string.profile_radio_female));
                } else {
                    userGender.setText("");
                }

                presenter.updateProfile(UIUtils.textField(userName),
                        UIUtils.textField(userSchoolLocation), UIUtils.textField(userGender),
                        UIUtils.textField(userDOB), UIUtils.textField(userOccupation),
                        UIUtils.textField(userMobile), nationality, countryName, countryCode,
                        timeZoneName, timeZoneId);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind can find views in it.
        setContentView(R.layout.activity_profile);
        // Injection comes before attachView because the presenter field is filled here.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));

        // setupScreen comes last because it touches the bound views.
        presenter.attachView(this);
        setupScreen();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter calling into a destroyed screen.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Undoes showEditMode and hides the keyboard. Because it is part of ProfileView, the presenter
     * can also switch the screen back to read-only.
     */
    @Override
    public void showViewMode() {
        hideKeyboard();
        userOccupation.setFocusable(false);
        userOccupation.setFocusableInTouchMode(false);
        userOccupation.setCursorVisible(false);

        userName.setFocusable(false);
        userName.setFocusableInTouchMode(false);
        userName.setCursorVisible(false);

        profileRadioGroup.setVisibility(View.GONE);
        userGender.setVisibility(View.VISIBLE);

        userMobile.setFocusable(false);
        userMobile.setFocusableInTouchMode(false);
        userMobile.setCursorVisible(false);
        userMobile.requestFocus();

        profileSubmit.setVisibility(View.GONE);
        profileLogout.setVisibility(View.VISIBLE);
    }

    /**
     * finishAffinity closes this activity and the ones below it with the same affinity, so back
     * from the splash cannot return here.
     */
    @Override
    public void navigateToSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finishAffinity();
    }
}
