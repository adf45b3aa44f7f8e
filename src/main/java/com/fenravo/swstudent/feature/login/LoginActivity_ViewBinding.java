/*
 * Connects LoginActivity's fields to views in the inflated layout and sends clicks on four of them
 * to its onClick. The constructor finds each required view, casts it to the field's type and
 * stores it. For the four clickable views, it also keeps the view here so that unbind can remove
 * the listener later. unbind may run only once: it clears every bound field in the activity and
 * detaches the four listeners.
 */
package com.fenravo.swstudent.feature.login;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.beizer_shapes.LoginLeftView;
import com.fenravo.swstudent.common.beizer_shapes.LoginRightView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field is cleared
   * separately.
   */
  private View signUpButtonView;

  private View forgotButtonView;

  private View loginHeaderView;

  private View signupHeaderView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and
    // onClick so the failing binding can be identified.
    view = Utils.findRequiredView(source, R.id.signup_button, "field 'signUpButton' and method 'onClick'");
    // castView throws if the found view is not a Button.
    target.signUpButton = Utils.castView(view, R.id.signup_button, "field 'signUpButton'", Button.class);
    signUpButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick, which passes the
    // clicked view to onClick so that method can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_button, "field 'forgotButton' and method 'onClick'");
    target.forgotButton = Utils.castView(view, R.id.forgot_button, "field 'forgotButton'", Button.class);
    forgotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_header, "field 'loginHeader' and method 'onClick'");
    target.loginHeader = Utils.castView(view, R.id.login_header, "field 'loginHeader'", TextView.class);
    loginHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_header, "field 'signupHeader' and method 'onClick'");
    target.signupHeader = Utils.castView(view, R.id.signup_header, "field 'signupHeader'", TextView.class);
    signupHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views take no clicks, so lookup and cast happen in one call and no reference
    // is kept here.
    target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", LoginLeftView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", LoginRightView.class);
    target.signUpName = Utils.findRequiredViewAsType(source, R.id.signup_name_edit_text, "field 'signUpName'", MaterialEditText.class);
    target.signUpEmail = Utils.findRequiredViewAsType(source, R.id.signup_email_edit_text, "field 'signUpEmail'", MaterialEditText.class);
    target.signUpPassword = Utils.findRequiredViewAsType(source, R.id.signup_pass_edit_text, "field 'signUpPassword'", MaterialEditText.class);
    target.signUpConfirmPassword = Utils.findRequiredViewAsType(source, R.id.singup_confirm_pass_edit_text, "field 'signUpConfirmPassword'", MaterialEditText.class);
    target.signUpLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_layout, "field 'signUpLayout'", RelativeLayout.class);
    target.loginEmail = Utils.findRequiredViewAsType(source, R.id.sign_in_email_edit_text, "field 'loginEmail'", MaterialEditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.sign_in_pass_edit_text, "field 'loginPassword'", MaterialEditText.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field is touched, so a second call throws instead of repeating
    // the work.
    this.target = null;

    target.signUpButton = null;
    target.forgotButton = null;
    target.loginHeader = null;
    target.signupHeader = null;
    target.leftView = null;
    target.rightView = null;
    target.signUpName = null;
    target.signUpEmail = null;
    target.signUpPassword = null;
    target.signUpConfirmPassword = null;
    target.signUpLayout = null;
    target.loginEmail = null;
    target.loginPassword = null;
    target.loginLayout = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    forgotButtonView.setOnClickListener(null);
    forgotButtonView = null;
    loginHeaderView.setOnClickListener(null);
    loginHeaderView = null;
    signupHeaderView.setOnClickListener(null);
    signupHeaderView = null;
  }
}
