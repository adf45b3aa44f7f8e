/*
 * Shows a full-screen dialog where the user picks a star rating and types comments for one class,
 * then hands both to the presenter on submit. The class id comes in through the fragment arguments
 * and is read in setUp, and the star value is copied into a field each time the bar changes.
 * onCreateView injects the presenter, binds the views and attaches itself as the presenter's view
 * before setUp runs; onDestroyView detaches it again. A static flag shared by all instances blocks
 * a second show until the dialog is closed or its view is destroyed.
 */
package com.fenravo.swstudent.feature.dialog.class_rating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

public class ClassRatingDialog extends BaseDialogFragment implements ClassRatingView {

    @BindView(R.id.class_rating_comments)
    EditText classComments;
    @BindView(R.id.class_rating)
    SimpleRatingBar classRatingBar;

    ClassRatingPresenter<ClassRatingView> presenter;

    private ClassRatingListener listener;

    private String classId = "";
    /**
     * Stays 0 until the bar reports a change; the presenter treats 0 as "no rating given" and
     * refuses to submit.
     */
    private int rating = 0;

    /**
     * The class id is stored under "BUNDLE_CLASS_ID", the same key setUp reads back.
     */
    public static ClassRatingDialog newInstance(String classId) {
        ClassRatingDialog dialogFragment = new ClassRatingDialog();
        Bundle args = new Bundle();
        args.putString("BUNDLE_CLASS_ID", classId);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_class_rating, container, false);
        AppInjector activityComponent = getActivityComponent();
        // Injection must come before attachView because presenter is unset until inject assigns
        // it; binding must come before setUp, which uses classRatingBar.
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
     * Static, so one flag covers every ClassRatingDialog instance; closeDialog and onDestroyView
     * both reset it.
     */
    private static boolean isShowing;

    /**
     * Show current dialog fragment.
     *
     * @param manager  Fragment manager.
     * @param listener Listener of ClassRatingDialog Fragment.
     */
    public void show(FragmentManager manager, ClassRatingListener listener) {
        // A call while any instance is showing is ignored, and its listener is not stored.
        if (isShowing) return;
        this.listener = listener;
        super.show(manager, "ClassPrivateDialog");
        isShowing = true;
    }

    @Override
    protected void setUp(View view) {
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString returns null when the key is absent, so classId becomes null rather
            // than keeping its empty default.
            classId = args.getString("BUNDLE_CLASS_ID");
        }

        classRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float newRating, boolean fromUser) {
                // The cast truncates, e.g. 3.5 becomes 3 and 0.5 becomes 0, which the presenter
                // then rejects as unrated.
                rating = (int) newRating;
            }
        });
    }

    @Override
    public void closeDialog() {
        isShowing = false;
        super.dismissDialog("ClassPrivateDialog");
    }

    @Override
    public void onRatingSaved() {
        // The presenter calls this before closeDialog, so the listener hears of the save while the
        // dialog is still showing.
        listener.onDismissed();
    }

    @Override
    public void onDestroyView() {
        // Also cleared here so that a dismissal that bypasses closeDialog, such as the back
        // button, does not leave the flag set.
        isShowing = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.submit_button, R.id.cross_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                hideKeyboard(classComments);
                // The presenter checks the rating and parses classId as an integer, so classId
                // must hold decimal digits.
                presenter.submitRating(UIUtils.textField(classComments), classId, rating);
                break;
            case R.id.cross_button:
                hideKeyboard(classComments);
                // The cross dismisses without calling the listener.
                closeDialog();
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
