/*
 * Shows a full-screen date picker capped at the current time and reports the chosen day, month and
 * year, or a cancel, to the DobDialogListener passed to show. A static flag shared by every
 * instance makes show do nothing while one dialog is open, and dismissDialog and onDestroyView
 * clear it. ButterKnife binds the picker and the two buttons in onCreateView before setUp reads
 * the picker.
 */
package com.fenravo.swstudent.feature.dialog.profile_dob;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

import java.util.Calendar;

public class ProfileDobDialog extends BaseDialogFragment {

    /**
     * Static, so it blocks a second dialog of this class, not just a second show of the same
     * instance.
     */
    private static boolean isShowing;
    private DobDialogListener listener;

    @BindView(R.id.profile_dob_date_picker)
    DatePicker datePicker;

    public ProfileDobDialog() {
        // Required
    }

    public static ProfileDobDialog newInstance() {
        ProfileDobDialog fragment = new ProfileDobDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_profile_dob, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setUp(view);

        return view;
    }

    public void show(FragmentManager fragmentManager, DobDialogListener listener) {
        if (isShowing) return;
        this.listener = listener;
        super.show(fragmentManager, "ForgotPassDialog");
        isShowing = true;
    }

    @Override
    protected void setUp(View view) {
        Calendar currentDateTime = Calendar.getInstance();
        // Dates after the current moment can't be picked.
        this.datePicker.setMaxDate(currentDateTime.getTimeInMillis());
    }

    public void dismissDialog() {
        isShowing = false;
        super.dismissDialog("ForgotPassDialog");
    }

    @Override
    public void onDestroyView() {
        // Also cleared here, so a dialog closed without dismissDialog, for example by the back
        // key, doesn't block later calls to show.
        isShowing = false;
        super.onDestroyView();
    }

    @OnClick({R.id.submit_button, R.id.cross_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cross_button:
                listener.onCancel();
                break;
            case R.id.submit_button:
                // DatePicker months are zero-based, so March comes back as 2 and is sent as 3.
                listener.onSubmit(datePicker.getDayOfMonth(), datePicker.getMonth()+1, datePicker.getYear());
                break;
            default:
                // Any other id returns without dismissing.
                return;
        }
        dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen and dims what lies behind it heavily.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.9f);
        }
    }
}
