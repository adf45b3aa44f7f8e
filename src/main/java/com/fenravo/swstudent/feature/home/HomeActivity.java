/*
 * Home screen that shows the student's photo, name, country and unread-notification count, with
 * buttons for courses, schedule, notifications, profile and the upcoming-class flow. ButterKnife
 * binds the views and clicks, and the injected presenter supplies profile and count data through
 * the HomeMvpView callbacks. The presenter is attached on each resume and detached on destroy. The
 * upcoming-class flow runs a type dialog, an optional level dialog and a network check before it
 * opens the class list. Back presses use a counter, so closing the screen takes two presses within
 * three seconds.
 */
package com.fenravo.swstudent.feature.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.GlideApp;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelDialog;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelSelectionListener;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeDialog;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeListener;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyDialog;
import com.fenravo.swstudent.feature.dialog.feedback_survey.SurveyDialogMarker;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleActivity;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivity;
import com.fenravo.swstudent.feature.notification.NotificationsActivity;
import com.fenravo.swstudent.feature.profile.ProfileActivity;

import java.util.List;

public class HomeActivity extends BaseActivity implements HomeMvpView{

    /**
     * Counts back presses toward the two-press exit: at 0 the next press only warns, and at 1 the
     * next press finishes the activity.
     */
    private int backPressCount;

    /**
     * Package-private so HomeActivityPresenterInjector can assign it. onCreate, onResume and
     * onDestroy all use it without a null check, so it must be set before refreshNotifCount runs
     * at the end of onCreate.
     */
    HomeMvpPresenter<HomeMvpView> presenter;

    /**
     * These fields are package-private because HomeActivity_ViewBinding assigns them directly when
     * ButterKnife.bind runs.
     */
    @BindView(R.id.student_image)
    ImageView studentImage;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.student_country)
    TextView studentCountry;

    /**
     * On create and resume this shows the presenter's stored count, and showNotifCount replaces it
     * once a fresh count arrives.
     */
    @BindView(R.id.product_cart_count)
    TextView notifCount;

    /**
     * Receives clicks from all five bound views; HomeActivity_ViewBinding routes each one here,
     * and the switch picks the destination by view id.
     */
    @OnClick({R.id.home_action_my_courses,R.id.home_action_my_schedule,R.id.notif_rl,
            R.id.student_image,R.id.student_upcoming_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_action_my_courses:
                openMyCourses();
                break;
            case R.id.home_action_my_schedule:
                openMySchedule();
                break;
            case R.id.notif_rl:
                openNotifications();
                break;
            case R.id.student_image:
                openProfile();
                break;
            case R.id.student_upcoming_button:
                openClassTypeDialogForUpcoming();
                break;
        }
    }

    private void openNotifications() {
        Intent intent = new Intent(this, NotificationsActivity.class);
        startActivity(intent);
    }

    /**
     * Second step of the upcoming-class flow; cancelling does nothing, so the user stays on the
     * home screen.
     */
    private void openClassLevelDialog(){

        ClassLevelDialog.newInstance().showDialog(getSupportFragmentManager(), new ClassLevelSelectionListener() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onLevelSelected(String selectedLevel) {
                openNewUpcomingClasses(selectedLevel);
            }
        });
    }

    public void openClassTypeDialogForUpcoming() {

        ClassTypeDialog.newInstance().show(getSupportFragmentManager(), new ClassTypeListener() {

            @Override
            public void onDismissed() {

            }

            @Override
            public void onTypeSelected(String selectedType) {

                // The chosen type either opens the level dialog for a further choice or is passed
                // straight on, so NewUpcomingClassActivity receives either a type or a level under
                // the same extra key.
                if(selectedType == "GROUP"){
                    openClassLevelDialog();
                } else {
                    openNewUpcomingClasses(selectedType);
                }
            }

        });
    }

    public void openMyCourses(){
        Intent intent = new Intent(this, MyCoursesActivity.class);
        startActivity(intent);
    }

    public void openMySchedule(){
        Intent intent = new Intent(this, MyScheduleActivity.class);
        startActivity(intent);
    }

    public void openProfile(){

        Intent intent = new Intent(this, ProfileActivity.class)
                .putExtra("INTENT_KEY_PROFILE_EDIT",false)
                .putExtra("INTENT_KEY_PROFILE_FROM",true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the views must be bound before refreshNotifCount writes to notifCount,
        // and injection must run before it reads presenter.getNotifCount().
        setContentView(R.layout.activity_home);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        hideKeyboard();
        // The placeholder stays until showProfile loads the real image.
        studentImage.setImageResource(R.mipmap.profile_placeholder);
        refreshNotifCount();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView calls in onResume.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches on every resume. With HomePresenter this repeats the survey, device-token
        // and notification requests each time.
        presenter.attachView(this);
        // Shows the last stored count at once; loadNotifications, started by attachView, replaces
        // it when the server answers.
        notifCount.setText(String.valueOf(presenter.getNotifCount()));
        // Either shows the cached profile at once or fetches it; both paths end in showProfile.
        presenter.loadProfile();
    }

    protected  void refreshNotifCount(){
        notifCount.setText(String.valueOf(presenter.getNotifCount()));
        // Sends an analytics log for the home screen on each create, since refreshNotifCount is
        // called only from onCreate here.
        CommonUtils.sendAnalyticLogs("Home screen","Mobile","Success");
    }

    @Override
    public void showProfile(String image, String name, String country) {

        // Glide loads the URL asynchronously and centre-crops it, keeping the placeholder on
        // screen until the image arrives.
        GlideApp.with(this)
                .load(image)
                .centerCrop()
                .placeholder(R.mipmap.profile_placeholder)
                .into(studentImage);
        // capitalize upper-cases the first letter of each word, so "maria lopez" becomes "Maria
        // Lopez".
        studentName.setText(org.apache.commons.lang3.text.WordUtils.capitalize(name));
        studentCountry.setText(country);
    }

    @Override
    public void showNotifCount(int count){
        notifCount.setText(String.valueOf(count));
    }

    @Override
    public void showFeedbackSurveys(List<FeedbackSurveyDataApiModel> dataList) {
       // All pending surveys go into one dialog, and the listener passed is an empty
       // SurveyDialogMarker.
       FeedbackSurveyDialog.newInstance(dataList).showSurvey(getSupportFragmentManager(), new SurveyDialogMarker() {
       });
    }

    public void openNewUpcomingClasses(String level) {
        // Without a connection the user gets a toast and no screen opens.
        if (!isNetworkConnected()) {
            showToastResId(R.string.error_internet_connection);
            return;
        }
        Intent intent = new Intent(this, NewUpcomingClassActivity.class).putExtra("SELECTED_CLASS_LEVEL", level);

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 0 s sets the counter to 1 and shows the snackbar. A second
        // press before 3 s finishes the activity; otherwise the reset posted by the first press
        // sets the counter back to 0 at 3 s.
        if (backPressCount == 0) {
            backPressCount = 1;
            showSnackbarResId(R.string.back_exit);
        } else if(backPressCount == 1) {
            finish();
        }
        // Reset the exit confirmation after a short delay
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressCount = 0;
            }
        }, 3000);
    }
}
