/*
 * Switches one layout between a login form and a sign-up form and passes the entered text to its
 * presenter. The signUpButton caption, LOGIN or SIGNUP, also serves as the mode flag. The
 * show-form methods set it, and onClick and showFieldError read it to choose a presenter call or
 * the field that gets an error. The presenter answers through LoginView to show field errors or
 * the OTP dialog, or to move on to the profile or home screen. Forgot-password leads to a reset
 * dialog that receives the same email.
 */
package com.fenravo.swstudent.feature.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.beizer_shapes.LoginLeftView;
import com.fenravo.swstudent.common.beizer_shapes.LoginRightView;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassCallback;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassDialog;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassDialog;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassDismissListener;
import com.fenravo.swstudent.feature.dialog.verify_otp.OtpDialogListener;
import com.fenravo.swstudent.feature.dialog.verify_otp.VerifyOtpDialog;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.profile.ProfileActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    @Inject
    LoginMvpPresenter<LoginView> presenter;

    @BindView(R.id.signup_button)
    Button signUpButton;
    @BindView(R.id.forgot_button)
    Button forgotButton;
    @BindView(R.id.login_header)
    TextView loginHeader;
    @BindView(R.id.signup_header)
    TextView signupHeader;
    @BindView(R.id.leftView)
    LoginLeftView leftView;
    @BindView(R.id.rightView)
    LoginRightView rightView;
    @BindView(R.id.signup_name_edit_text)
    MaterialEditText signUpName;
    @BindView(R.id.signup_email_edit_text)
    MaterialEditText signUpEmail;
    @BindView(R.id.signup_pass_edit_text)
    MaterialEditText signUpPassword;
    @BindView(R.id.singup_confirm_pass_edit_text)
    MaterialEditText signUpConfirmPassword;
    @BindView(R.id.sign_up_layout)
    RelativeLayout signUpLayout;
    @BindView(R.id.sign_in_email_edit_text)
    MaterialEditText loginEmail;
    @BindView(R.id.sign_in_pass_edit_text)
    MaterialEditText loginPassword;
    @BindView(R.id.login_layout)
    RelativeLayout loginLayout;

    /**
     * Back presses counted in the current three-second window; only 0 and 1 occur.
     */
    private int backPressCount;

    /**
     * Clears the login fields and hides the sign-up views; the caption set here makes onClick call
     * login.
     */
    public void showLoginForm() {
        signUpLayout.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        // Only the SIGNUP caption is compared elsewhere, so any other text here leaves the screen
        // in login mode.
        signUpButton.setText("LOGIN");
        loginLayout.setVisibility(View.VISIBLE);
        forgotButton.setVisibility(View.VISIBLE);
        leftView.setVisibility(View.VISIBLE);
        signupHeader.setTextColor(getResources().getColor(R.color.app_grey));
        loginHeader.setTextColor(getResources().getColor(R.color.white));
        loginEmail.setText("");
        loginPassword.setText("");
    }

    /**
     * onCreate reaches this, so the screen opens on the login form.
     */
    protected void initViews() {
        showLoginForm();
    }

    public void showForgotPasswordDialog() {
        ForgotPassDialog.newInstance()
                .showDialog(getSupportFragmentManager(), new ForgotPassCallback() {
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onSuccess(String email) {
                        showResetPasswordDialog(email);
                    }
                });
    }

    public void showSignUpForm() {
        loginLayout.setVisibility(View.GONE);
        rightView.setVisibility(View.VISIBLE);
        // This caption must equal SIGNUP, ignoring case, or onClick would call login with the
        // login fields and errors would go to the login fields.
        signUpButton.setText("SIGNUP");
        signUpLayout.setVisibility(View.VISIBLE);
        forgotButton.setVisibility(View.GONE);
        leftView.setVisibility(View.GONE);
        loginHeader.setTextColor(getResources().getColor(R.color.app_grey));
        signupHeader.setTextColor(getResources().getColor(R.color.white));
        signUpName.setText("");
        signUpEmail.setText("");
        signUpPassword.setText("");
        signUpConfirmPassword.setText("");
    }

    @Override
    public void openProfile(boolean isEdit) {
        // INTENT_KEY_PROFILE_FROM is false on every call from here, and finish takes this screen
        // off the back stack.
        startActivity(new Intent(LoginActivity.this, ProfileActivity.class)
                .putExtra("INTENT_KEY_PROFILE_EDIT", isEdit)
                .putExtra("INTENT_KEY_PROFILE_FROM", false));
        finish();
    }

    @Override
    public void showFieldError(int errorResId) {
        // errorResId is a string resource id. The same id picks the field and supplies the message,
        // and an id not listed shows no error.
        switch (errorResId) {
            case R.string.error_valid_email:
                // Example: while the sign-up form shows, an invalid email marks signUpEmail; on
                // the login form the same id marks loginEmail.
                if (signUpButton.getText().toString().equalsIgnoreCase("SIGNUP")) {
                    signUpEmail.setError(getResources().getString(R.string.error_valid_email));
                } else {
                    loginEmail.setError(getResources().getString(R.string.error_valid_email));
                }
                break;
            case R.string.error_valid_password:
                // The password-rule error is placed on the sign-up password field in either mode.
                signUpPassword.setError(getResources().getString(R.string.error_valid_password));
                break;
            case R.string.error_empty_name:
                signUpName.setError(getResources().getString(R.string.error_empty_name));
                break;
            case R.string.error_empty_email:

                if (signUpButton.getText().toString().equalsIgnoreCase("SIGNUP")) {
                    signUpEmail.setError(getResources().getString(R.string.error_empty_email));
                } else {
                    loginEmail.setError(getResources().getString(R.string.error_empty_email));
                }

                break;
            case R.string.error_empty_password:
                if (signUpButton.getText().toString().equalsIgnoreCase("SIGNUP")) {
                    signUpPassword.setError(getResources().getString(R.string.error_empty_password));
                } else {
                    loginPassword.setError(getResources().getString(R.string.error_empty_password));
                }
                break;
            case R.string.error_enter_confirm_password:
                signUpConfirmPassword.setError(getResources().getString(R.string.error_enter_confirm_password));
                break;
            case R.string.error_mismatch_login_pass:
                // The mismatch message goes to the sign-up confirm field in either mode.
                if (signUpButton.getText().toString().equalsIgnoreCase("SIGNUP")) {
                    signUpConfirmPassword.setError(getResources().getString(R.string.error_mismatch_login_pass));
                } else {
                    signUpConfirmPassword.setError(getResources().getString(R.string.error_mismatch_login_pass));
                }
                break;
        }

    }

    @Override
    public void openHome() {
        // A successful sign-in is logged to analytics before the home screen opens and this one
        // finishes.
        CommonUtils.sendAnalyticLogs("SignIn","Mobile","Success");
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void showOtpDialog(String email) {
        // Once the code is verified, the profile opens in edit mode; cancelling leaves this screen
        // unchanged.
        VerifyOtpDialog.newInstance().show(getSupportFragmentManager(),email, new OtpDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onVerified() {
                openProfile(true);
            }
        });
    }


    public void showResetPasswordDialog(String email) {
        // The email from the forgot-password step is passed in; dismissing the dialog does nothing
        // here.
        ResetPassDialog.newInstance(email).show(getSupportFragmentManager(), new ResetPassDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    // A second press within three seconds closes the screen.
    @Override
    public void onBackPressed() {
        // The first press only shows a hint and moves the count to 1; a press while the count is
        // still 1 finishes.
        if (backPressCount == 0) {
            backPressCount++;
            showSnackbarResId(R.string.back_exit);
        } else if (backPressCount == 1) {
            finish();
        }

        // Every press posts its own reset 3000 ms later on the calling thread's looper. Example:
        // presses at 0 s and 2 s close the screen, but presses at 0 s and 3.5 s show the hint
        // twice because the first reset ran at 3 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressCount = 0;
            }
        }, 3000);

    }

    @OnClick({R.id.signup_button, R.id.forgot_button, R.id.login_header, R.id.signup_header})
    public void onClick(View view) {
        // Every branch hides the keyboard first; for the main button, the caption then decides
        // between signUp and login.
        switch (view.getId()) {
            case R.id.signup_button:
                hideKeyboard();
                if (signUpButton.getText().toString().equalsIgnoreCase("SIGNUP")) {
                    // Sends the text of all four sign-up fields; this screen performs no checks of
                    // its own on them.
                    presenter.signUp(UIUtils.textField(signUpName), UIUtils.textField(signUpEmail),
                            UIUtils.textField(signUpPassword), UIUtils.textField(signUpConfirmPassword));
                } else {
                    presenter.login(UIUtils.textField(loginEmail), UIUtils.textField(loginPassword));
                }
                break;
            case R.id.forgot_button:
                hideKeyboard();
                showForgotPasswordDialog();
                break;
            case R.id.login_header:
                hideKeyboard();
                showLoginForm();
                break;
            case R.id.signup_header:
                hideKeyboard();
                showSignUpForm();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Order matters: inject so the presenter exists, bind so the views exist, attach the view,
        // then call initViews, which touches the bound views.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class runs its own teardown.
        presenter.detachView();
        super.onDestroy();
    }

}
