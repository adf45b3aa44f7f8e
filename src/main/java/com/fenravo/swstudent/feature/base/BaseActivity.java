/*
 * Base for the app's activities. In onCreate it builds a per-activity dependency component from
 * the application's component, and it wraps the base context with ViewPump. It implements
 * MvpView's toast, snackbar, keyboard, loading-dialog, network and login-redirect calls.
 * BaseFragment and BaseDialogFragment forward their MvpView calls to a hosting BaseActivity and
 * call its onHostAttached when attached. A subclass registers its view-binding Unbinder through
 * setUnbinder so that onDestroy can release it, and onDestroy also cancels any loading dialog
 * still showing.
 */
package com.fenravo.swstudent.feature.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.di.component.ActivityComponent;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.di.providers.AppModule;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.NetworkUtils;
import com.fenravo.swstudent.feature.login.LoginActivity;

public abstract class BaseActivity extends AppCompatActivity
        implements MvpView {

    /**
     * Built in onCreate after super.onCreate, so getActivityComponent returns null if called
     * before then.
     */
    private AppInjector activityComponent;

    private Unbinder unbinder;

    private ProgressDialog progressDialog;

    public AppInjector getActivityComponent() {
        return activityComponent;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens here, before onCreate, so the views this activity inflates pass through
        // ViewPump's interceptors.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showToastResId(@StringRes int strResId) {
        showToast(getString(strResId));
    }

    @Override
    public void showToast(String message) {
        // A null message shows the some_error string instead, the same fallback showSnackbar uses.
        Toast.makeText(this, message == null ? getString(R.string.some_error) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With nothing focused there is no window token to hide against, so the call does nothing.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * Empty hook called from BaseFragment and BaseDialogFragment in onAttach, and subclasses may
     * override it.
     */
    public void onHostAttached() {

    }

    /**
     * Empty hook that BaseDialogFragment.dismissDialog calls with its tag after dismissing.
     */
    public void onMessage(String text) {

    }

    private void showStyledSnackbar(String message) {
        // Attaches to the activity's content root and recolors the Snackbar's message view,
        // snackbar_text, to white before showing.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        snackbar.show();
    }

    @Override
    public void showSnackbarResId(@StringRes int strResId) {
        showSnackbar(getString(strResId));
    }

    @Override
    public void showSnackbar(String message) {
        if (message == null) message = getString(R.string.some_error);
        showStyledSnackbar(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityComponent.ActivityComponentBuilder builder = ActivityComponent.builder();
        builder.setAppModule(new AppModule(this));
        // Assumes the Application is FenraVoStudentApp; any other Application class makes this
        // cast throw.
        builder.setAppComponent(((FenraVoStudentApp) getApplication()).getAppComponent());
        activityComponent = builder.build();
    }

    @Override
    protected void onDestroy() {
        // Cancels a loading dialog that is still showing before the activity is torn down.
        hideLoading();

        // Set only when a subclass has called setUnbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Hiding first keeps at most one loading dialog open: the previous dialog is cancelled
        // before the field is replaced.
        hideLoading();
        progressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void redirectToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // finishAffinity closes this activity and those below it with the same affinity, so back
        // does not return to them from the login screen.
        finishAffinity();
    }
}
