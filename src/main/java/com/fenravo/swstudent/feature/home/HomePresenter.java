/*
 * Presenter for the home screen, built on BasePresenter's data manager, schedulers and composite
 * disposable. Attaching a view starts three fire-and-forget requests: feedback surveys, device
 * token registration and the notification count. Their results go to the view, and the count is
 * also stored in the data manager, where getNotifCount reads it. loadProfile shows the cached
 * name, image and country when all three are present, and otherwise fetches, stores and shows the
 * server profile. Every request runs on the io scheduler, delivers on the ui scheduler and adds
 * its observer to the shared composite disposable.
 */
package com.fenravo.swstudent.feature.home;

import android.os.Build;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.get.ProfileGetResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    /**
     * The dependencies arrive from HomePresenter_Factory and are held by BasePresenter.
     */
    public HomePresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Runs on every attach. HomeActivity attaches in onResume, so these three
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
     * Works in two async steps: Firebase returns the instance ID token through a Task listener,
     * and the server registration request is sent only if that succeeds.
     */
    private void registerDeviceToken() {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // On failure nothing is sent, and the only trace is a log warning.
                        if (!task.isSuccessful()) {
                            Log.w("HomePresenter", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String deviceTokenId = task.getResult().getToken();
                        // The device's SDK level goes to the server along with the token and the
                        // device id.
                        int api = Build.VERSION.SDK_INT;

                        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

                        // The literal arguments are passed through as they stand. The result is
                        // only printed, so a failed registration never reaches the view.
                        Single<ApiCommon> apiCall = getDataManager().
                                registerDevice("english", getDataManager().getAccessToken(),
                                        getDataManager().getUserId(), 3,deviceTokenId,"ANDROID"
                                        ,FenraVoStudentApp.getAndroidDeviceId(),api,20,getDataManager().getUserSchoolId())
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui());

                        io.reactivex.observers.DisposableSingleObserver<ApiCommon> observable = new io.reactivex.observers.DisposableSingleObserver<ApiCommon>() {
                            @Override
                            public void onSuccess(ApiCommon response) {
                               System.out.println("api device api====> "+response.getMessage());
                            }

                            @Override
                            public void onError(Throwable e) {
                                System.out.println("api device api====> "+e.getMessage());

                            }
                        };

                        apiCall.subscribeWith(observable);
                        // Adding the observer to the composite disposable lets it be disposed
                        // together with the presenter's other requests.
                        compositeDisposable.add(observable);
                    }
                });
    }

    /**
     * Fetches the notification count and stores it, so getNotifCount can return it later. It then
     * shows the count, and a reply without data counts as 0.
     */
    private void loadNotifications(){

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

        Single<NotificationResponseModel> apiCall = getDataManager().getNotifications("english",
                getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<NotificationResponseModel> observable = new io.reactivex.observers.DisposableSingleObserver<NotificationResponseModel>() {
            @Override
            public void onSuccess(NotificationResponseModel response) {
                getMvpView().hideLoading();

                // Example: a reply whose data holds a count of 5 stores and shows 5, and a reply
                // with null data stores and shows 0.
                if(response.getData() != null){
                    getDataManager().setNotifCount(response.getData().getNotifCount());
                }else {
                    getDataManager().setNotifCount(0);
                }

                getMvpView().showNotifCount(response.getData() != null ? response.getData().getNotifCount() : 0);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                // Errors go to BasePresenter's handleError, and the count on screen keeps its last
                // value.
                handleError(e, true);
            }
        };

        apiCall.subscribeWith(observable);
        compositeDisposable.add(observable);
    }

    /**
     * Public, but also called from attachView on each attach. Surveys reach the view only as a
     * non-empty list; an empty or missing list, or any error, does nothing, so no dialog appears.
     */
    public void loadFeedbackSurvey(){

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

        Single<FeedbackSurveyResponseModel> apiCall = getDataManager().getSurvey("english",
                getDataManager().getAccessToken(),getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<FeedbackSurveyResponseModel> observable = new io.reactivex.observers.DisposableSingleObserver<FeedbackSurveyResponseModel>() {
            @Override
            public void onSuccess(FeedbackSurveyResponseModel response) {

                if(response.getData() != null && response.getData().size() > 0){
                    getMvpView().showFeedbackSurveys(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };

        apiCall.subscribeWith(observable);
        compositeDisposable.add(observable);
    }

    @Override
    public int getNotifCount() {
        // Reads the value that loadNotifications stores; before the first reply of this attach it
        // returns whatever was stored earlier.
        return getDataManager().getNotifCount();
    }

    @Override
    public void loadProfile() {

        // A fetch happens when any one of the three cached values is empty; for example, a cached
        // name and country with no image still trigger the request.
        if(CommonUtils.isEmptyString(getDataManager().getUserName()) || CommonUtils.isEmptyString(getDataManager().getUserImage())
                || CommonUtils.isEmptyString(getDataManager().getUserCountry())){

            // The loading indicator is shown only on the fetch path and is hidden in both
            // callbacks.
            getMvpView().showLoading();

            io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

            Single<ProfileGetResponseModel> apiCall = getDataManager().getProfile("english",
                    getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui());

            io.reactivex.observers.DisposableSingleObserver<ProfileGetResponseModel> observable = new io.reactivex.observers.DisposableSingleObserver<ProfileGetResponseModel>() {
                @Override
                public void onSuccess(ProfileGetResponseModel response) {
                    getMvpView().hideLoading();

                    if(response.getData() != null){

                        // Each field starts as "" and takes the server value only when that value
                        // is not empty.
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

                        // Keeps the current token and user id and replaces the cached name, image,
                        // email and country, so a later loadProfile can take the cached branch.
                        getDataManager().saveUserSession(getDataManager().getAccessToken(),
                                getDataManager().getUserId(),name,profileImage,email,
                                countryName);

                        // The view gets the raw response values, not the cleaned copies above.
                        getMvpView().showProfile(response.getData().getProfileImageUrl(),response.getData().getName(),response.getData().getCountryName());
                    }else {
                        // A reply without data shows the server message and leaves the cache
                        // unchanged.
                        getMvpView().showSnackbar(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    getMvpView().hideLoading();
                    // Errors leave the cache unchanged and go to handleError.
                    handleError(e,false);
                }
            };

            apiCall.subscribeWith(observable);
            compositeDisposable.add(observable);

        } else {
            // All three values are cached, so no request is made.
            getMvpView().showProfile(getDataManager().getUserImage(),getDataManager().getUserName(),getDataManager().getUserCountry());
        }
    }
}
