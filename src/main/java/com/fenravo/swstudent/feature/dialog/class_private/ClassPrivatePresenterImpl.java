/*
 * Sends a class request built from the user's note and the selected class level. submitRequest
 * rejects an empty note with a toast and makes no call. Otherwise it shows loading and posts a
 * ClassRequestPostRequest through ApiRepository on the io scheduler, then handles the reply on the
 * ui scheduler. On success the view shows the server's message, and failures go to
 * BasePresenter.handleError. The subscription joins the presenter's CompositeDisposable.
 */
package com.fenravo.swstudent.feature.dialog.class_private;

import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_post.class_request.ClassRequestPostRequest;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ClassPrivatePresenterImpl<V extends ClassPrivateView> extends BasePresenter<V> implements ClassPrivatePresenter<V> {

    public ClassPrivatePresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void attachView(V mvpView) {
        // Only stores the view; nothing loads until submitRequest is called.
        super.attachView(mvpView);
    }

    @Override
    public void submitRequest(String message, String classLevel) {

        // An empty note stops here, so no loading state is shown and no request is sent.
        if (CommonUtils.isEmptyString(message)) {
            getMvpView().showToast("Please add description");
        } else {
            getMvpView().showLoading();

            ClassRequestPostRequest request = new ClassRequestPostRequest();
            // The note goes into the request's message field and the class level into its type
            // field.
            request.setMessage(message);
            request.setType(classLevel);

            io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

            // Uses the fixed language "english" with the stored access token and school id.
            Single<ApiCommon> caller = getDataManager()
                    .requestClass("english", getDataManager().getAccessToken(), request, getDataManager().getUserSchoolId())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui());

            io.reactivex.observers.DisposableSingleObserver<ApiCommon> disposable = new io.reactivex.observers.DisposableSingleObserver<ApiCommon>() {
                @Override
                public void onSuccess(ApiCommon response) {
                    getMvpView().hideLoading();
                    getMvpView().showSuccessMessage(response.getMessage());
                }

                @Override
                public void onError(Throwable error) {
                    // Loading is hidden before the error is passed on, so it ends on both paths.
                    getMvpView().hideLoading();
                    handleError(error, true);
                }
            };
            caller.subscribeWith(disposable);
            compositeDisposable.add(disposable);
        }
    }
}
