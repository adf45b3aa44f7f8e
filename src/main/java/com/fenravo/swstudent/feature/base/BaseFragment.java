/*
 * Base for plain fragments. Between onAttach and onDetach it holds the hosting BaseActivity and
 * forwards most MvpView calls to it. Without such a host these calls do nothing, return false, or
 * return null. The loading dialog is the exception: the fragment keeps its own ProgressDialog and
 * shows and cancels it itself. onViewCreated passes the view to the subclass's setUp, and
 * onDestroy releases any Unbinder given through setUnbinder.
 */
package com.fenravo.swstudent.feature.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.CommonUtils;

public abstract class BaseFragment extends Fragment
        implements MvpView {

    private Unbinder unbinder;
    /**
     * Set in onAttach only for BaseActivity hosts, and cleared in onDetach.
     */
    private BaseActivity activity;
    /**
     * Owned by this fragment and separate from the host activity's dialog, so the activity's
     * hideLoading and onDestroy do not cancel it.
     */
    private ProgressDialog progressDialog;

    public AppInjector getActivityComponent() {
        if (activity != null) {
            return activity.getActivityComponent();
        }

        return null;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void showToastResId(@StringRes int strResId) {
        if (activity != null) {
            activity.showToastResId(strResId);
        }
    }

    @Override
    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }

    @Override
    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    @Override
    public void showSnackbarResId(@StringRes int strResId) {
        if (activity != null) {
            activity.showSnackbarResId(strResId);
        }
    }

    @Override
    public void showSnackbar(String message) {
        if (activity != null) {
            activity.showSnackbar(message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.activity = activity;
            activity.onHostAttached();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    protected abstract void setUp(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment contributes no options menu unless a subclass turns it back on.
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void showLoading() {
        // Cancels any previous dialog before opening a new one with the fragment's context.
        hideLoading();
        progressDialog = CommonUtils.showLoadingDialog(getContext());
    }

    @Override
    public boolean isNetworkConnected() {
        if (activity != null) {
            return activity.isNetworkConnected();
        }

        return false;
    }

    @Override
    public void redirectToLogin() {
        if (activity != null) {
            activity.redirectToLogin();
        }
    }
}
