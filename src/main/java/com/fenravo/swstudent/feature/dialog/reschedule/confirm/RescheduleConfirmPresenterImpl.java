package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_post.reschedule.RescheduleClassPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import f.c.l_2;

/**
 * Supplies the stored class name and old date, and sends the reschedule request.
 */
public class RescheduleConfirmPresenterImpl<V extends RescheduleConfirmView> extends BasePresenter<V> implements RescheduleConfirmPresenter<V> {


    public RescheduleConfirmPresenterImpl(ApiRepository mApiRepository, SchedulerProvider mSchedulerProvider, f.c.p.a mCompositeDisposable) {
        super(mApiRepository, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public String getClassName() {
        return getDataManager().getCourseName();
    }

    @Override
    public void reschedule(String slotId) {
        // showLoading is undone by hideLoading on both the success and the error path.
        getMvpView().showLoading();
        f.c.p.a mCompositeDisposable = getCompositeDisposable();
        // The request pairs the user's stored class id with the chosen slot id, in English, with
        // the stored access token and school id.
        l_2<ApiCommon> single = getDataManager().rescheduleClass("english", getDataManager().getAccessToken(), new RescheduleClassPostModel(getDataManager().getUserClassId(), slotId), getDataManager().getUserSchoolId()).b(getSchedulerProvider().io()).a(getSchedulerProvider().ui());
        f.c.t.a<ApiCommon> observer = new f.c.t.a<ApiCommon>() {
            @Override
            public void onSuccess(ApiCommon apiCommon) {
                getMvpView().hideLoading();
                // The server message is shown as a toast before the view is told the reschedule is
                // done.
                getMvpView().showToast(apiCommon.getMessage());
                getMvpView().onRescheduled();
            }

            @Override
            public void a(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        single.c(observer);
        // The observer is also handed to the presenter's composite disposable.
        mCompositeDisposable.c((f.c.p.b_2) observer);
    }

    @Override
    public String getClassFromDate() {
        // The dialog's "from" date is the stored make-up class date.
        return getDataManager().getMakeUpClassDate();
    }
}
