/*
 * Fetches the user's reschedule slots as soon as a view attaches and passes the result to the
 * view. A non-empty list goes to showClasses; a null or empty list goes to showEmptyState. Errors
 * go to handleError with true, unlike the profile calls, which pass false. The request uses the
 * stored access token, class id and school id, runs on the io scheduler, reports on the ui
 * scheduler, and its observer joins the shared CompositeDisposable.
 */
package com.fenravo.swstudent.feature.reschedule;

import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class RescheduleClassPresenter<V extends RescheduleMvpView> extends BasePresenter<V>
        implements RescheduleMvpPresenter<V> {

    public RescheduleClassPresenter(ApiRepository dataManager,
                                    SchedulerProvider schedulerProvider,
                                    io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // Called after super.attachView because the fetch calls getMvpView() at once.
        fetchRescheduleClasses();
    }

    public void fetchRescheduleClasses() {

        getMvpView().showLoading();

        io.reactivex.disposables.CompositeDisposable subscription = getCompositeDisposable();

        io.reactivex.observers.DisposableSingleObserver<RescheduleClassResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<RescheduleClassResponseModel>() {
            @Override
            public void onSuccess(RescheduleClassResponseModel response) {
                getMvpView().hideLoading();
                // Null data and a size of 0 both lead to the empty state; a list with even one
                // slot is shown.
                if(response.getData() != null && response.getData().size() > 0){
                    getMvpView().showClasses(response.getData());
                }else{
                    getMvpView().showEmptyState();
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };

        Single<RescheduleClassResponseModel> observable = getDataManager().
                getRescheduleSession("english",
                        getDataManager().getAccessToken(),
                        getDataManager().getUserClassId(),
                        getDataManager().getUserSchoolId()).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui());

        observable.subscribeWith(observer);
        subscription.add(observer);
    }
}
