/*
 * Runs the OTP verify and resend network calls for the dialog and turns their results into view
 * updates. Each call builds a post model, runs the request on the io scheduler and delivers the
 * result on the ui scheduler. It then registers its observer in the shared composite disposable. A
 * successful verify stores the returned auth token and tells the view to finish; a failed one
 * marks the user as not logged in. Server messages are shown when present, otherwise a fixed
 * success string.
 */
package com.fenravo.swstudent.feature.dialog.verify_otp;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.resend_otp.ResendOtpResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.verify_otp.VerifyOtpResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.resend_otp.ResendOtpPostModel;
import com.fenravo.swstudent.common.data.models.api_post.verify_otp.VerifyOtpPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Single;

public class VerifyOtpPresenter<V extends VerifyOtpMvpView> extends BasePresenter<V> implements VerifyOtpMvpPresenter<V> {

    @Inject
    public VerifyOtpPresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void resendOtp(String otpType, String email) {
        // Unlike verifyOtp, nothing is checked before the request goes out.
        getMvpView().hideKeyboard();
        getMvpView().showLoading();
        ResendOtpPostModel postModel = new ResendOtpPostModel(email, otpType);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The repository's school id is sent with the body, and observeOn ui keeps the view
        // callbacks on the main thread.
        Single<ResendOtpResponseModel> observable = getDataManager()
                .resendOtp("english", postModel, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<ResendOtpResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<ResendOtpResponseModel>() {
            @Override
            public void onSuccess(ResendOtpResponseModel resendOtpResponseModel) {
                getMvpView().hideLoading();
                // The server's message is preferred; an empty one falls back to the local resend
                // success string.
                if (!CommonUtils.isEmptyString(resendOtpResponseModel.getMessage())) {
                    getMvpView().showToast(resendOtpResponseModel.getMessage());
                } else {
                    getMvpView().showToastResId(R.string.register_resend_otp__success_message);
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        observable.subscribeWith(observer);
        // Adding the observer lets the composite disposable cancel the request and drop these
        // callbacks.
        compositeDisposable.add(observer);
    }

    public void verifyOtp(String otp, String email) {
        getMvpView().hideKeyboard();
        // The email is checked before the code, so when both are empty only the email error shows.
        // Either failure returns before loading starts.
        if (CommonUtils.isEmptyString(email)) {
            getMvpView().showError(R.string.error_empty_email);
            return;
        }
        if (CommonUtils.isEmptyString(otp)) {
            getMvpView().showError(R.string.error_empty_verify_otp);
            return;
        }
        getMvpView().showLoading();
        VerifyOtpPostModel postModel = new VerifyOtpPostModel(otp, email);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        Single<VerifyOtpResponseModel> observable = getDataManager()
                .verifyOtp("english", postModel, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<VerifyOtpResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<VerifyOtpResponseModel>() {
            @Override
            public void onSuccess(VerifyOtpResponseModel verifyOtpResponseModel) {
                // The token is saved first, so it is in the repository by the time onVerifySuccess
                // lets the listener continue.
                getDataManager().setAccessToken(verifyOtpResponseModel.getData().getAuthToken());
                getMvpView().hideLoading();
                if (!CommonUtils.isEmptyString(verifyOtpResponseModel.getMessage())) {

                    getMvpView().showToast(verifyOtpResponseModel.getMessage());
                } else {
                    getMvpView().showToastResId(R.string.register_otp_success_message);
                }
                // This is called last, after the toast, because the view responds by notifying its
                // listener and dismissing itself.
                getMvpView().onVerifySuccess();
            }

            @Override
            public void onError(Throwable e) {
                // Any error delivered here resets the logged-in flag before the shared error
                // handling runs.
                getDataManager().setUserLoggedIn(false);
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
