/*
 * Shows the student's completed classes in a vertical list whose contents change only when a
 * sticky bus event arrives in classDetails. While the fragment is resumed it is registered on the
 * global bus. setUp creates the list and the adapter that every later event refills, so it must
 * have run before any event is handled. Tapping an item opens class notes or an H5P activity
 * screen, or shows a rating dialog; when that dialog closes, the host activity is asked to reload
 * through ClassRefreshListener.
 */
package com.fenravo.swstudent.feature.my_classes.completed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;
import com.fenravo.swstudent.common.data.models.bus.EventSendCompletedClassData;
import com.fenravo.swstudent.common.data.models.bus.GlobalBus;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.adapter_listeners.CompletedClassAdapterListener;
import com.fenravo.swstudent.feature.adapter.CompletedClassesAdapter;
import com.fenravo.swstudent.feature.base.BaseFragment;
import com.fenravo.swstudent.feature.class_notes.ClassNotesActivity;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingDialog;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingListener;
import com.fenravo.swstudent.feature.h5p_activity.H5PActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompletedClassesFragment extends BaseFragment implements CompletedClassesView {

    @Inject
    CompletedClassesPresenter<CompletedClassesView> presenter;
    /**
     * Backing list handed to the adapter; it is created in setUp and afterwards only refilled in
     * place by classDetails.
     */
    private List<ClassesCompletedResponseModel> classes;
    private CompletedClassesAdapter adapter;
    @BindView(R.id.completed_classes_recycler)
    RecyclerView classesRecycler;
    @BindView(R.id.error_include)
    View errorLayout;
    @BindView(R.id.error_layout_text)
    TextView errorText;
    /**
     * The host activity, set in onAttach; it is called after a rating dialog is dismissed so the
     * host can reload class data.
     */
    private ClassRefreshListener refreshListener;

    /**
     * Any activity hosting this fragment must implement this, or onAttach throws.
     */
    public interface ClassRefreshListener {
        void refreshClasses();
    }

    public CompletedClassesFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the arguments bundle under BUNDLE_FROM_COURSE so the framework can
     * restore it when the fragment is recreated, which needs the empty constructor above.
     */
    public static CompletedClassesFragment newInstance(boolean fromCourse) {
        Bundle bundle = new Bundle();
        CompletedClassesFragment fragment = new CompletedClassesFragment();
        bundle.putBoolean("BUNDLE_FROM_COURSE", fromCourse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_classes, container, false);
        // Injection, view binding and presenter attachment all depend on an activity component; if
        // getActivityComponent returns null, the presenter and the bound views stay unset.
        AppInjector appInjector = getActivityComponent();
        if (appInjector != null) {
            appInjector.inject(this);
            // The Unbinder returned by the binding is passed to the base class, which keeps it so
            // the views can be released later.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here makes a host without ClassRefreshListener fail at attach time with a
            // readable message, rather than later when a rating dialog closes.
            refreshListener = (ClassRefreshListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MyClassRefreshListener");
        }

    }

    @Override
    protected void setUp(View view) {
        errorText.setText("No classes found.");
        classes = new ArrayList<>();
        classesRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // None of the callbacks change the list shown here; each one only starts another screen or
        // a dialog.
        adapter = new CompletedClassesAdapter(getBaseActivity(), classes, new CompletedClassAdapterListener() {
            @Override
            public void onClassNotesClick(String classId) {
                Intent intent = new Intent(getContext(), ClassNotesActivity.class);
                intent.putExtra("SELECTED_SESSION_ID", classId);
                startActivity(intent);
            }

            @Override
            public void onRatingBarClick(String id) {
                // The rating dialog gets the item id; its dismissal callback uses the listener
                // captured in onAttach.
                ClassRatingDialog.newInstance(id).show(getBaseActivity().getSupportFragmentManager(),
                    new ClassRatingListener() {
                        @Override
                        public void onDismissed() {
                            refreshListener.refreshClasses();
                        }
                    });
            }

            @Override
            public void onViewActivityClick(String sessionNumber, String classId) {
                Intent intent = new Intent(getContext(), H5PActivity.class);
                // Only sessionNumber is passed on, under the same SELECTED_SESSION_ID key that the
                // notes screen receives.
                intent.putExtra("SELECTED_SESSION_ID", sessionNumber);
                startActivity(intent);
            }
        });
        classesRecycler.setAdapter(adapter);
    }

    /**
     * Because the subscription is sticky, EventBus delivers the last posted event as soon as
     * onResume registers, and ThreadMode.MAIN runs it on the main thread that view changes need.
     * For example, a model of 3 classes hides the error layout, shows the list and replaces its
     * rows with those 3. A null event or null model shows the error text and hides the list, but
     * keeps the old items in classes. An empty non-null model shows an empty list, not the error.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void classDetails(EventSendCompletedClassData busEvent) {
        if (busEvent != null && busEvent.getModel() != null) {
            errorLayout.setVisibility(View.GONE);
            classesRecycler.setVisibility(View.VISIBLE);
            // Clearing and refilling keeps the same list object the adapter was built with;
            // notifyDataSetChanged then redraws every row.
            classes.clear();
            classes.addAll(busEvent.getModel());
            adapter.notifyDataSetChanged();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            classesRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Unregistering on pause stops delivery while the screen is not in front.
        GlobalBus.getBus().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume registers again and receives the sticky event again, so the list is
        // refreshed on every return; classDetails needs classes and adapter, so setUp must already
        // have run.
        GlobalBus.getBus().register(this);
        super.onResume();
    }
}
