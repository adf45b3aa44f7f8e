/*
 * Full-screen dialog for setting a new password with an emailed one-time code. The email arrives
 * through the arguments; the injected presenter validates input, calls the API and reports back
 * through showError and onResetFinished, and also resends the code on request. A static flag
 * blocks a second instance from showing until dismissDialog or onDestroyView clears it. The
 * presenter is attached in onCreateView and detached in onDestroyView, so clicks reach it only in
 * between.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ResetPassDialog extends BaseDialogFragment implements ResetPassMvpView {

    /**
     * Shared by all instances; see show.
     */
    private static boolean dialogShowing = false;
    /**
     * Package-private so ResetPassDialogInjector can assign it; onCreateView uses it right after
     * injector.inject.
     */
    ResetPassMvpPresenter<ResetPassMvpView> presenter;
    @BindView(R.id.new_pass_edit_text)
    MaterialEditText newPass;
    @BindView(R.id.confirm_pass_edit_text)
    MaterialEditText confirmPass;
    @BindView(R.id.otp_edit_text)
    MaterialEditText OTP;
    @BindView(R.id.resend_otp)
    TextView resendOTP;
    /**
     * Stays empty until setUp copies the argument; getEmail hands it to the presenter.
     */
    private String email = "";
    private ResetPassDismissListener dismissListener;

    public static ResetPassDialog newInstance(String email) {
        ResetPassDialog resetPassDialog = new ResetPassDialog();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_EMAIL", email);
        resetPassDialog.setArguments(bundle);
        return resetPassDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reset_password, container, false);
        AppInjector injector = getActivityComponent();
        // Without a component nothing is bound, the presenter is not attached and setUp does not
        // run, so the view comes back without handlers.
        if (injector != null) {
            injector.inject(this);
            // The unbinder is handed to the base class.
            setUnbinder(ButterKnife.bind(this, view));

            presenter.attachView(this);
            setUp(view);
            hideKeyboard(newPass);
        }
        return view;
    }

    /**
     * The listener is saved before showing because the close button calls it.
     */
    public void show(FragmentManager fragmentManager, ResetPassDismissListener dismissListener) {
        if (dialogShowing) return;
        this.dismissListener = dismissListener;
        super.show(fragmentManager, "ResetPassDialog");
        dialogShowing = true;
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        // Relies on arguments set by newInstance; a missing key makes getString return null.
        email = bundle.getString("BUNDLE_EMAIL");

        // OR-ing in the underline flag keeps whatever paint flags the text view already has.
        resendOTP.setPaintFlags(resendOTP.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


    }

    public void dismissDialog() {
        dialogShowing = false;
        super.dismissDialog("ResetPassDialog");
    }

    @Override
    public void showError(int strId) {

        // Routes each validator error to the field it concerns; ids not listed are ignored.
        // Example: error_mismatch_password marks the confirmation field.
        switch (strId) {
            case R.string.error_empty_otp:
                OTP.setError(getResources().getString(strId));
                break;
            case R.string.error_valid_password:
            case R.string.error_enter_new_pass:
                newPass.setError(getResources().getString(strId));
                break;
            case R.string.error_enter_confirm_password:
            case R.string.error_mismatch_password:
                confirmPass.setError(getResources().getString(strId));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        dialogShowing = false;
        // Pairs with attachView in onCreateView.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.reset_pass_submit_button, R.id.reset_pass_cross_button, R.id.resend_otp})
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.reset_pass_submit_button): {
                // Submit passes the raw text of all three fields and leaves every check to the
                // presenter's validator.
                hideKeyboard(OTP);
                presenter.resetPassword(UIUtils.textField(newPass), UIUtils.textField(confirmPass), UIUtils.textField(OTP));
            }
            break;
            case (R.id.reset_pass_cross_button): {
                hideKeyboard(OTP);
                // Only this path notifies the listener; a successful reset closes through
                // onResetFinished without calling it.
                dismissListener.onDismiss();
                dismissDialog();
            }
            break;
            case (R.id.resend_otp): {
                hideKeyboard(OTP);
                // Uses the email from the arguments, not any field in the form.
                presenter.resendOtp(email);
            }
            break;
            default:
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen and dims the background to 90 percent once the dialog window
            // exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.90f);
        }
    }

    @Override
    public void onResetFinished() {
        // Called by the presenter after a successful reset; closes without notifying the listener.
        dismissDialog();
    }


    @Override
    public String getEmail() {
        return email;
    }
}
