package com.fenravo.swstudent.feature.dialog.class_private;

import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_post.class_request.ClassRequestPostRequest;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import f.c.l_2;

/**
 * Sends a private class request; unlike the level presenter, nothing is loaded on attach.
 */
public class ClassPrivatePresenterImpl<V extends ClassPrivateView> extends BasePresenter<V> implements ClassPrivatePresenter<V> {

    public ClassPrivatePresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, f.c.p.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void submitRequest(String message, String classLevel) {

        // Empty notes stop here with a toast, before any loader is shown or any request is sent.
        if (CommonUtils.isEmptyString(message)) {
            getMvpView().showToast("Please add description");
        } else {
            getMvpView().showLoading();

            ClassRequestPostRequest request = new ClassRequestPostRequest();
            request.setMessage(message);
            // The class level goes into the request's type field.
            request.setType(classLevel);

            f.c.p.a compositeDisposable = getCompositeDisposable();

            // Uses the fixed language "english" with the stored access token and user id.
            l_2<ApiCommon> caller = getDataManager()
                    .postClassRequest("english", getDataManager().getAccessToken(), request, getDataManager().getUserId())
                    .b(getSchedulerProvider().io())
                    .a(getSchedulerProvider().ui());

            f.c.t.a<ApiCommon> disposable = new f.c.t.a<ApiCommon>() {
                @Override
                public void onSuccess(ApiCommon response) {
                    getMvpView().hideLoading();
                    // The response message is shown as-is in the success overlay.
                    getMvpView().showSuccessMessage(response.getMessage());
                }

                @Override
                public void a(Throwable error) {
                    // On failure the dialog stays open, so the user can submit again.
                    getMvpView().hideLoading();
                    handleError(error, true);
                }
            };
            caller.c(disposable);
            compositeDisposable.c((f.c.p.b_2) disposable);
        }
    }
}
