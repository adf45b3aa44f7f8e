/*
 * Shows the available reschedule slots and lets the user pick one and confirm it through two
 * dialogs. onCreate injects the presenter and attaches it, which starts the fetch that calls back
 * into showClasses or showEmptyState. The adapter reports the chosen level through a HashMap,
 * which the activity keeps as selectedClassLevel. The confirm button maps that level back to a
 * class from the stored list and opens a confirmation dialog. Confirming opens a success dialog,
 * and dismissing that dialog finishes the activity.
 */
package com.fenravo.swstudent.feature.reschedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassDataResponseModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.ClassLevelAdapterListener;
import com.fenravo.swstudent.feature.adapter.RescheduleClassAdapter;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmDialog;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmListener;
import com.fenravo.swstudent.feature.dialog.reschedule.success.DismissListener;
import com.fenravo.swstudent.feature.dialog.reschedule.success.RescheduleSuccessDialog;

import java.util.HashMap;
import java.util.List;

public class RescheduleActivity extends BaseActivity implements RescheduleMvpView {

    /**
     * Package-private so the injector in this package can assign it; it stays null until
     * getActivityComponent().inject(this) runs in onCreate.
     */
    RescheduleMvpPresenter<RescheduleMvpView> presenter;

    /**
     * ButterKnife sets these view fields in onCreate and clears them on unbind, so they cannot be
     * private.
     */
    @BindView(R.id.error_include)
    View errorLayout;
    @BindView(R.id.error_layout_text)
    TextView errorText;
    @BindView(R.id.toolbar_header)
    TextView headerText;
    @BindView(R.id.reschedule_class_recycler)
    RecyclerView rescheduleRecycler;

    private RescheduleClassAdapter adapter;
    /**
     * Starts as "", so pressing confirm before any adapter click only shows the select-a-class
     * toast.
     */
    private String selectedClassLevel = "";

    /**
     * Holds the list from the last showClasses call, so the confirm handler can look up the full
     * class for the chosen level; it is null until classes arrive.
     */
    private List<RescheduleClassDataResponseModel> classes;
    private RescheduleClassDataResponseModel selectedClass;

    public void closeActivity() {
        finish();
    }

    protected void setUpViews() {
        headerText.setText("Reschedule class");
        rescheduleRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showEmptyState() {
        errorText.setText("No Reschedule class's slots found");
        errorLayout.setVisibility(View.VISIBLE);
        rescheduleRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showClasses(final List<RescheduleClassDataResponseModel> classes) {
        this.classes = classes;

        errorLayout.setVisibility(View.GONE);
        rescheduleRecycler.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one on each call. Any earlier choice stays in
        // selectedClassLevel; if the new list lacks that level, confirm shows the generic error.
        adapter = new RescheduleClassAdapter(this, classes, new ClassLevelAdapterListener() {
            @Override
            public void onClassLevelClicked(HashMap<String, String> hashMap) {
                // The adapter passes its choice under the key "SELECTED_CLASS_LEVEL", and each
                // click overwrites the previous one.
                selectedClassLevel = hashMap.get("SELECTED_CLASS_LEVEL");
            }
        });
        rescheduleRecycler.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen, with no prompt even when a class has been chosen.
        finish();
    }

    @OnClick({R.id.toolbar_back, R.id.confirm_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.confirm_button:
                // With no level chosen, only a toast is shown. Otherwise the level is matched
                // against the stored list, and a null match shows the generic error instead of a
                // dialog.
                if (CommonUtils.isEmptyString(selectedClassLevel)) {
                    showToast("Please select class to reschedule");
                } else {
                    selectedClass = CommonUtils.getClassDetails(selectedClassLevel, classes);
                    if (selectedClass != null) {
                        // onCancel does nothing and leaves the screen as it is. onConfirm opens
                        // the success dialog for the same selectedClass, and only dismissing that
                        // dialog closes the activity.
                        RescheduleConfirmDialog.newInstance(selectedClass).
                                show(getSupportFragmentManager(), new RescheduleConfirmListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        RescheduleSuccessDialog.newInstance(selectedClass)
                                                .show(getSupportFragmentManager(), new DismissListener() {
                                                    @Override
                                                    public void onDismiss() {
                                                        closeActivity();
                                                    }
                                                });
                                    }
                                });
                    } else {
                        showToastResId(R.string.some_error);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_class);
        // The layout must exist before binding. Binding and injection must both finish before
        // attachView, because attaching starts the fetch whose callbacks use the bound views.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        hideKeyboard();
        setUpViews();

        presenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy runs.
        presenter.detachView();
        super.onDestroy();
    }
}
