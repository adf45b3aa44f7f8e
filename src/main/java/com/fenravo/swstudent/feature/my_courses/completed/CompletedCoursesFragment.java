/*
 * Shows the completed courses in a RecyclerView, or an error panel in its place. The presenter
 * reloads the list on each resume and calls back showCourses or showError. Clicking a course sends
 * its id to the host through CompletedCourseListener and sets the shared course fields in
 * AppConstants. The view-activity click opens H5PActivity for that course instead. Setup runs only
 * when an activity component is available, and the host must implement the listener or setUp
 * throws.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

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
import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.CoursesAdapterListener;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.adapter.CompletedCoursesAdapter;
import com.fenravo.swstudent.feature.base.BaseFragment;
import com.fenravo.swstudent.feature.h5p_activity.H5PActivity;

import java.util.List;

public class CompletedCoursesFragment extends BaseFragment
        implements CompletedCoursesView {

    public static CompletedCoursesFragment newInstance() {
        Bundle args = new Bundle();
        CompletedCoursesFragment fragment = new CompletedCoursesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.completed_courses_recycler) RecyclerView completedCoursesRecyclerView;
    @BindView(R.id.error_include) View errorLayout;
    @BindView(R.id.error_layout_text) TextView errorText;

    /**
     * Package-private for the members injector; it stays null if onCreateView finds no component.
     */
    CompletedCoursesPresenter<CompletedCoursesView> presenter;
    /**
     * The host activity, cast in setUp and used by the course-click handler.
     */
    private CompletedCourseListener listener;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_courses, container, false);

        AppInjector injector = getActivityComponent();
        // With no component the view is returned unbound, with no presenter attached.
        if (injector != null) {
            injector.inject(this);
            setUnbinder(ButterKnife.bind(this, view));

            presenter.attachView(this);

            // setUp runs after binding because it uses the bound RecyclerView.
            setUp(view);
        }
        return view;
    }

    @Override
    public void showCourses(List<CoursesDataResponseModel> models) {
        // Hides the error panel, so a successful reload after an error shows the list again.
        errorLayout.setVisibility(View.GONE);
        completedCoursesRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on each load; the old one is not updated.
        CompletedCoursesAdapter adapter = new CompletedCoursesAdapter(getBaseActivity(), models, new CoursesAdapterListener() {
            @Override public void onCourseClick(CoursesDataResponseModel model) {
                CommonUtils.sendAnalyticLogs("Completed Course screen", "Mobile", model.getName());
                // In MyCoursesActivity this starts loading the course's classes.
                listener.onCourseSelected(model.getId());
                AppConstants.COURSE_ID = model.getId();
                // Its classes show their activities when this course is paid, as an ongoing one's do
                AppConstants.PAYMENT_STATUS = "APPROVED".equalsIgnoreCase(model.getPaymentStatus());
            }

            @Override public void onViewActivityCLick(CoursesDataResponseModel model) {
                // Skips the listener, so the host's tab and back state is left unchanged.
                startActivity(new Intent(getBaseActivity(), H5PActivity.class)
                        .putExtra("INTENT_KEY_COURSE_ID", model.getId()));
            }
        });
        completedCoursesRecyclerView.setAdapter(adapter);
    }

    @Override protected void setUp(View view) {
        completedCoursesRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        try {
            this.listener = (CompletedCourseListener) getBaseActivity();
        }
        catch (ClassCastException e) {
            // Rethrown with a message that names the activity, so a host without the listener
            // fails at setup and not on the first click.
            throw new ClassCastException(
                    getBaseActivity().toString() + " must implement CompletedCourseListener");
        }
    }

    @Override public void showError(String message) {
        errorText.setText(message);
        errorLayout.setVisibility(View.VISIBLE);
        completedCoursesRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Detaches the presenter each time the view is destroyed; onCreateView attaches it again.
     */
    @Override public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back to this screen fetches the list again.
        presenter.loadCompletedCourses();
    }
}
