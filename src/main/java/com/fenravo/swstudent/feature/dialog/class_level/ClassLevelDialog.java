/*
 * Shows a full-screen dialog that lists class levels and reports the level the user picks. When
 * the view is created, the dialog injects its presenter, binds its views and sets a vertical list
 * layout. It then attaches to the presenter, which loads the levels and calls back showLevels or
 * showEmptyState. Tapping a row stores that level in selectedLevel through the adapter listener.
 * The select button passes the level to the ClassLevelSelectionListener given to showDialog, and
 * the cross button reports a cancel to it.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.class_level.ClassLevelDataResponseModel;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.ClassLevelAdapterListener;
import com.fenravo.swstudent.feature.adapter.ClassLevelDialogAdapter;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

import java.util.HashMap;
import java.util.List;

public class ClassLevelDialog extends BaseDialogFragment implements ClassLevelView {

    /**
     * Assigned from outside through ClassLevelDialogInjector.injectPresenter; onCreateView and
     * onDestroyView both call it, so it must be set before the view is created.
     */
    ClassLevelPresenter<ClassLevelView> presenter;

    private ClassLevelSelectionListener listener;
    /**
     * Starts empty, so the select button asks for a choice until a row is clicked; after that it
     * holds the value stored under SELECTED_CLASS_LEVEL for the last clicked row.
     */
    private String selectedLevel = "";
    /**
     * Static, so one flag covers every instance of this dialog: while it is true, showDialog on
     * any instance returns without showing anything.
     */
    private static boolean isDialogShown;
    private ClassLevelDialogAdapter adapter;

    @BindView(R.id.dialog_class_level_recycler)
    RecyclerView classLevelRecyclerView;

    /**
     * Attaches an empty arguments bundle, because the dialog takes no parameters; the listener
     * arrives later through showDialog.
     */
    public static ClassLevelDialog newInstance() {
        ClassLevelDialog fragment = new ClassLevelDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_select_level, container, false);
        AppInjector appInjector = getActivityComponent();
        // Injection, binding, list setup and the presenter attach run only when an activity
        // component is available; otherwise the bare inflated view is returned. setUp must follow
        // binding because it uses classLevelRecyclerView. attachView comes last because it starts
        // the load that may call showLevels on the bound list.
        if (appInjector != null) {
            appInjector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            setUp(view);
            presenter.attachView(this);
        }
        return view;
    }


    /**
     * Stores the listener before showing, so the button handlers can report to it. A repeat call
     * while the flag is true keeps the first listener and does nothing else.
     */
    public void showDialog(final FragmentManager fm, final ClassLevelSelectionListener listener) {
        if (isDialogShown) {
            return;
        }
        this.listener = listener;
        super.show(fm, "ClassLevelDialog");
        isDialogShown = true;
    }

    @Override
    protected void setUp(View view) {
        classLevelRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    public void showLevels(List<ClassLevelDataResponseModel> list) {
        // Replaces any earlier adapter with one over the given list. Each row click overwrites
        // selectedLevel, so only the last clicked level counts.
        adapter = new ClassLevelDialogAdapter(getBaseActivity(), list, new ClassLevelAdapterListener() {
            @Override
            public void onClassLevelClicked(HashMap<String, String> map) {
                selectedLevel = map.get("SELECTED_CLASS_LEVEL");
            }
        });
        classLevelRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Clears the shared flag, then dismisses by the same tag that showDialog used, so a later
     * showDialog can open the dialog again.
     */
    public void dismissDialog() {
        isDialogShown = false;
        super.dismissDialog("ClassLevelDialog");
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared here too, so a dialog closed without dismissDialog does not block
        // later showDialog calls. Detaching stops presenter callbacks into the destroyed view.
        isDialogShown = false;
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.select_button, R.id.cross_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_button:
                // Select: with a level chosen, the dialog closes first and then the listener
                // receives the level; with none, a toast asks for one and the dialog stays open.
                if (!CommonUtils.isEmptyString(selectedLevel)) {
                    dismissDialog();
                    listener.onLevelSelected(selectedLevel);
                } else {
                    showToast("Please select level.");
                }
                break;
            // Cross: the listener is told of the cancel before the dialog closes.
            case R.id.cross_button:
                listener.onCancel();
                dismissDialog();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog. Otherwise the window fills
        // the screen in both directions, and the area behind it is dimmed at 0.9, where 1.0 is
        // fully dark.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setDimAmount(0.9f);
        }
    }
}
