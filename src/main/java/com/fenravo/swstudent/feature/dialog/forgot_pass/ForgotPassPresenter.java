/*
 * Validates an email and requests a password reset through the repository, then reports the result
 * to the attached view. An input error stops before any request is made. A valid email shows
 * loading; the request then runs on the io scheduler and its result comes back on the ui
 * scheduler.
 */
package com.fenravo.swstudent.feature.dialog.forgot_pass;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.forgot_pass.ForgotPassResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.forgot_pass.ForgotPassPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ForgotPassPresenter<V extends ForgotPassView> extends BasePresenter<V>
        implements ForgotPassMvpPresenter<V> {

    public ForgotPassPresenter(ApiRepository dataManager,
                               SchedulerProvider schedulerProvider,
                               io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitEmail(String email) {
        // The checks run in order: input that isEmptyString accepts gets error_empty_email and
        // never reaches the validity check, and only input that passes both checks sends a
        // request.
        if (CommonUtils.isEmptyString(email)) {
            getMvpView().showEmailError(R.string.error_empty_email);
            return;
        }
        if (!CommonUtils.isEmailValid(email)) {
            getMvpView().showEmailError(R.string.error_valid_email);
            return;
        }
        getMvpView().showLoading();
        io.reactivex.disposables.CompositeDisposable disposable = getCompositeDisposable();
        // The language is fixed to "english" and the stored school id is sent with the request.
        Single<ForgotPassResponseModel> single =
                getDataManager().forgotPassword("english",
                        new ForgotPassPostModel(email),
                        getDataManager().getUserSchoolId())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui());
        // Each outcome hides loading first.
        io.reactivex.observers.DisposableSingleObserver<ForgotPassResponseModel> resp = new io.reactivex.observers.DisposableSingleObserver<ForgotPassResponseModel>() {
            @Override
            public void onSuccess(ForgotPassResponseModel forgotPassResponseModel) {
                getMvpView().hideLoading();
                // A non-empty server message is shown as it is, otherwise the generic success
                // string is used; either way the email from the response data then goes to
                // showEmailSent.
                if (!CommonUtils.isEmptyString(forgotPassResponseModel.getMessage())) {
                    getMvpView().showToast(forgotPassResponseModel.getMessage());
                } else {
                    getMvpView().showToastResId(R.string.success);
                }
                getMvpView().showEmailSent(forgotPassResponseModel.getData().getEmail());
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        single.subscribeWith(resp);
        // The observer is kept in the shared composite so it can be disposed along with the
        // presenter's other subscriptions.
        disposable.add(resp);

    }
}
