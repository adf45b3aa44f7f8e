/*
 * Base for dialog fragments. Between onAttach and onDetach it keeps the hosting BaseActivity and
 * forwards each MvpView call to it. Without such a host these calls do nothing, return false, or
 * return null. onCreateDialog supplies a title-less, transparent, full-width dialog that touches
 * outside it do not close, and onViewCreated hands the view to the subclass's setUp. show removes
 * any fragment already registered under the same tag before adding this one on the back stack, and
 * dismissDialog reports its tag to the host's onMessage.
 */
package com.fenravo.swstudent.feature.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import com.fenravo.swstudent.common.di.component.AppInjector;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BaseDialogFragment extends DialogFragment
        implements DialogMvpView {

    private Unbinder unbinder;

    /**
     * Set in onAttach only when the context is a BaseActivity, and cleared in onDetach.
     */
    private BaseActivity host;

    
    /**
     * Returns null while detached or when the host activity is not a BaseActivity.
     */
    public AppInjector getActivityComponent() {
        if (host != null) {
            return host.getActivityComponent();
        }

        return null;
    }

    public BaseActivity getBaseActivity() {
        return host;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void showToastResId(@StringRes int strResId) {
        if (host != null) {
            host.showToastResId(strResId);
        }
    }

    @Override
    public void showToast(String message) {
        if (host != null) {
            host.showToast(message);
        }
    }

    @Override
    public void hideKeyboard() {
        if (host != null) {
            host.hideKeyboard();
        }
    }

    @Override
    public void hideLoading() {
        if (host != null) {
            host.hideLoading();
        }
    }

    @Override
    public void showSnackbarResId(@StringRes int strResId) {
        if (host != null) {
            host.showSnackbarResId(strResId);
        }
    }

    @Override
    public void showSnackbar(String message) {
        if (host != null) {
            host.showSnackbar(message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not a BaseActivity leaves host null, which turns the forwarding methods
        // into no-ops.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.host = activity;
            activity.onHostAttached();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs once the fragment's view exists, so subclasses can bind and initialise views
        // there.
        setUp(view);
    }

    @Override
    public void onDestroy() {
        // Releases the bindings registered through setUnbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        host = null;
        super.onDetach();
    }

    @Override
    public void showLoading() {
        if (host != null) {
            host.showLoading();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty RelativeLayout with match-parent width and wrap-content height is the dialog's
        // initial content view.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // The window can be null, so styling is guarded. The transparent background lets the
        // content's own background show, and setLayout gives full width with content height.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public boolean isNetworkConnected() {
        if (host != null) {
            return host.isNetworkConnected();
        }

        return false;
    }

    @Override
    public void redirectToLogin() {
        if (host != null) {
            host.redirectToLogin();
        }
    }

    /**
     * Uses the field's own window token, so the keyboard is hidden even when this field is not the
     * focused view.
     */
    public void hideKeyboard(EditText edt) {
        InputMethodManager imm = (InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    /**
     * Same as the EditText overload, for MaterialEditText fields.
     */
    public void hideKeyboard(MaterialEditText edt) {
        InputMethodManager imm = (InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    /**
     * Call only while attached to a BaseActivity, because the tag is passed to that host's
     * onMessage after dismiss.
     */
    public void dismissDialog(String tag) {
        dismiss();
        getBaseActivity().onMessage(tag);
    }

    // Replaces any fragment already shown under the same tag
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Recorded on the back stack, so popping it removes this dialog and also undoes the
        // removal of prev.
        ft.addToBackStack(null);
        // The DialogFragment overload adds this fragment under tag and commits the transaction.
        show(ft, tag);
    }

    protected abstract void setUp(View view);
}
