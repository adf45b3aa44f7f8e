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

import f.c.l_2;

/**
 * Validates the input first, then sends the reset request. Outcomes reach the view as toasts or
 * field errors.
 */
public class ResetPassPresenter<V extends ResetPassMvpView> extends BasePresenter<V> implements ResetPassMvpPresenter<V> {

    private PasswordValidator validator;

    public ResetPassPresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, f.c.p.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // A new validator is made on each attach. Calling resetPassword before attachView throws
        // NullPointerException.
        validator = new PasswordValidatorImpl();
    }

    @Override
    public void resetPassword(String newPass, String confirmPass, String OTP) {

        // A network request is made only on validation success. An error id goes to showError,
        // which picks the field.
        validator.validate(newPass, confirmPass, OTP, new PasswordValidator.ValidationCallback() {
            @Override
            public void onValidationError(int strId) {
                getMvpView().showError(strId);
            }

            @Override
            public void onValidationSuccess(String newPass, String confirmPass, String OTP) {
                // The email comes from the view rather than from a parameter, and the language
                // argument is always "english".
                getMvpView().showLoading();
                f.c.p.a compositeDisposable = getCompositeDisposable();
                l_2<ResetPassResponseModel> observable =
                        getDataManager().resetPassword("english", new ResetPassPostModel(getMvpView().getEmail(), OTP, newPass, confirmPass), getDataManager().getAccessToken())
                                .b(getSchedulerProvider().io())
                                .a(getSchedulerProvider().ui());
                f.c.t.a<ResetPassResponseModel> observer = new f.c.t.a<ResetPassResponseModel>() {
                    @Override
                    public void onSuccess(ResetPassResponseModel resetPassResponseModel) {
                        getMvpView().hideLoading();
                        // The server's message is preferred. A local string is used when that
                        // message is empty.
                        if (!CommonUtils.isEmptyString(resetPassResponseModel.getMessage()))
                            getMvpView().showToast(resetPassResponseModel.getMessage());
                        else
                            getMvpView().showToastResId(R.string.login_success_app_message);

                        getMvpView().onResetFinished();
                    }

                    @Override
                    public void a(Throwable throwable) {
                        // Every failure marks the user as logged out before the error-specific
                        // handling below.
                        getDataManager().setUserLoggedIn(false);
                        getMvpView().hideLoading();
                        if (throwable instanceof d.d.a.a.a.c_2) {
                            // When the code equals HTTP_UNAUTHORIZED (401), the message parsed
                            // from the error body is toasted. Other codes go to handleError with
                            // true, and other exception types go to it with false.
                            if (((d.d.a.a.a.c_2) throwable).a() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                getMvpView().showToast(CommonUtils.parseMessageFromErrorBody(throwable));
                            } else
                                ResetPassPresenter.this.handleError(throwable, true);
                        } else ResetPassPresenter.this.handleError(throwable, false);
                    }
                };
                observable.c(observer);
                compositeDisposable.c(observer);
            }
        });
    }

    @Override
    public void resendOtp(String email) {
        getMvpView().showLoading();
        // The purpose value is fixed to "forgot_password" for this dialog.
        ForgotResendOtpPostModel forgotResendOtpPostModel = new ForgotResendOtpPostModel(email, "forgot_password");
        f.c.p.a compositeDisposable = getCompositeDisposable();
        l_2<ResendOtpResponseModel> observable =
                getDataManager().resendForgotPasswordOtp("english", forgotResendOtpPostModel, getDataManager().getAccessToken())
                        .b(getSchedulerProvider().io())
                        .a(getSchedulerProvider().ui());
        f.c.t.a<ResendOtpResponseModel> observer = new f.c.t.a<ResendOtpResponseModel>() {
            @Override
            public void onSuccess(ResendOtpResponseModel resendOtpResponseModel) {
                getMvpView().hideLoading();
                if (!CommonUtils.isEmptyString(resendOtpResponseModel.getMessage()))
                    getMvpView().showToast(resendOtpResponseModel.getMessage());
                else getMvpView().showToastResId(R.string.register_resend_otp__success_message);
            }

            @Override
            public void a(Throwable throwable) {
                getMvpView().hideLoading();
                // Unlike a reset failure, a resend failure leaves the logged-in state untouched
                // and always calls handleError with true.
                ResetPassPresenter.this.handleError(throwable, true);
            }
        };
        observable.c(observer);
        compositeDisposable.c(observer);
    }
}
