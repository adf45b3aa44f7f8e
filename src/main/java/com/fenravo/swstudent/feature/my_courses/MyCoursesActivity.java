/*
 * Shows a two-tab screen for ongoing and completed courses by swapping fragments in one frame, and
 * keeps the tab labels' selected state in step. When a completed course is picked,
 * onCourseSelected asks the presenter for that course's classes. A non-empty completed list comes
 * back through showCompletedClasses, which posts it on the global bus and swaps in the classes
 * fragment. Two flags, completedTabSelected and completedClassesLoaded, decide whether back
 * returns to the course list or closes the screen. The presenter is injected and attached only in
 * onCreate, so the other calls rely on onCreate having run.
 */
package com.fenravo.swstudent.feature.my_courses;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;
import com.fenravo.swstudent.common.data.models.bus.EventSendCompletedClassData;
import com.fenravo.swstudent.common.data.models.bus.GlobalBus;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesFragment;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCourseListener;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesFragment;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesFragment;

import java.util.List;

public class MyCoursesActivity extends BaseActivity
        implements MyCoursesView, CompletedCourseListener,
        CompletedClassesFragment.ClassRefreshListener {

    /**
     * Tab labels whose selected state marks the active tab; every fragment swap below sets both of
     * them.
     */
    @BindView(R.id.courses_ongoing) TextView onGoingCourses;
    @BindView(R.id.courses_completed) TextView completedCourses;
    @BindView(R.id.toolbar_header) TextView mToolBarTitle;

    /**
     * Package-private so the members injector can assign it; it stays null until injection in
     * onCreate.
     */
    MyCoursesPresenter<MyCoursesView> presenter;
    /**
     * True while the completed-classes fragment fills the frame. It is set by showCompletedClasses
     * and cleared when back or the completed tab restores the course list.
     */
    private boolean completedClassesLoaded = false;
    /**
     * True while the completed tab is active; together with completedClassesLoaded it decides what
     * back does.
     */
    private boolean completedTabSelected = false;
    /**
     * Holds the last course picked, and stays null until onCourseSelected runs.
     */
    private String currentCourseId;

    /**
     * Uses add rather than replace because it runs from onCreate while the frame is still empty;
     * later switches to this tab go through onClick.
     */
    protected void showOngoingCourses() {
        mToolBarTitle.setText("My courses");
        onGoingCourses.setSelected(true);
        completedCourses.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // No swap goes on the back stack, so the back key never pops fragments and onBackPressed
        // alone decides what back does.
        transaction.disallowAddToBackStack();
        transaction.add(R.id.my_courses_frame, OnGoingCoursesFragment.newInstance(),
                "OnGoingCoursesFragment");
        transaction.commit();
    }

    /**
     * The presenter calls this only when the completed list is non-empty.
     */
    @Override public void showCompletedClasses(final List<ClassesCompletedResponseModel> models) {
        completedClassesLoaded = true;
        // Posted before the replace is committed, so the event is already on the bus when the
        // classes fragment is created.
        GlobalBus.getBus().postSticky(new EventSendCompletedClassData(models));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.disallowAddToBackStack();
        transaction.replace(R.id.my_courses_frame, CompletedClassesFragment.newInstance(true),
                "CompletedClassesFragment");
        transaction.commit();
    }

    /**
     * The course id is stored before loading so a later refresh reuses the same course.
     */
    @Override public void onCourseSelected(String courseId) {
        currentCourseId = courseId;
        presenter.loadClasses(courseId);
    }

    /**
     * Reloads for the id stored by onCourseSelected, so a refresh fetches the same course again.
     */
    @Override public void refreshClasses() {
        presenter.loadClasses(currentCourseId);
    }

    /**
     * Example: the user taps the completed tab (tab flag true, loaded false), then picks a course
     * and its classes show (loaded true). Back restores the course list and clears loaded, so a
     * second back finishes the activity. On the ongoing tab, or on the completed list itself, back
     * finishes at once.
     */
    @Override public void onBackPressed() {
        if (completedTabSelected && completedClassesLoaded) {
            onGoingCourses.setSelected(false);
            completedCourses.setSelected(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.replace(R.id.my_courses_frame, CompletedCoursesFragment.newInstance(),
                    "CompletedCoursesFragment");
            transaction.commit();
            completedClassesLoaded = false;
        }
        else {
            finish();
        }
    }

    /**
     * One handler serves both tabs and the toolbar back button. Tab clicks use replace, so the
     * frame holds one fragment at a time.
     */
    @OnClick({ R.id.courses_ongoing, R.id.courses_completed, R.id.toolbar_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.courses_ongoing:
                onGoingCourses.setSelected(true);
                completedCourses.setSelected(false);
                FragmentTransaction ongoingTransaction = getSupportFragmentManager().beginTransaction();
                ongoingTransaction.disallowAddToBackStack();
                ongoingTransaction.replace(R.id.my_courses_frame, OnGoingCoursesFragment.newInstance(),
                        "OnGoingCoursesFragment");
                ongoingTransaction.commit();
                completedTabSelected = false;
                break;
            case R.id.courses_completed:
                onGoingCourses.setSelected(false);
                completedCourses.setSelected(true);
                FragmentTransaction completedTransaction = getSupportFragmentManager().beginTransaction();
                completedTransaction.disallowAddToBackStack();
                completedTransaction.replace(R.id.my_courses_frame, CompletedCoursesFragment.newInstance(),
                        "CompletedCoursesFragment");
                completedTransaction.commit();
                completedTabSelected = true;
                // Tapping the completed tab again while classes are shown returns to the course
                // list, so the loaded flag is cleared to match.
                completedClassesLoaded = false;
                break;
            case R.id.toolbar_back:
                // The toolbar back button follows the same two-step rule as the system back key.
                onBackPressed();
                break;
        }
    }

    /**
     * Order matters here. The layout must be set before binding looks up the views, and injection
     * must run before attachView, since presenter is null until then. showOngoingCourses comes
     * last because it uses the bound views.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_courses);
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));

        presenter.attachView(this);

        hideKeyboard();

        showOngoingCourses();
    }
}
