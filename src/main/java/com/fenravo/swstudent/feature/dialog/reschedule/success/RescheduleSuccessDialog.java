/*
 * Shows a full-screen confirmation dialog with the course name and date/time text of a rescheduled
 * class, which newInstance passes in as a serialized argument. show stores a close callback and
 * uses a class-wide flag to refuse a second display while one is up; dismissDialog and
 * onDestroyView both clear that flag. Either of the two buttons runs the callback first and then
 * dismisses the dialog.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.success;

import android.app.Dialog;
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
import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassDataResponseModel;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

public class RescheduleSuccessDialog extends BaseDialogFragment {

    /**
     * Static, so every instance shares it: while it is true, show returns without displaying
     * another copy.
     */
    private static boolean dialogShowing = false;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_date)
    TextView classDate;
    private RescheduleClassDataResponseModel classData;
    private DismissListener dismissListener;

    /**
     * The model travels in the arguments Bundle rather than a constructor so the fragment can be
     * recreated with it; the key must match the one read in setUp.
     */
    public static RescheduleSuccessDialog newInstance(RescheduleClassDataResponseModel rescheduleClassData) {
        RescheduleSuccessDialog rescheduleSuccessDialog = new RescheduleSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_CLASS_DATA", rescheduleClassData);
        rescheduleSuccessDialog.setArguments(bundle);
        return rescheduleSuccessDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_success_reschedule, container, false);
        ButterKnife.bind(this, view);
        setUp(view);
        hideKeyboard();
        return view;
    }

    /**
     * The listener is stored before showing because onClick calls it on either button; the flag is
     * set only after super.show has been called.
     */
    public void show(FragmentManager fragmentManager, DismissListener dismissListener) {
        if (dialogShowing) return;
        this.dismissListener = dismissListener;
        super.show(fragmentManager, "RescheduleSuccessDialog");
        dialogShowing = true;
    }


    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classData = (RescheduleClassDataResponseModel) bundle.getSerializable("BUNDLE_CLASS_DATA");
        }

        // Missing arguments or a null model leave the texts as laid out and show a generic error
        // toast instead.
        if (classData != null) {
            className.setText(classData.getCourseName());
            classDate.setText(classData.getDateTimeText());
        } else showToastResId(R.string.some_error);


    }

    public void dismissDialog() {
        dialogShowing = false;
        super.dismissDialog("RescheduleSuccessDialog");
    }

    @OnClick({R.id.cross_button, R.id.yes_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same handling: notify the listener first, then dismiss,
            // which also resets the showing flag.
            case R.id.cross_button:
            case R.id.yes_button:
                dismissListener.onDismiss();
                dismissDialog();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen and dims what is behind it to 90 percent;
            // this runs in onStart because the dialog window exists by then.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.90f);
        }
    }

    @Override
    public void onDestroyView() {
        // Resetting the flag here as well means a dismissal that does not go through dismissDialog
        // still lets the dialog be shown again.
        dialogShowing = false;
        super.onDestroyView();
    }
}
