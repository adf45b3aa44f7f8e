/*
 * Presenter for the launch screen. It decides between the home screen and a school picker, loads
 * the school list from the API repository and stores the chosen school. checkUserStatus is the
 * entry point: when no user is logged in, it calls fetchSchools. That request runs on the io
 * scheduler, its result is delivered on the ui scheduler, and the list goes to the view.
 */
package com.fenravo.swstudent.feature.launch;

import android.os.Handler;
import android.os.Looper;

import com.fenravo.swstudent.common.data.models.api_get.meta_schools.SchoolsResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class SplashPresenterImpl<V extends SchoolSelectListener> extends BasePresenter<V> implements SplashPresenter<V> {

    @Inject
    public SplashPresenterImpl(ApiRepository mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }



    public void saveSchool(String schoolName) {
        getDataManager().setUserSchoolId(schoolName);
    }

    public void checkUserStatus() {
        // Posting with zero delay defers the check to a later turn of the main looper, so the view
        // callbacks it triggers run on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getDataManager().isUserLoggedIn()){
                    getMvpView().openHome();
                }else {
                    fetchSchools();
                }
            }
        },0);
    }

    public void fetchSchools() {
        getMvpView().showProgress();
        final CompositeDisposable compositeDisposable = getCompositeDisposable();

        Single<SchoolsResponse> observable = getDataManager().getSchools("english")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        DisposableSingleObserver<SchoolsResponse> observer = new DisposableSingleObserver<SchoolsResponse>() {
            @Override
            public void onSuccess(SchoolsResponse schoolsResponse) {
                getMvpView().hideProgress();
                // A null or empty list only hides progress, and the school dialog never appears.
                if (schoolsResponse.getData()!=null && schoolsResponse.getData().size()>0){
                    getMvpView().showSchools(schoolsResponse.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                getMvpView().hideProgress();
                // Progress is hidden before the error is handed to the base presenter.
                handleError(throwable,true);
            }

        };
        observable.subscribe(observer);

        // Adding the observer to the shared composite lets disposing that composite cancel a
        // request still in flight.
        compositeDisposable.add(observer);
    }

}
