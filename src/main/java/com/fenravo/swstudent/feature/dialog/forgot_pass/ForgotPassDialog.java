/*
 * Dialog fragment that asks for a registered email and hands it to the presenter for a password
 * reset request. In onCreateView it injects the presenter, binds the views and attaches itself as
 * the presenter's view. The submit button goes through presenter.submitEmail, which calls back
 * showEmailError or showEmailSent. showDialog stores the caller's callback, which later gets
 * onSuccess with the returned email or onCancel from the close button. A static flag stops a
 * second showDialog call from opening another copy while one is showing.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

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

public class ForgotPassDialog extends BaseDialogFragment implements ForgotPassView {

    ForgotPassMvpPresenter<ForgotPassView> presenter;

    @BindView(R.id.registered_email_edit_text)
    MaterialEditText email;

    /**
     * Static, so one flag serves every instance; dismissDialog and onDestroyView clear it.
     */
    private static boolean isShown;

    private ForgotPassCallback callback;

    public static ForgotPassDialog newInstance() {
        ForgotPassDialog fragment = new ForgotPassDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_forgot_password, container, false);

        AppInjector activityInjector = getActivityComponent();
        // Without an injector the presenter stays unset and unattached, and no views are bound.
        if (activityInjector != null) {
            activityInjector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));

            presenter.attachView(this);

            hideKeyboard();

        }
        setUp(view);
        return view;
    }

    public void showDialog(FragmentManager fragmentManager, ForgotPassCallback callback) {
        if (isShown) {
            return;
        }
        this.callback = callback;
        // This tag must match the one dismissDialog passes.
        super.show(fragmentManager, "ForgotPassDialog");
        isShown = true;
    }

    @Override
    protected void setUp(View view) {

    }

    public void dismissDialog() {
        isShown = false;
        super.dismissDialog("ForgotPassDialog");
    }

    @Override
    public void showEmailError(int errorResId) {
        email.setError(getResources().getString(errorResId));
    }

    /**
     * The presenter calls this after a successful request; text is the email taken from the
     * response data.
     */
    @Override
    public void showEmailSent(String text) {
        dismissDialog();
        callback.onSuccess(text);
    }

    @Override
    public void onDestroyView() {
        // Reset here as well, so a dialog closed without dismissDialog can be shown again.
        isShown = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.submit_button, R.id.cross_button})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.submit_button:
                hideKeyboard(email);
                presenter.submitEmail(UIUtils.textField(email));
                break;

            case R.id.cross_button:
                hideKeyboard(email);
                callback.onCancel();
                dismissDialog();
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the window fill the screen and dims what is behind it by 0.9.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.9f);
        }
    }
}
