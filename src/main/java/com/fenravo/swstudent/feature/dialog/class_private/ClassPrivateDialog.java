/*
 * Shows a full-screen dialog where the user writes a note to request a class of the level passed
 * to newInstance. The level travels in the arguments bundle and is read back in setUp. The submit
 * button hands the note text and the level to the presenter, which validates and posts them and
 * then calls showSuccessMessage. The cross button closes the dialog, and so does the success
 * panel's OK button. A static flag shared by all instances stops showDialog from opening a second
 * copy.
 */
package com.fenravo.swstudent.feature.dialog.class_private;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

public class ClassPrivateDialog extends BaseDialogFragment implements ClassPrivateView {

    ClassPrivatePresenter<ClassPrivateView> presenter;

    /**
     * Static, so one flag covers every instance; while it is true, showDialog does nothing.
     */
    private static boolean isDialogShown;
    /**
     * Set in setUp from the arguments bundle; stays empty when getArguments() gives no bundle.
     */
    private String selectedClassLevel = "";

    @BindView(R.id.internal_notes_edit)
    EditText classNotes;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.success_dialog)
    RelativeLayout success_dialog;

    /**
     * Stores the level under SELECTED_CLASS_LEVEL, the key setUp reads back. Arguments survive
     * re-creation of the fragment, unlike a plain field.
     */
    public static ClassPrivateDialog newInstance(String classLevel) {
        ClassPrivateDialog fragment = new ClassPrivateDialog();
        Bundle args = new Bundle();
        args.putString("SELECTED_CLASS_LEVEL", classLevel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_class_private, container, false);
        AppInjector appInjector = getActivityComponent();
        // Binding happens before attachView, and the presenter's later callbacks write to tv_info
        // and success_dialog.
        if (appInjector != null) {
            appInjector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            hideKeyboard();
        }
        // setUp runs even without an activity component, because it only reads the arguments and
        // touches no bound view.
        setUp(view);
        return view;
    }


    /**
     * Takes no listener: the outcome of the request is shown inside the dialog itself.
     */
    public void showDialog(final FragmentManager fm) {
        if (isDialogShown) {
            return;
        }
        super.show(fm, "ClassPrivateDialog");
        isDialogShown = true;
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, and that null then replaces the empty
            // default.
            selectedClassLevel = bundle.getString("SELECTED_CLASS_LEVEL");
        }
    }

    @Override
    public void showSuccessMessage(String message) {
        tv_info.setText(message);
        success_dialog.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the shared flag, then dismisses by the same tag that showDialog used.
     */
    public void dismissDialog() {
        isDialogShown = false;
        super.dismissDialog("ClassPrivateDialog");
    }

    @Override
    public void onDestroyView() {
        // Clearing here too keeps the flag from blocking later opens when the view goes away
        // without dismissDialog.
        isDialogShown = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.submit_button, R.id.cross_button, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit leaves validation to the presenter, which shows a toast for an empty note. In
            // every case the dialog stays open here; it closes only through cross or OK.
            case R.id.submit_button:
                hideKeyboard(classNotes);
                presenter.submitRequest(UIUtils.textField(classNotes), selectedClassLevel);
                break;
            case R.id.cross_button:
                hideKeyboard(classNotes);
                dismissDialog();
                break;
            // OK hides the success panel before the dialog closes.
            case R.id.tv_ok:
                success_dialog.setVisibility(View.GONE);
                dismissDialog();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When a dialog exists, its window fills the screen and the area behind it is dimmed at
        // 0.9.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setDimAmount(0.9f);
        }
    }
}
