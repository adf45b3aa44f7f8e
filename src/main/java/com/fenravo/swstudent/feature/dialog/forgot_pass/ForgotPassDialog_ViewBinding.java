/*
 * Binds the dialog's email field and sends clicks on the submit and close buttons to its onClick;
 * unbind clears them again.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ForgotPassDialog_ViewBinding implements Unbinder {
    private ForgotPassDialog target;

    private View submitView;
    private View crossView;

    public ForgotPassDialog_ViewBinding(ForgotPassDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing, and the message names the field or
        // method that needed it.
        target.email = Utils.findRequiredViewAsType(source, R.id.registered_email_edit_text, "field 'email'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
        submitView = view;
        // Both buttons get the same kind of listener forwarding to onClick, which tells them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
        crossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPassDialog target = this.target;
        // A second unbind throws, since the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;

        // Removing the listeners lets the views drop their references to the dialog.
        submitView.setOnClickListener(null);
        submitView = null;
        crossView.setOnClickListener(null);
        crossView = null;
    }
}
