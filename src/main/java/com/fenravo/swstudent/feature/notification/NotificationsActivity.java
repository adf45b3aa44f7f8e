/*
 * Screen that lists notifications in a RecyclerView. Each row's adapter callbacks route to a
 * survey, the next module's upcoming classes, a rating dialog, the course screen or payment.
 * onCreate binds the views, injects and attaches the presenter, and then setupViews loads
 * notifications; the presenter answers through the NotificationView methods. Payment passes
 * through shared state: onPaymentClick writes the course and amount into fields and AppConstants,
 * and the presenter fetches a token. openPaymentScreen then starts PaymentActivity with that token
 * and the stored amount.
 */
package com.fenravo.swstudent.feature.notification;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationDataResponseModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.NotificationEventsListener;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.adapter.NotificationAdapter;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingDialog;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingListener;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyDialog;
import com.fenravo.swstudent.feature.dialog.feedback_survey.SurveyDialogMarker;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;

import java.util.List;

public class NotificationsActivity extends BaseActivity implements NotificationView {

    NotificationPresenter<NotificationView> presenter;

    @BindView(R.id.toolbar_back)
    ImageView toolBarBack;

    @BindView(R.id.toolbar_header)
    TextView toolBarTitle;

    @BindView(R.id.notification_recycler)
    RecyclerView notificationRecycler;

    /**
     * Set by onPaymentClick and read back in openPaymentScreen once the token arrives. It stays
     * zero until a payment row is tapped.
     */
    private int selectedAmount;
    private String selectedCourseId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Views can only be bound after setContentView and must be bound before setupViews touches
        // them. Injection must come before attachView, because presenter stays null until the
        // injector assigns it.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setupViews();
    }

    protected void setupViews() {

        CommonUtils.sendAnalyticLogs("Notification screen", "Mobile", "Success");

        toolBarBack.setImageResource(R.mipmap.close);
        toolBarTitle.setText("Notification");
        notificationRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadNotifications();
    }

    @OnClick(R.id.toolbar_back)
    public void toolBarBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When FenraVoStudentApp.hasMultipleActivities() returns false, HomeActivity is started
        // before this screen finishes, so leaving it opens the home screen.
        if (!FenraVoStudentApp.hasMultipleActivities()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showNotifications(List<NotificationDataResponseModel> list) {
        // Each call builds a fresh adapter, so a reload after a rating dialog closes replaces the
        // whole list.
        NotificationAdapter adapter = new NotificationAdapter(this, list,
                new NotificationEventsListener() {
            @Override
            public void onSurveyClick(NotificationDataResponseModel notification) {
                presenter.loadFeedbackSurvey();
            }

            @Override
            public void onShowNextModuleClick(NotificationDataResponseModel notification) {
                String classLevel = notification.getSlotId();
                String serviceType = "GROUP";

                Intent intent = new Intent(getApplicationContext(), NewUpcomingClassActivity.class);
                intent.putExtra("SELECTED_CLASS_LEVEL", serviceType);
                intent.putExtra("SELECTED_CLASS_LEVEL", classLevel);
                startActivity(intent);
            }

            @Override
            public void onRatingClick(NotificationDataResponseModel notification) {
                showRatingDialog(notification.getSlotId());
            }

            @Override
            public void onRedirectToCourseClick(NotificationDataResponseModel notification) {
                redirectToCourse(notification.getCourseId(),
                        notification.getSlotId(),
                        notification.getServiceType());
            }

            @Override
            public void onPaymentClick(NotificationDataResponseModel notification) {
                // Order matters here: AppConstants.COURSE_ID must be set before startPayment,
                // which reads it. An amount of 150 becomes "150" in AMOUNT, PAYBLE_AMOUNT and the
                // token request, and any earlier discount code is cleared.
                selectedCourseId = notification.getCourseId();
                selectedAmount = notification.getAmount();
                AppConstants.COURSE_ID = selectedCourseId;
                AppConstants.AMOUNT = String.valueOf(selectedAmount);
                AppConstants.PAYBLE_AMOUNT = String.valueOf(selectedAmount);
                AppConstants.DISCOUNT_CODE = "";
                presenter.startPayment(String.valueOf(selectedAmount));
            }
        });
        notificationRecycler.setAdapter(adapter);
    }

    public void showRatingDialog(String slotId) {
        // Dismissing the rating dialog calls loadNotifications, so the list is fetched again after
        // a rating.
        ClassRatingListener classRatingListener = new ClassRatingListener() {
            @Override
            public void onDismissed() {
                presenter.loadNotifications();
            }
        };
        ClassRatingDialog newFragment = ClassRatingDialog.newInstance(slotId);
        newFragment.show(getSupportFragmentManager(), classRatingListener);
    }

    public void redirectToCourse(String courseId, String slotId, String serviceType) {
        // The service type and course id are written through the presenter before MyClassActivity
        // starts.
        presenter.saveServiceType(serviceType);
        presenter.saveCourseId(courseId);
        startActivity(new Intent(this, MyClassActivity.class));
    }

    @Override
    public void showFeedbackSurvey(List<FeedbackSurveyDataApiModel> list) {
        // Besides the survey list, showSurvey receives only an empty SurveyDialogMarker instance.
        SurveyDialogMarker marker = new SurveyDialogMarker() {
        };
        FeedbackSurveyDialog feedbackSurveyDialog = FeedbackSurveyDialog
                .newInstance(list);
        feedbackSurveyDialog.showSurvey(getSupportFragmentManager(), marker);
    }

    @Override
    public void openPaymentScreen(String clientToken) {
        // Without a network connection, the token is dropped with a toast and no screen opens.
        if (!isNetworkConnected()) {
            showToastResId(R.string.error_internet_connection);
            return;
        }
        if (CommonUtils.isEmptyString(String.valueOf(selectedAmount))) {
            showToastResId(R.string.some_error);
            return;
        }
        // PaymentActivity receives the token as CLIENT_SECRET along with the amount saved by
        // onPaymentClick.
        Intent intent = new Intent(NotificationsActivity.this, PaymentActivity.class);
        intent.putExtra("CLIENT_SECRET", clientToken);
        intent.putExtra(AppConstants.AMOUNT, String.valueOf(selectedAmount));
        startActivity(intent);
    }

}
