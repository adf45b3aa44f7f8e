/*
 * Drives the profile screen: it loads the profile as soon as a view attaches, uploads a new
 * profile image, checks and sends profile edits, and logs the user out. Each network call follows
 * the same path. It shows loading, builds a single-result request through ApiRepository with the
 * stored access token and school id, runs it on the io scheduler and delivers the result on the ui
 * scheduler. Each observer is then added to the shared CompositeDisposable. Successful calls write
 * back into the repository's local session (image, name and country, or a full clear on logout).
 * Logout needs an instance-id token first, so its request starts only inside that task's
 * completion callback.
 */
package com.fenravo.swstudent.feature.profile;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_get.profile.ProfileImageResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.ProfileUpdateResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.get.ProfileGetResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.profile.ProfilePostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every callback reaches the view through getMvpView(), so each one relies on a view still being
 * attached when its result arrives.
 */
public class ProfilePresenter<V extends ProfileView> extends BasePresenter<V>
        implements ProfileMvpPresenter<V> {

    /**
     * All three collaborators go straight to BasePresenter, and this class reads them back through
     * getDataManager(), getSchedulerProvider() and getCompositeDisposable().
     */
    public ProfilePresenter(ApiRepository dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // The call comes after super.attachView because loadProfile uses getMvpView() at once. The
        // view must be ready to show loading and receive showProfile before it is attached.
        loadProfile();
    }

    /**
     * Sends the image and, on success, stores the returned data as the user image and shows the
     * server's message as a toast.
     */
    @Override
    public void uploadProfileImage(File file, Uri uri, ContentResolver contentResolver) {
        // The content type comes from the resolver for the uri, while the bytes come from file,
        // so both must point at the same image.
        RequestBody requestFile = RequestBody.create(MediaType.get(contentResolver.getType(uri)), file);
        // "file" is the form field name of the part, and file.getName() is sent as its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Loading is shown only after the body is built, so an exception while building it reaches
        // the caller before any spinner appears.
        getMvpView().showLoading();
        CompositeDisposable subscription = getCompositeDisposable();
        // Both outcomes hide loading. Errors go to BasePresenter.handleError with false, the same
        // flag used by the other profile calls that use it.
        io.reactivex.observers.DisposableSingleObserver<ProfileImageResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<ProfileImageResponseModel>() {
            @Override
            public void onSuccess(ProfileImageResponseModel profileImageResponse) {
                getMvpView().hideLoading();
                // The stored image is what updateProfile and loadProfile read back when they
                // rewrite the session.
                getDataManager().setUserImage(profileImageResponse.getData());
                getMvpView().showToast(profileImageResponse.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, false);
            }
        };

        // The literal "english" and the stored access token and school id are passed the same way
        // in every request in this class.
        Single<ProfileImageResponseModel> observable = getDataManager().
                uploadProfileImage("english",
                        getDataManager().getAccessToken(),
                        body,
                        getDataManager().getUserSchoolId()).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui());

        observable.subscribeWith(observer);
        // subscribeWith has already started the request; adding the observer here lets it be
        // disposed together with the presenter's other subscriptions.
        subscription.add(observer);
    }

    /**
     * Checks the required fields, then posts them. On success it switches the view back to view
     * mode, saves the new name and country, marks the user as logged in and navigates home. For
     * example, with profileName "A" and gender "", the first check passes, the second shows
     * error_select_gender, and no request is sent.
     */
    @Override
    public void updateProfile(final String profileName,
                              String schoolLocation,
                              String gender,
                              String dob,
                              String occupation,
                              String mobileNumber,
                              String nationality,
                              String countryName,
                              String countryCode,
                              String timeZone, String timeZoneId
    ) {

        // Checks run in this order and stop at the first empty field, so only one toast is shown
        // per attempt. countryCode and schoolLocation are not checked.
        if (CommonUtils.isEmptyString(profileName)) {
            getMvpView().showToastResId(R.string.error_profile_name);
            return;
        }
        if (CommonUtils.isEmptyString(gender)) {
            getMvpView().showToastResId(R.string.error_select_gender);
            return;
        }
        if (CommonUtils.isEmptyString(dob)) {
            getMvpView().showToastResId(R.string.error_select_dob);
            return;
        }
        if (CommonUtils.isEmptyString(occupation)) {
            getMvpView().showToastResId(R.string.error_enter_occupation);
            return;
        }
        if (CommonUtils.isEmptyString(mobileNumber)) {
            getMvpView().showToastResId(R.string.error_enter_mobile_num);
            return;
        }
        if (CommonUtils.isEmptyString(nationality)) {
            getMvpView().showToastResId(R.string.error_enter_nationality);
            return;
        }
        if (CommonUtils.isEmptyString(countryName)) {
            getMvpView().showToastResId(R.string.error_select_country);
            return;
        }
        // timeZone is only checked for emptiness; timeZoneId is the value placed in the request
        // body.
        if (CommonUtils.isEmptyString(timeZone)) {
            getMvpView().showToastResId(R.string.error_select_timezone);
            return;
        }
        // Loading appears only after every check passes, so a failed check never leaves a spinner
        // showing.
        getMvpView().showLoading();

        // countryName is not part of the request body; it is kept only in the local session once
        // the update succeeds.
        ProfilePostModel profilePostModel = new ProfilePostModel(
                profileName,
                mobileNumber,
                countryCode,
                dob,
                gender,
                occupation,
                nationality,
                timeZoneId);

        CompositeDisposable subscription = getCompositeDisposable();
        io.reactivex.observers.DisposableSingleObserver<ProfileUpdateResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<ProfileUpdateResponseModel>() {
            @Override
            public void onSuccess(ProfileUpdateResponseModel profileUpdateResponseModel) {
                getMvpView().hideLoading();
                // showViewMode runs before the session is saved and before navigating home.
                getMvpView().showViewMode();

                // Only the name and country change here; token, id, image and email are written
                // back from what is already stored.
                getDataManager().saveUserSession(getDataManager().getAccessToken(),
                        getDataManager().getUserId(),
                        profileName,
                        getDataManager().getUserImage(),
                        getDataManager().getUserEmail(),
                        countryName);

                getMvpView().showToast(profileUpdateResponseModel.getMessage());
                // The user is marked logged in only after a successful update; a failed check or a
                // request error leaves the flag unchanged.
                getDataManager().setUserLoggedIn(true);
                getMvpView().navigateHome();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                // Unlike the success path, showViewMode is not called here, so the view stays in
                // whatever mode it was in.
                handleError(e, false);
            }
        };

        // This request uses the same headers as the upload, with the ProfilePostModel as its body
        // in place of a multipart part.
        Single<ProfileUpdateResponseModel> observable = getDataManager().
                updateProfile("english",
                        getDataManager().getAccessToken(),
                        profilePostModel,
                        getDataManager().getUserSchoolId()).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui());

        observable.subscribeWith(observer);
        subscription.add(observer);
    }

    /**
     * Logout has two steps. It first asks Firebase for the current instance-id token, then sends
     * that token to the logout endpoint along with the access token and school id. Local data is
     * cleared only after the server accepts.
     */
    @Override
    public void logout() {

        getMvpView().showLoading();
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<InstanceIdResult> task) {
                // When the task is not successful, no logout request is sent and local data is
                // left as it was.
                if (!task.isSuccessful()) {
                    Log.w("HomePresenter", "getInstanceId failed", task.getException());
                    getMvpView().hideLoading();
                    getMvpView().showToast("Something went wrong!");
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().getToken();

                // The subscription is built inside the Firebase callback, so it joins the
                // CompositeDisposable only once the token task has finished.
                CompositeDisposable subscription = getCompositeDisposable();
                io.reactivex.observers.DisposableSingleObserver<ApiCommon> observer = new io.reactivex.observers.DisposableSingleObserver<ApiCommon>() {
                    @Override
                    public void onSuccess(ApiCommon apiCommon) {
                        getMvpView().hideLoading();
                        // clearAll runs before navigateToSplash, so the stored session is already
                        // gone when the splash screen opens.
                        getDataManager().clearAll();
                        getMvpView().navigateToSplash();
                        getMvpView().showToast("Logged out successfully!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other calls, a logout error is not passed to handleError. It
                        // shows a fixed message and keeps all local data, so the user stays signed
                        // in.
                        getMvpView().hideLoading();
                        getMvpView().showToast("Something went wrong!");
                    }
                };

                // observeOn is listed before subscribeOn here. In RxJava the subscription still
                // happens on io and results still arrive on ui, so this order has the same effect
                // as in the other calls.
                Single<ApiCommon> observable = getDataManager().
                        logout("english", getDataManager().getAccessToken(), token,
                                getDataManager().getUserSchoolId()).
                        observeOn(getSchedulerProvider().ui()).
                        subscribeOn(getSchedulerProvider().io());

                observable.subscribeWith(observer);
                subscription.add(observer);
            }
        });

    }


    /**
     * Public so the screen can reload the profile after attach.
     */
    public void loadProfile() {

        // The keyboard is hidden together with showing loading; both the success and error paths
        // hide loading again.
        getMvpView().showLoading();
        getMvpView().hideKeyboard();

        CompositeDisposable subscription = getCompositeDisposable();
        io.reactivex.observers.DisposableSingleObserver<ProfileGetResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<ProfileGetResponseModel>() {
            @Override
            public void onSuccess(ProfileGetResponseModel response) {
                getMvpView().hideLoading();
                // A response with null data changes nothing in the session, and its message is
                // shown in a snackbar instead of passing through handleError.
                if (response.getData() != null) {

                    String userName, userEmail, userImage, userCountry;
                    // Null or empty fields are stored as "" so the session never holds null for
                    // name, email, image or country.
                    userName = !CommonUtils.isEmptyString(response.getData().getName()) ?
                            response.getData().getName() : "";
                    userEmail = !CommonUtils.isEmptyString(response.getData().getEmail()) ?
                            response.getData().getEmail() : "";
                    userImage = !CommonUtils.isEmptyString(response.getData().getProfileImageUrl()) ?
                            response.getData().getProfileImageUrl() : "";
                    // The country name is the value saved as the session's user country.
                    userCountry = !CommonUtils.isEmptyString(response.getData().getCountryName()) ?
                            response.getData().getCountryName() : "";

                    // The access token and user id are written back unchanged; only the four
                    // profile fields come from the response. For example, data with name null and
                    // email "e" is saved as name "" and email "e".
                    getDataManager().saveUserSession(getDataManager().getAccessToken(),
                            getDataManager().getUserId(),
                            userName,
                            userImage,
                            userEmail,
                            userCountry);

                    // The view receives the raw response data, not the "" defaults, so it must
                    // cope with null fields itself.
                    getMvpView().showProfile(response.getData());
                } else {
                    getMvpView().showSnackbar(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, false);
            }
        };

        // Unlike the upload and the update, this request has no body; it is identified only by the
        // access token and school id.
        Single<ProfileGetResponseModel> observable = getDataManager().getProfile(
                "english", getDataManager().getAccessToken(),
                getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        observable.subscribeWith(observer);
        subscription.add(observer);
    }
}
