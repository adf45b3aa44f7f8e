/*
 * Wires the reset dialog's three edit fields, the resend link and two buttons to the inflated
 * layout. The resend view is both a bound field and a click source, so it is looked up once and
 * then cast. Every clickable view forwards to the dialog's single onClick, which branches on view
 * id. unbind clears fields and listeners and may run only once.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ResetPassDialog_ViewBinding implements Unbinder {
    private ResetPassDialog target;
    private View resendOtpView;
    private View submitButton;
    private View crossButton;

    public ResetPassDialog_ViewBinding(ResetPassDialog target, View source) {
        this.target = target;
        View view;
        target.newPass = Utils.findRequiredViewAsType(source, R.id.new_pass_edit_text, "field 'newPass'", MaterialEditText.class);
        target.confirmPass = Utils.findRequiredViewAsType(source, R.id.confirm_pass_edit_text, "field 'confirmPass'", MaterialEditText.class);
        target.OTP = Utils.findRequiredViewAsType(source, R.id.otp_edit_text, "field 'OTP'", MaterialEditText.class);
        // Found once as a plain view so the same instance serves as the click target and, after a
        // checked cast, as the TextView field.
        view = Utils.findRequiredView(source, R.id.resend_otp, "field 'resendOTP' and method 'onClick'");
        target.resendOTP = Utils.castView(view, R.id.resend_otp, "field 'resendOTP'", TextView.class);
        resendOtpView = view;
        // The debouncing listener ignores a second click that lands before the first has been
        // handled, so one quick double tap does not send two resend requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_pass_submit_button, "method 'onClick'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_pass_cross_button, "method 'onClick'");
        crossButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPassDialog target = this.target;
        // A second call throws; nulling target first is what marks the bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newPass = null;
        target.confirmPass = null;
        target.OTP = null;
        target.resendOTP = null;

        // Listeners are removed through the kept view references, since each anonymous listener
        // holds on to the dialog.
        resendOtpView.setOnClickListener(null);
        resendOtpView = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
        crossButton.setOnClickListener(null);
        crossButton = null;
    }
}
