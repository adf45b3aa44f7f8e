/*
 * Presenter for the notification screen: it loads notifications and marks them seen after a
 * non-empty load. It also requests a payment token, loads a feedback survey, and writes a course
 * id and service type to the repository. Each network call runs on the io scheduler, reports on
 * the ui scheduler and is added to the shared CompositeDisposable. Requests carry "english", the
 * stored access token and the school id. startPayment takes its course id from
 * AppConstants.COURSE_ID, so the caller must set that first.
 */
package com.fenravo.swstudent.feature.notification;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.payment.token.PaymentClientTokenResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class NotificationPresenterImpl<V extends NotificationView>
        extends BasePresenter<V>
        implements NotificationPresenter<V> {

    public NotificationPresenterImpl(ApiRepository dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to BasePresenter. Attach the view before loadNotifications, because its
     * callbacks use getMvpView().
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadNotifications() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getNotifications(
                "english",
                getDataManager().getAccessToken(),
                getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new DisposableSingleObserver<NotificationResponseModel>() {

                    @Override
                    public void onSuccess(NotificationResponseModel notificationResponseModel) {
                        getMvpView().hideLoading();
                        // The list sits one level down, at getData().getData(). Only a non-empty
                        // list stores the server's notification count and triggers
                        // markNotificationsSeen. An empty result shows a toast and leaves the
                        // stored count unchanged.
                        if (notificationResponseModel.getData().getData() != null
                                && notificationResponseModel.getData().getData().size() > 0) {
                            getMvpView().showNotifications(notificationResponseModel.getData().getData());
                            getDataManager().setNotifCount(notificationResponseModel.getData().getNotifCount());
                            markNotificationsSeen();
                        } else {
                            getMvpView().showToast("Notifications not found!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        handleError(e, true);
                    }
                }));
    }

    /**
     * Sends clearNotifications and forgets it. Both handlers are empty, so neither outcome reaches
     * the view or touches the loader.
     */
    public void markNotificationsSeen() {
        getCompositeDisposable().add(getDataManager().clearNotifications(
                "english",
                getDataManager().getAccessToken(),
                getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new DisposableSingleObserver<ApiCommon>() {

                    @Override
                    public void onSuccess(ApiCommon apiCommon) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }


    /**
     * The course id comes from the static AppConstants.COURSE_ID rather than a parameter, so
     * NotificationsActivity sets it just before calling this. finalAmount is sent as given, for
     * example "150".
     */
    @Override
    public void startPayment(String finalAmount) {
        getMvpView().showLoading();
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Single<PaymentClientTokenResponse> single = getDataManager()
                .getStripeClientToken("english", getDataManager().getAccessToken(),
                        AppConstants.COURSE_ID, finalAmount,
                        getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        DisposableSingleObserver<PaymentClientTokenResponse> observer = new DisposableSingleObserver<PaymentClientTokenResponse>() {

            @Override
            public void onSuccess(PaymentClientTokenResponse response) {
                getMvpView().hideLoading();
                // An empty token only hides the loader; otherwise the view opens payment with that
                // token.
                if (!CommonUtils.isEmptyString(response.getData())) {
                    getMvpView().openPaymentScreen(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void loadFeedbackSurvey() {
        getMvpView().showLoading();
        CompositeDisposable compositeDisposable = getCompositeDisposable();

        Single<FeedbackSurveyResponseModel> single = getDataManager()
                .getSurvey("english",
                        getDataManager().getAccessToken(),
                        getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        DisposableSingleObserver<FeedbackSurveyResponseModel> observer = new DisposableSingleObserver<FeedbackSurveyResponseModel>() {

            @Override
            public void onSuccess(FeedbackSurveyResponseModel response) {
                getMvpView().hideLoading();
                // A null or empty survey list shows a toast instead of a dialog.
                if (response.getData() != null && response.getData().size() > 0) {
                    getMvpView().showFeedbackSurvey(response.getData());
                } else {
                    getMvpView().showToast("Survey not available");
                }
            }

            // Unlike the other requests, a failure here skips handleError and shows the generic
            // R.string.api_error_something_wrong message.
            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                getMvpView().showToastResId(R.string.api_error_something_wrong);
            }
        };
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Writes the value through setUserCourseId on the repository.
     * NotificationsActivity.redirectToCourse calls this and saveServiceType before starting
     * MyClassActivity.
     */
    @Override
    public void saveCourseId(String courseId) {
        getDataManager().setUserCourseId(courseId);
    }

    @Override
    public void saveServiceType(String serviceType) {
        getDataManager().setCourseType(serviceType);
    }
}
