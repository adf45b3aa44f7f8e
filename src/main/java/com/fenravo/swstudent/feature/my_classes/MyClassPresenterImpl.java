/*
 * Loads the student's class sessions and hands them to the view split into completed and upcoming
 * lists. The request uses the stored access token, course id and school id, runs on the io
 * scheduler and reports on the ui scheduler, with its subscription kept in the shared
 * CompositeDisposable.
 */
package com.fenravo.swstudent.feature.my_classes;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

public class MyClassPresenterImpl<V extends MyClassView> extends BasePresenter<V> implements MyClassPresenter<V> {

    public MyClassPresenterImpl(ApiRepository coreDataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(coreDataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadClasses() {
        // Without a connection only a toast is shown and no loading indicator appears, so nothing
        // needs hiding.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().showToastResId(R.string.error_internet_connection);
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getClassSession("english",
                getDataManager().getAccessToken(),
                getDataManager().getUserCourseId(), getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<ClassesResponseModel>() {
                    @Override
                    public void onSuccess(ClassesResponseModel classesResponse) {
                        getMvpView().hideLoading();
                        // Each list is handled on its own: a non-empty list is posted, a null or
                        // empty one becomes an empty event for that tab. For example 3 completed
                        // and 0 upcoming gives postCompletedClasses with the 3 and postEmptyEvent
                        // with false. Only a null data block skips both and goes to showMessage.
                        if (classesResponse.getData() != null) {
                            if (classesResponse.getData().getCompleted() != null && classesResponse.getData().getCompleted().size() > 0) {
                                getMvpView().postCompletedClasses(classesResponse.getData().getCompleted());
                            } else {
                                getMvpView().postEmptyEvent("No Classes found.", true);
                            }
                            if (classesResponse.getData().getUpcoming() != null && classesResponse.getData().getUpcoming().size() > 0) {
                                getMvpView().postUpComingClasses(classesResponse.getData().getUpcoming());
                            } else {
                                getMvpView().postEmptyEvent("No Classes found.", false);
                            }
                        } else {
                            getMvpView().showMessage("No Classes found.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the error is handed to the base handler with
                        // true.
                        getMvpView().hideLoading();
                        handleError(e, true);
                    }
                })
        );
    }
}
