/*
 * Lists the user's ongoing courses and routes taps on them to course details, payment or
 * H5PActivity. onCreateView injects and attaches the presenter and starts a load, which ends in
 * showCourses or showError. Adapter callbacks record the tapped course in the fields below. A
 * course tap saves its service type and id through the presenter and opens MyClassActivity. A pay
 * tap requests a client token, whose arrival calls openPayment. Static AppConstants fields are
 * also written with course id, price and payment status.
 */
package com.fenravo.swstudent.feature.my_courses.ongoing;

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
import com.fenravo.swstudent.common.utils.adapter_listeners.OnGoingCoursesAdapterListener;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.adapter.OnGoingCoursesAdapter;
import com.fenravo.swstudent.feature.base.BaseFragment;
import com.fenravo.swstudent.feature.h5p_activity.H5PActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;

import java.util.List;

public class OnGoingCoursesFragment extends BaseFragment implements OnGoingCoursesView {

    @BindView(R.id.on_going_course_recycler)
    RecyclerView onGoingCoursesRecyclerView;

    @BindView(R.id.error_include)
    View errorLayout;

    @BindView(R.id.error_layout_text)
    TextView errorText;

    /**
     * Package-private so OnGoingCoursesFragmentInjector can assign it; it is null until injection
     * runs in onCreateView.
     */
    OnGoingCoursesPresenter<OnGoingCoursesView> presenter;

    /**
     * Set by the adapter callbacks in showCourses; coursePrice stays empty until a pay tap, and
     * openPayment checks it.
     */
    private String selectedCourseId;
    private String coursePrice = "";
    private String serviceType = "";
    private boolean paymentApproved = false;
    /**
     * Static, so the flag is shared by every instance of this fragment. onResume reloads
     * courses while it is false.
     */
    public static boolean initialLoadDone = false;

    public static OnGoingCoursesFragment newInstance() {
        Bundle args = new Bundle();
        OnGoingCoursesFragment fragment = new OnGoingCoursesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ongoing_courses, container, false);
        AppInjector componentInject = getActivityComponent();
        // With no component nothing is injected, bound or loaded, and presenter and the bound
        // views stay null.
        if (componentInject != null) {
            componentInject.inject(this);
            // Views are bound before attachView and the load, so the result callbacks find them
            // set.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            presenter.loadOngoingCourses();
        }

        return view;
    }

    @Override
    public void openPayment(String courseId, String clientToken) {
        // Order matters: no network shows the connection toast, an empty price shows the generic
        // error, and only then does PaymentActivity open with the token as CLIENT_SECRET.
        if (!isNetworkConnected()) {
            showToastResId(R.string.error_internet_connection);
        } else if (CommonUtils.isEmptyString(coursePrice)) {
            showToastResId(R.string.some_error );
        } else {
            AppConstants.PAYBLE_AMOUNT = "";
            Intent intent = new Intent(getActivity(), PaymentActivity.class);
            intent.putExtra("CLIENT_SECRET", clientToken);
            AppConstants.COURSE_ID =  courseId ;
            intent.putExtra(AppConstants.AMOUNT, coursePrice);
            startActivity(intent);
        }
    }

    @Override
    public void showCourses(List<CoursesDataResponseModel> courseData) {
        errorLayout.setVisibility(View.GONE);
        onGoingCoursesRecyclerView.setVisibility(View.VISIBLE);
        // Each call builds a new adapter, replacing the previous list instead of updating it.
        onGoingCoursesRecyclerView.setAdapter(new OnGoingCoursesAdapter(getBaseActivity() , courseData, new OnGoingCoursesAdapterListener() {
            @Override
            public void onCourseClick(CoursesDataResponseModel course) {
                selectedCourseId = course.getId();
                // The match ignores case, so any capitalisation of APPROVED counts; other statuses
                // give false, which openCourseDetails publishes.
                paymentApproved =  course.getPaymentStatus().equalsIgnoreCase("APPROVED");
                serviceType = course.getServiceType();
                CommonUtils.sendAnalyticLogs("On Going Course screen","Mobile",course.getName());
                openCourseDetails();
            }

            @Override
            public void onCoursePayClick(CoursesDataResponseModel course) {
                selectedCourseId = course.getId();
                coursePrice = course.getPrice();
                // The id and price go into fields, for openPayment's check, and into static
                // AppConstants before the token request starts.
                AppConstants.COURSE_ID = selectedCourseId;
                AppConstants.AMOUNT = coursePrice ;
                presenter.createPaymentToken(selectedCourseId, coursePrice);
            }

            @Override
            public void onCourseViewActivityClick(CoursesDataResponseModel course) {
                startActivity(new Intent(getBaseActivity() , H5PActivity.class)
                        .putExtra("INTENT_KEY_COURSE_ID" , course.getId()));
            }
        }));
    }

    /**
     * Uses what the last course tap stored: it saves service type and id through the presenter,
     * publishes the payment flag, then opens MyClassActivity with the id.
     */
    public void openCourseDetails()
    {
        presenter.saveServiceType(serviceType);
        presenter.saveCourseId(selectedCourseId);
        AppConstants.PAYMENT_STATUS = paymentApproved;
        Intent intent = new Intent(getActivity(), MyClassActivity.class);
        intent.putExtra("SELECTED_COURSE_ID", selectedCourseId);
        startActivity(intent);
    }

    @Override
    protected void setUp(View view) {
        // A RecyclerView lays out no rows until it has a layout manager; this one gives a vertical
        // list.
        onGoingCoursesRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    public void showError(String errorText) {
        // Mirrors showCourses: the error layout becomes visible and the list is hidden.
        this.errorText.setText(errorText);
        errorLayout.setVisibility(View.VISIBLE);
        onGoingCoursesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView() runs, so it no longer holds this view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if(!initialLoadDone){
            presenter.loadOngoingCourses();
        }
    }
}
