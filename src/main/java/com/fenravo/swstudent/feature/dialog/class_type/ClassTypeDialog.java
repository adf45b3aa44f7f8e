/*
 * Shows a full-screen dialog where the user picks one of three course types, PRIVATE, SEMI-PRIVATE
 * or GROUP, by tapping rows that act as a radio group, then confirms. The choice lives only in
 * courseType and the three check icons; the presenter is attached but none of its methods are
 * called. Confirming closes the dialog and then passes the type to the listener, while the cross
 * tells the listener and closes. As in the rating dialog, a static flag blocks a second show until
 * closeDialog or onDestroyView clears it.
 */
package com.fenravo.swstudent.feature.dialog.class_type;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

public class ClassTypeDialog extends BaseDialogFragment implements ClassTypeView {

    ClassTypePresenter<ClassTypeView> presenter;

    private ClassTypeListener listener;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.private_right_icon)
    ImageView privateRightIcon;
    @BindView(R.id.ind_right_icon)
    ImageView indRightIcon;

    /**
     * Empty means nothing chosen yet; the confirm button checks this.
     */
    private String courseType = "";

    /**
     * The arguments bundle is empty and setUp reads nothing from it.
     */
    public static ClassTypeDialog newInstance() {
        ClassTypeDialog dialogFragment = new ClassTypeDialog();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_class_type, container, false);
        AppInjector activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            hideKeyboard();
        }
        setUp(view);
        return view;
    }

    /**
     * Static, so one flag covers every ClassTypeDialog; it is separate from the rating dialog's
     * flag.
     */
    private static boolean isShowing;

    /**
     * Show current dialog fragment.
     *
     * @param manager  Fragment manager.
     * @param listener Listener of ClassTypeDialog Fragment.
     */
    public void show(FragmentManager manager, ClassTypeListener listener) {
        // A duplicate show is ignored and the earlier listener is kept.
        if (isShowing) return;
        this.listener = listener;
        // closeDialog passes this same tag to dismissDialog.
        super.show(manager, "SchoolsDialog");
        isShowing = true;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Not an override, since ClassTypeView declares no closeDialog; callers reach it on the class
     * itself.
     */
    public void closeDialog() {
        isShowing = false;
        super.dismissDialog("SchoolsDialog");
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.lets_go_button, R.id.cross_button, R.id.group_ll, R.id.individual_ll, R.id.private_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lets_go_button:
                // With no type chosen, a toast is shown and the dialog stays open.
                if (CommonUtils.isEmptyString(courseType)){
                    showToast("Please select course type");
                    return;
                }
                // Closing first clears isShowing, so the listener may show another ClassTypeDialog
                // from its callback.
                closeDialog();
                listener.onTypeSelected(courseType);
                break;
            case R.id.cross_button:
                // Here the listener is told before the dialog closes, the reverse of the confirm
                // order.
                listener.onDismissed();
                closeDialog();
                break;
            case R.id.private_ll:
                // Each row sets its type, checks its own icon and unchecks the other two, so only
                // one row looks selected; rightIcon belongs to the group row.
                courseType = "PRIVATE";
                privateRightIcon.setBackgroundResource(R.mipmap.radio_checked);
                indRightIcon.setBackgroundResource(R.mipmap.radio_unchecked);
                rightIcon.setBackgroundResource(R.mipmap.radio_unchecked);
                break;
            case R.id.individual_ll:
                courseType = "SEMI-PRIVATE";
                indRightIcon.setBackgroundResource(R.mipmap.radio_checked);
                rightIcon.setBackgroundResource(R.mipmap.radio_unchecked);
                privateRightIcon.setBackgroundResource(R.mipmap.radio_unchecked);
                break;
            case R.id.group_ll:
                courseType = "GROUP";
                rightIcon.setBackgroundResource(R.mipmap.radio_checked);
                indRightIcon.setBackgroundResource(R.mipmap.radio_unchecked);
                privateRightIcon.setBackgroundResource(R.mipmap.radio_unchecked);
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen and dims what is behind it to 0.9.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0.9F);
        }
    }
}
