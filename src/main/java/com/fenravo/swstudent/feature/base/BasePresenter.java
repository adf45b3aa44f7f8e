/*
 * Holds what every presenter shares: the API repository, the scheduler provider, a
 * CompositeDisposable, and the attached MvpView. attachView must come before any call that reaches
 * getMvpView. detachView disposes the composite and then drops the view. handleError turns network
 * and HTTP failures into a toast or snackbar on the view.
 */
package com.fenravo.swstudent.feature.base;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final ApiRepository dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    /**
     * Null before attachView and after detachView.
     */
    private V view;

    public BasePresenter(ApiRepository dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Only IOException and HttpException produce a message; any other throwable is dropped without notice.
     */
    public void handleError(Throwable throwable, boolean showAsToast) {
        // Exceptions thrown while reacting, such as when no view is attached, are caught and
        // printed rather than passed to the caller.
        try {
            if (throwable instanceof IOException) {
                showErrorMessage("No internet connection!", showAsToast);
                return;
            } else if (throwable instanceof HttpException) {
                // Falls back to a generic message when CommonUtils.isEmptyString reports the
                // parsed error body as empty.
                String message = CommonUtils.parseMessageFromErrorBody(throwable);
                if (CommonUtils.isEmptyString(message)) {
                    message = "Something went wrong..please try after some time.";
                }

                // A value of 401 clears the session (the school stays) and redirects to login, and
                // the message is still shown afterwards.
                if (((HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    getDataManager().clearSession();
                    getMvpView().redirectToLogin();
                }

                showErrorMessage(message, showAsToast);
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showErrorMessage(String message, boolean showAsToast) {
        // showAsToast true routes to showToast and false to showSnackbar, and both receive a
        // non-empty message from handleError.
        if (showAsToast) {
            getMvpView().showToast(message);
        } else {
            getMvpView().showSnackbar(message);
        }
    }

    @Override
    public void attachView(V mvpView) {
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        // Subscriptions added to a disposed CompositeDisposable are disposed at once, so the
        // composite does not work again after a detach.
        getCompositeDisposable().dispose();
        this.view = null;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public ApiRepository getDataManager() {
        return dataManager;
    }

    public V getMvpView() {
        return view;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
