/*
 * Full-screen dialog that collects a one-time code for an email address and reports the outcome to
 * the caller's listener. The caller uses show with the email and a listener. Creating the view
 * injects and attaches the presenter. Submit and resend taps go to the presenter, which answers
 * through showError or onVerifySuccess. A static flag stops a second dialog from opening while one
 * is up.
 */
package com.fenravo.swstudent.feature.dialog.verify_otp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

public class VerifyOtpDialog extends BaseDialogFragment implements VerifyOtpMvpView {
    /**
     * Static, so it is shared by all instances; show sets it, and dismissDialog and onDestroyView
     * clear it.
     */
    private static boolean isShowing = false;
    VerifyOtpPresenter<VerifyOtpMvpView> presenter;
    @BindView(R.id.verify_otp_edit_text)
    MaterialEditText otpEditText;
    /**
     * Empty until show supplies the address, which both the verify and resend requests then send.
     */
    private String email = "";
    private OtpDialogListener listener;

    public static VerifyOtpDialog newInstance() {
        VerifyOtpDialog verifyOtpDialog = new VerifyOtpDialog();
        Bundle args = new Bundle();
        verifyOtpDialog.setArguments(args);
        return verifyOtpDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_verify_otp, container, false);
        AppInjector component = getActivityComponent();
        // Binding, injection and presenter attachment only run when the activity supplies a
        // component.
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, mView));
            presenter.attachView(this);
            hideKeyboard();
        }
        setUp(mView);
        return mView;
    }

    public void show(FragmentManager fragmentManager, String email, OtpDialogListener callback) {
        // A call made while any instance is showing returns without storing its listener or email.
        if (isShowing) {
            return;
        }
        this.listener = callback;
        this.email = email;
        super.show(fragmentManager, "VerifyOtpDialog");
        isShowing = true;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showError(int errorResId) {
        otpEditText.setError(getResources().getString(errorResId));
    }

    public void dismissDialog() {
        isShowing = false;
        super.dismissDialog("VerifyOtpDialog");
    }

    @Override
    public void onVerifySuccess() {
        // The listener is notified before the dismissal, while the dialog is still attached.
        listener.onVerified();
        dismissDialog();
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag here as well means a dialog torn down by the fragment lifecycle, not
        // by dismissDialog, still lets the next show go through.
        isShowing = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.cross_button, R.id.submit_button, R.id.verify_resend_otp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cross_button:
                hideKeyboard(otpEditText);
                listener.onCancel();
                dismissDialog();
                break;
            case R.id.submit_button:
                hideKeyboard(otpEditText);
                // The presenter checks for an empty email or code and reports either through
                // showError.
                presenter.verifyOtp(UIUtils.textField(otpEditText), email);
                break;
            case R.id.verify_resend_otp:
                hideKeyboard(otpEditText);
                // Resend reuses the email stored by show, and the presenter shows its own toast on
                // success.
                presenter.resendOtp("verify_user", email);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // This runs in onStart because the dialog window exists by then; it stretches the
            // window to the whole screen and dims what lies behind it to 0.9.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setDimAmount(0.9f);

        }
    }
}
