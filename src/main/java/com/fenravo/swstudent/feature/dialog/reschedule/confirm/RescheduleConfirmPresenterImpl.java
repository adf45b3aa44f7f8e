/*
 * Supplies the confirm dialog's display texts from stored values and sends the reschedule request.
 * reschedule shows the loading state and posts the user's class id with the chosen slot on the io
 * scheduler. On the ui scheduler it then either shows the server's message and calls
 * onRescheduled, or hands the failure to handleError.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_post.reschedule.RescheduleClassPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class RescheduleConfirmPresenterImpl<V extends RescheduleConfirmView> extends BasePresenter<V> implements RescheduleConfirmPresenter<V> {


    public RescheduleConfirmPresenterImpl(ApiRepository mApiRepository, SchedulerProvider mSchedulerProvider, io.reactivex.disposables.CompositeDisposable mCompositeDisposable) {
        super(mApiRepository, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // Only delegates to the base attachView.
        super.attachView(mvpView);
    }

    @Override
    public String getClassName() {
        // Reads the stored course name; no request is made.
        return getDataManager().getCourseName();
    }

    @Override
    public void reschedule(String slotId) {
        getMvpView().showLoading();
        io.reactivex.disposables.CompositeDisposable mCompositeDisposable = getCompositeDisposable();
        // The body pairs the stored user class id with the chosen slot id; the language value,
        // access token and school id are sent with it.
        Single<ApiCommon> single = getDataManager().rescheduleClass("english", getDataManager().getAccessToken(), new RescheduleClassPostModel(getDataManager().getUserClassId(), slotId), getDataManager().getUserSchoolId()).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<ApiCommon> observer = new io.reactivex.observers.DisposableSingleObserver<ApiCommon>() {
            @Override
            public void onSuccess(ApiCommon apiCommon) {
                // Loading is hidden before the toast and onRescheduled, and the toast shows the
                // message that came back with the response.
                getMvpView().hideLoading();
                getMvpView().showToast(apiCommon.getMessage());
                getMvpView().onRescheduled();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        single.subscribeWith(observer);
        // Adding the observer to the composite disposable means that disposing the composite
        // cancels a request still in flight.
        mCompositeDisposable.add(observer);
    }

    @Override
    public String getClassFromDate() {
        // The source date is the stored make-up class date, also read without a request.
        return getDataManager().getMakeUpClassDate();
    }
}
