/*
 * Drives the reset-password dialog: it validates form input locally, then posts the reset or a
 * resend-code request and turns the outcome into toasts, field errors or closing the dialog. Both
 * requests subscribe on the io scheduler and deliver on the ui scheduler, and their observers are
 * added to the composite disposable obtained from the base class. The validator is created in
 * attachView, so attachView must run before resetPassword.
 */
package com.fenravo.swstudent.feature.dialog.reset_pass;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.resend_otp.ResendOtpResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.forgot_pass.ForgotResendOtpPostModel;
import com.fenravo.swstudent.common.data.models.api_post.reset_pass.ResetPassPostModel;
import com.fenravo.swstudent.common.data.models.api_post.reset_pass.ResetPassResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import java.net.HttpURLConnection;

import io.reactivex.Single;

public class ResetPassPresenter<V extends ResetPassMvpView> extends BasePresenter<V> implements ResetPassMvpPresenter<V> {

    /**
     * Created on attach, not in the constructor, so it is null before the first attachView.
     */
    private PasswordValidator validator;

    public ResetPassPresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // Each attach replaces any earlier validator with a new one.
        validator = new PasswordValidatorImpl();
    }

    @Override
    public void resetPassword(String newPass, String confirmPass, String OTP) {

        // The validator shown here calls back before returning, so within this call either an
        // error is shown or the request is started.
        validator.validate(newPass, confirmPass, OTP, new PasswordValidator.ValidationCallback() {
            @Override
            public void onValidationError(int strId) {
                // Only the first failed check arrives here, as a string resource id that the view
                // maps to a field.
                getMvpView().showError(strId);
            }

            @Override
            public void onValidationSuccess(String newPass, String confirmPass, String OTP) {
                // Loading is shown only after input passes validation, so an invalid form never
                // reaches the network.
                getMvpView().showLoading();
                io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
                // The language label and the stored school id go with the request; the email is
                // read back from the view at this moment rather than passed in.
                Single<ResetPassResponseModel> observable =
                        getDataManager().resetPassword("english", new ResetPassPostModel(getMvpView().getEmail(), OTP, newPass, confirmPass), getDataManager().getUserSchoolId())
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui());
                io.reactivex.observers.DisposableSingleObserver<ResetPassResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<ResetPassResponseModel>() {
                    @Override
                    public void onSuccess(ResetPassResponseModel resetPassResponseModel) {
                        getMvpView().hideLoading();
                        // Prefers the server's message and falls back to a local string when the
                        // helper reports it empty.
                        if (!CommonUtils.isEmptyString(resetPassResponseModel.getMessage()))
                            getMvpView().showToast(resetPassResponseModel.getMessage());
                        else
                            getMvpView().showToastResId(R.string.login_success_app_message);

                        // The toast is shown before the dialog is closed.
                        getMvpView().onResetFinished();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getDataManager().setUserLoggedIn(false);
                        getMvpView().hideLoading();
                        // Three branches: a 401 HTTP response shows the text parsed from the error
                        // body, other HTTP errors go to handleError with true, and any non-HTTP
                        // failure goes to handleError with false.
                        if (throwable instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            if (((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                getMvpView().showToast(CommonUtils.parseMessageFromErrorBody(throwable));
                            } else
                                handleError(throwable, true);
                        } else handleError(throwable, false);
                    }
                };
                // subscribeWith starts the request; adding the observer to the composite
                // afterwards lets it be disposed while still pending.
                observable.subscribeWith(observer);
                compositeDisposable.add(observer);
            }
        });
    }

    @Override
    public void resendOtp(String email) {
        getMvpView().showLoading();
        // The forgot_password literal is sent alongside the email in the request model.
        ForgotResendOtpPostModel forgotResendOtpPostModel = new ForgotResendOtpPostModel(email, "forgot_password");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        Single<ResendOtpResponseModel> observable =
                getDataManager().forgotResendOtp("english", forgotResendOtpPostModel, getDataManager().getUserSchoolId())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<ResendOtpResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<ResendOtpResponseModel>() {
            @Override
            public void onSuccess(ResendOtpResponseModel resendOtpResponseModel) {
                getMvpView().hideLoading();
                // Same message preference as the reset success: server text first, the local
                // resource otherwise.
                if (!CommonUtils.isEmptyString(resendOtpResponseModel.getMessage()))
                    getMvpView().showToast(resendOtpResponseModel.getMessage());
                else getMvpView().showToastResId(R.string.register_resend_otp__success_message);
            }

            @Override
            public void onError(Throwable throwable) {
                getMvpView().hideLoading();
                // Unlike resetPassword, every failure here, HTTP or not, goes to handleError with
                // true.
                handleError(throwable, true);
            }
        };
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
