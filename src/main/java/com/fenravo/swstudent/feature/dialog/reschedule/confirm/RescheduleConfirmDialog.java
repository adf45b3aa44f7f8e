/*
 * Full-screen dialog that asks the user to confirm moving a class to a new slot. The class data
 * comes in through the fragment arguments; setUp fills the target date from it, and the source
 * date and class name from the presenter. Yes asks the presenter to reschedule, and the dialog
 * stays open until the presenter calls onRescheduled. No or the cross report a cancel.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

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
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

public class RescheduleConfirmDialog extends BaseDialogFragment implements RescheduleConfirmView {

    /**
     * Static, so every instance shares it: show sets it, and dismissDialog and onDestroyView clear
     * it, so a second copy cannot show while one is up.
     */
    private static boolean isShowing;
    private RescheduleConfirmListener listener;
    private RescheduleClassDataResponseModel classData;

    // Views.
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_to_date)
    TextView classToDate;
    @BindView(R.id.class_from_date)
    TextView classFromDate;

    RescheduleConfirmPresenter<RescheduleConfirmView> presenter;

    /**
     * The class data is stored as a Serializable under the key that setUp reads back.
     */
    public static RescheduleConfirmDialog newInstance(RescheduleClassDataResponseModel classData) {
        RescheduleConfirmDialog dialog = new RescheduleConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_CLASS_DATA", classData);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get view.
        View view = inflater.inflate(R.layout.dialog_confirm_reschedule_class, container, false);

        AppInjector appInjector = getActivityComponent();
        // With no injector, the view is returned unbound and no presenter is attached.
        if (appInjector != null) {
            // Inject field views and click events.
            appInjector.inject(this);
            ButterKnife.bind(this, view);

            presenter.attachView(this);
            hideKeyboard();
        }
        return view;
    }

    public void show(FragmentManager fragmentManager, RescheduleConfirmListener listener) {
        // Returns without showing if any instance is already up; otherwise it keeps the listener
        // that the buttons and onRescheduled report to.
        if (isShowing) {
            return;
        }
        this.listener = listener;
        super.show(fragmentManager, "RescheduleConfirmDialog");
        isShowing = true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void setUp(View view) {
        Bundle args = getArguments();
        if (args != null) {
            classData = (RescheduleClassDataResponseModel) args.getSerializable("BUNDLE_CLASS_DATA");
        }

        // The target date is filled only when class data was found; the other two texts come from
        // the presenter either way.
        if (classData != null) {
            classToDate.setText(classData.getDateTimeText());
        }
        classFromDate.setText(presenter.getClassFromDate());
        className.setText(presenter.getClassName());
    }

    public void dismissDialog() {
        isShowing = false;
        super.dismissDialog("RescheduleConfirmDialog");
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({
            R.id.cross_button,
            R.id.yes_button,
            R.id.no_button
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cross_button:
            // The cross and no buttons fall through to the same cancel path.
            case R.id.no_button:
                listener.onCancel();
                dismissDialog();
                break;
            case R.id.yes_button:
                // Does not close the dialog; it closes only when the presenter reports success
                // through onRescheduled, so a failed request leaves it open.
                presenter.reschedule(classData.getSlotId());
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Fills the screen and dims the area behind the dialog to 0.90, where 1 is fully dark.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setDimAmount(.90f);
        }
    }

    @Override
    public void onRescheduled() {
        // The flag is cleared before the listener runs, so the listener may open another of these
        // dialogs.
        dismissDialog();
        listener.onConfirm();
    }
}
