/*
 * Hosts the My classes screen with two tabs, completed and upcoming, swapped into one frame. On
 * every resume it asks the presenter to load classes; the presenter calls back into the post
 * methods here, which put the lists, or null for an empty tab, onto the GlobalBus as sticky
 * completed or upcoming events. The completed fragment can also ask for a reload through
 * refreshClasses.
 */
package com.fenravo.swstudent.feature.my_classes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassUpComingResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;
import com.fenravo.swstudent.common.data.models.bus.EventSendCompletedClassData;
import com.fenravo.swstudent.common.data.models.bus.EventSendUpComingClassData;
import com.fenravo.swstudent.common.data.models.bus.GlobalBus;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesFragment;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesFragment;

import java.util.List;

public class MyClassActivity extends BaseActivity implements MyClassView, CompletedClassesFragment.ClassRefreshListener {

    @BindView(R.id.classes_upcoming)
    TextView upComingClasses;
    @BindView(R.id.classes_completed)
    TextView completedClasses;
    @BindView(R.id.toolbar_header)
    TextView mToolBarTitle;

    /**
     * Set through MyClassActivityInjector when getActivityComponent().inject runs in onCreate, so
     * it is null before that call.
     */
    MyClassPresenter<MyClassView> presenter;

    /**
     * The completed tab is selected first to match the fragment put in below. It replaces any
     * fragment restored with a recreated screen, as later tab switches do.
     */
    protected void showInitialFragment() {
        mToolBarTitle.setText("My classes");
        upComingClasses.setSelected(false);
        completedClasses.setSelected(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.disallowAddToBackStack();
        // Replace with a tag keeps a single tab fragment in the frame at a time.
        fragmentTransaction.replace(R.id.my_classes_frame, CompletedClassesFragment.newInstance(false), "CompletedClassesFragment");
        fragmentTransaction.commit();
    }

    @Override
    public void postEmptyEvent(String message, boolean isComplete) {
        if (isComplete) {
            GlobalBus.getBus().postSticky(new EventSendCompletedClassData(null));
        } else {
            GlobalBus.getBus().postSticky(new EventSendUpComingClassData(null));
        }
    }

    @Override
    public void postUpComingClasses(List<ClassUpComingResponseModel> upComingClasses) {
        GlobalBus.getBus().postSticky(new EventSendUpComingClassData(upComingClasses));
    }

    @Override
    public void refreshClasses() {
        // Called by the completed fragment; it goes through the same loadClasses path, network
        // check included.
        presenter.loadClasses();
    }

    @Override
    public void postCompletedClasses(List<ClassesCompletedResponseModel> completedClasses) {
        GlobalBus.getBus().postSticky(new EventSendCompletedClassData(completedClasses));
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Each tab click replaces the fragment in the frame and moves the selected state between the
     * two tab labels; tapping the tab already shown still builds a new fragment.
     */
    @OnClick({R.id.classes_upcoming, R.id.classes_completed, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classes_completed:
                upComingClasses.setSelected(false);
                completedClasses.setSelected(true);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.disallowAddToBackStack();
                fragmentTransaction.replace(R.id.my_classes_frame, CompletedClassesFragment.newInstance(false), "CompletedClassesFragment");
                fragmentTransaction.commit();
                break;
            case R.id.classes_upcoming:
                upComingClasses.setSelected(true);
                completedClasses.setSelected(false);
                FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
                fragment.disallowAddToBackStack();
                fragment.replace(R.id.my_classes_frame, UpcomingClassesFragment.newInstance(), "UpcomingClassesFragment");
                fragment.commit();
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before binding views, injection must set the
        // presenter before attachView, and showInitialFragment needs the bound toolbar and tab
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_classes);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        hideKeyboard();
        presenter.attachView(this);
        showInitialFragment();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, including the first one right after onCreate, so the tabs get
        // fresh data each time the screen returns.
        presenter.loadClasses();
    }
}
