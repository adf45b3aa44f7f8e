/*
 * Drives the login and sign-up screen: it checks the typed fields, calls the API through the data
 * manager on the io scheduler, and reports back to the view on the ui scheduler. Sign-up checks
 * fields through the RegisterValidator made in attachView, registers, stores the returned user id
 * and opens the OTP dialog. Login does its own field checks, stores the access token, then runs a
 * second WordPress login whose result never blocks navigation: the profile-completed flag from the
 * first response alone picks home or the profile screen. Every subscription goes into the
 * CompositeDisposable held by BasePresenter.
 */
package com.fenravo.swstudent.feature.login;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.login.LoginResponse;
import com.fenravo.swstudent.common.data.models.api_get.login.WordpressLoginResponse;
import com.fenravo.swstudent.common.data.models.api_get.sign_up.RegisterResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.login.LoginPostModel;
import com.fenravo.swstudent.common.data.models.api_post.sign_up.RegisterPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import java.net.HttpURLConnection;

public class LoginPresenter<V extends LoginView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    /**
     * This is only set in attachView, so signUp() must not be called before the view is
     * attached.
     */
    private RegisterValidator mRegisterValidator;

    public LoginPresenter(ApiRepository coreDataManager, SchedulerProvider schedulerProvider,
                          io.reactivex.disposables.CompositeDisposable disposable) {
        super(coreDataManager, schedulerProvider, disposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        mRegisterValidator = new RegisterValidatorImpl();
    }

    @Override
    public void signUp(String name, String email, String password, String confirmPassword) {
        // Loading shows before validation, so every validation failure must hide it again, as
        // onValidationError does.
        getMvpView().showLoading();
        mRegisterValidator.validate(name, email, password, confirmPassword, new RegisterValidator.ValidationCallback() {

            @Override
            public void onValidationError(int errorCode) {
                getMvpView().hideLoading();
                getMvpView().showFieldError(errorCode);
            }

            @Override
            public void onValidationSuccess(String name, String email, String password) {
                getMvpView().hideKeyboard();
                // The password is passed twice because validation has already proved it equals the
                // confirmation; the other fixed values here and in the register call are sent as
                // they stand.
                RegisterPostModel postObject = new RegisterPostModel(name, email, password, password, "3");
                getCompositeDisposable().add(getDataManager().register("english",
                        postObject, getDataManager().getUserSchoolId())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<RegisterResponseModel>() {
                            @Override
                            public void onSuccess(RegisterResponseModel response) {
                                getMvpView().hideLoading();
                                if (!CommonUtils.isEmptyString(response.getMessage())) {
                                    getMvpView().showSnackbar(response.getMessage());
                                } else {
                                    getMvpView().showSnackbarResId(R.string.register_success_app_message);
                                }
                                // The user id is saved before the OTP dialog opens, so the data
                                // manager already holds it by the time the dialog appears for this
                                // email.
                                getDataManager().setUserId(response.getData().getUserId());
                                getMvpView().showOtpDialog(email);
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().hideLoading();
                                handleError(e, false);
                            }
                        }));
            }
        });
    }

    @Override
    public void login(String email, String password) {
        // Fields are checked in the order empty email, email format, empty password, and the first
        // failure returns without any network call; for example an empty email with an empty
        // password reports only error_empty_email.
        getMvpView().hideKeyboard();
        if (CommonUtils.isEmptyString(email)) {
            getMvpView().showFieldError(R.string.error_empty_email);
            return;
        }

        if (!CommonUtils.isEmailValid(email)) {
            getMvpView().showFieldError(R.string.error_valid_email);
            return;
        }

        if (CommonUtils.isEmptyString(password)) {
            getMvpView().showFieldError(R.string.error_empty_password);
            return;
        }

        getMvpView().showLoading();
        LoginPostModel postObject = new LoginPostModel(email, password, "3");

        getCompositeDisposable().add(getDataManager().login("english",
                postObject, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        // A non-empty server message is shown in place of the built-in success
                        // text.
                        if (!CommonUtils.isEmptyString(loginResponse.getMessage())) {
                            getMvpView().showSnackbar(loginResponse.getMessage());
                        } else {
                            getMvpView().showSnackbarResId(R.string.login_success_app_message);
                        }
                        // The token is stored before doLogin, so it is already in the data manager
                        // when the WordPress login starts; loading is hidden here and again in
                        // doLogin.
                        getDataManager().setAccessToken(loginResponse.getData().getAuthToken());
                        getMvpView().hideLoading();
                        doLogin(email, password, loginResponse.getData().getProfileCompleted());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure leaves the user marked as logged out before the error is
                        // shown.
                        getDataManager().setUserLoggedIn(false);
                        getMvpView().hideLoading();
                        // HTTP errors are split by status: 403 opens the OTP dialog for this email
                        // and shows no error, 401 toasts the message parsed from the error body,
                        // other statuses go to handleError with true, and non-HTTP failures go to
                        // handleError with false.
                        if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            if (((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code() == HttpURLConnection.HTTP_FORBIDDEN) {
                                getMvpView().showOtpDialog(email);
                                return;
                            } else if (((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                getMvpView().showToast(CommonUtils.parseMessageFromErrorBody(e));
                            } else {
                                handleError(e, true);
                            }
                        } else {
                            handleError(e, false);
                        }
                    }
                }));
    }

    /**
     * Runs only after a successful login. Success saves the WordPress token and sets the WordPress
     * flag, failure clears that flag. In both cases profileCompleted alone chooses the next
     * screen: true marks the user logged in and opens home, false keeps them logged out and opens
     * the profile screen with true.
     */
    private void doLogin(final String email, final String password, final boolean profileCompleted) {
        getCompositeDisposable().add(getDataManager().wordpressLogin(email,
                password, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<WordpressLoginResponse>() {
                    @Override
                    public void onSuccess(WordpressLoginResponse loginResponse) {
                        getMvpView().hideLoading();
                        getDataManager().setWordPressLoggedIn(true);
                        getDataManager().setWordPressAccessToken(loginResponse.getToken());
                        if (profileCompleted) {
                            getDataManager().setUserLoggedIn(true);
                            getMvpView().openHome();
                        } else {
                            getDataManager().setUserLoggedIn(false);
                            getMvpView().openProfile(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        getDataManager().setWordPressLoggedIn(false);
                        if (profileCompleted) {
                            getDataManager().setUserLoggedIn(true);
                            getMvpView().openHome();
                        } else {
                            getDataManager().setUserLoggedIn(false);
                            getMvpView().openProfile(true);
                        }
                    }
                }));
    }
}
