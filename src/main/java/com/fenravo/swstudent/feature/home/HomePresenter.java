package com.fenravo.swstudent.feature.home;

import android.os.Build;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.p;
import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.get.ProfileGetResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import d.c.a.b.g.h_2;

import f.c.l_2;

/**
 * Home screen presenter. It loads surveys, notifications and the profile, and registers this
 * device's push token with the server.
 */
public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    public HomePresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, f.c.p.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Runs on every attach. HomeActivity attaches in both onCreate and onResume, so these three
     * requests repeat on each resume.
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        loadFeedbackSurvey();
        registerDeviceToken();
        loadNotifications();
    }

    /**
     * Sends this device's Firebase instance token together with the user, school, app version and
     * SDK level. If the token task fails, it only logs a warning and sends nothing.
     */
    private void registerDeviceToken() {

        FirebaseInstanceId.k().e()
                .a(new d.c.a.b.g.c_2<p>() {
                    @Override
                    public void a(h_2<p> task) {
                        if (!task.e()) {
                            Log.w("HomePresenter", "getInstanceId failed", task.a());
                            return;
                        }

                        // Get new Instance ID token
                        String deviceTokenId = task.b().a();
                        // The platform API level, for example 28 on Android 9.
                        int api = Build.VERSION.SDK_INT;

                        f.c.p.a compositeDisposable = getCompositeDisposable();

                        l_2<ApiCommon> apiCall = getDataManager().
                                registerDevice("english", getDataManager().getAccessToken(),
                                        getDataManager().getUserId(), 3,deviceTokenId,"ANDROID"
                                        ,FenraVoStudentApp.getAppVersion(),api,20,getDataManager().getUserSchoolId())
                                .b(getSchedulerProvider().io())
                                .a(getSchedulerProvider().ui());

                        // Both outcomes only print the result. A failed registration is neither
                        // retried nor shown to the user.
                        f.c.t.a<ApiCommon> observable = new f.c.t.a<ApiCommon>() {
                            @Override
                            public void onSuccess(ApiCommon response) {
                               System.out.println("api device api====> "+response.getMessage());
                            }

                            @Override
                            public void a(Throwable e) {
                                System.out.println("api device api====> "+e.getMessage());

                            }
                        };

                        apiCall.c(observable);
                        compositeDisposable.c(observable);
                    }
                });
    }

    /**
     * Fetches the notification count and stores it, so getNotifCount2 can return it later. It then
     * shows the count, and a reply without data counts as 0.
     */
    private void loadNotifications(){

        f.c.p.a compositeDisposable = getCompositeDisposable();

        l_2<NotificationResponseModel> apiCall = getDataManager().getNotifications("english",
                getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                .b(getSchedulerProvider().io())
                .a(getSchedulerProvider().ui());

        f.c.t.a<NotificationResponseModel> observable = new f.c.t.a<NotificationResponseModel>() {
            @Override
            public void onSuccess(NotificationResponseModel response) {
                getMvpView().hideLoading();

                if(response.getData() != null){
                    // Stored before display so a later resume shows the same value at once.
                    getDataManager().setNotifCount(response.getData().getNotifCount());
                }else {
                    getDataManager().setNotifCount(0);
                }

                getMvpView().showNotifCount(response.getData() != null ? response.getData().getNotifCount() : 0);
            }

            @Override
            public void a(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };

        apiCall.c(observable);
        compositeDisposable.c(observable);
    }

    /**
     * Shows the survey dialog only when the reply holds a non-null, non-empty list. Errors are
     * dropped without any message.
     */
    public void loadFeedbackSurvey(){

        f.c.p.a compositeDisposable = getCompositeDisposable();

        l_2<FeedbackSurveyResponseModel> apiCall = getDataManager().getSurvey("english",
                getDataManager().getAccessToken(),getDataManager().getUserSchoolId())
                .b(getSchedulerProvider().io())
                .a(getSchedulerProvider().ui());

        f.c.t.a<FeedbackSurveyResponseModel> observable = new f.c.t.a<FeedbackSurveyResponseModel>() {
            @Override
            public void onSuccess(FeedbackSurveyResponseModel response) {

                if(response.getData() != null && response.getData().size() > 0){
                    getMvpView().showFeedbackSurveys(response.getData());
                }
            }

            @Override
            public void a(Throwable e) {
            }
        };

        apiCall.c(observable);
        compositeDisposable.c(observable);
    }

    @Override
    public int getNotifCount2() {
        return getDataManager().getNotifCount();
    }

    /**
     * Uses the cached session values when name, image and country are all non-empty. If any one is
     * empty, it fetches the profile and shows loading until the reply.
     */
    @Override
    public void loadProfile() {

        if(CommonUtils.isEmptyString(getDataManager().getUserName()) || CommonUtils.isEmptyString(getDataManager().getUserImage())
                || CommonUtils.isEmptyString(getDataManager().getUserCountry())){

            getMvpView().showLoading();

            f.c.p.a compositeDisposable = getCompositeDisposable();

            l_2<ProfileGetResponseModel> apiCall = getDataManager().getProfile("english",
                    getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                    .b(getSchedulerProvider().io())
                    .a(getSchedulerProvider().ui());

            f.c.t.a<ProfileGetResponseModel> observable = new f.c.t.a<ProfileGetResponseModel>() {
                @Override
                public void onSuccess(ProfileGetResponseModel response) {
                    getMvpView().hideLoading();

                    if(response.getData() != null){

                        // Fields the reply leaves empty are saved as empty strings rather than
                        // taken from the reply.
                        String name = "";
                        String email = "";
                        String profileImage = "";
                        String countryName = "";

                        if(!CommonUtils.isEmptyString(response.getData().getName())){
                            name = response.getData().getName();
                        }

                        if(!CommonUtils.isEmptyString(response.getData().getEmail())){
                            email = response.getData().getEmail();
                        }

                        if(!CommonUtils.isEmptyString(response.getData().getProfileImageUrl())){
                            profileImage = response.getData().getProfileImageUrl();
                        }

                        if(!CommonUtils.isEmptyString(response.getData().getCountryName())){
                            countryName = response.getData().getCountryName();
                        }

                        // Keeps the current access token and user id. Only the profile fields are
                        // replaced.
                        getDataManager().saveUserSession(getDataManager().getAccessToken(),
                                getDataManager().getUserId(),name,profileImage,email,
                                countryName);

                        // Shows the raw reply values, not the defaulted copies saved above.
                        getMvpView().showProfile(response.getData().getProfileImageUrl(),response.getData().getName(),response.getData().getCountryName());
                    }else {
                        // With no data, the server's message is shown instead.
                        getMvpView().showSnackbar(response.getMessage());
                    }
                }

                @Override
                public void a(Throwable e) {
                    getMvpView().hideLoading();
                    // Unlike loadNotifications, this passes false to handleError.
                    handleError(e,false);
                }
            };

            apiCall.c(observable);
            compositeDisposable.c(observable);

        } else {
            getMvpView().showProfile(getDataManager().getUserImage(),getDataManager().getUserName(),getDataManager().getUserCountry());
        }
    }
}
