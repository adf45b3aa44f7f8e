/*
 * Fetches the completed courses and tells the view to show them or an error. After a connection
 * check it shows loading and runs the request on the io scheduler, observing on ui. The
 * subscription is added to the shared CompositeDisposable, and both outcomes hide loading first.
 */
package com.fenravo.swstudent.feature.my_courses.completed;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class CompletedCoursesPresenterImpl<V extends CompletedCoursesView> extends BasePresenter<V>
        implements CompletedCoursesPresenter<V> {
    public CompletedCoursesPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCompletedCourses() {
        // Offline, only a toast is shown; the list and the error panel keep their last state.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().showToastResId(R.string.error_internet_connection);
            return;
        }

        getMvpView().showLoading();
        // The status is fixed to "COMPLETED" and the language to "english". The token and school id
        // are read from the repository on every call.
        getCompositeDisposable().add(getDataManager().getMyCourse("english", getDataManager().getAccessToken(), "COMPLETED", getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new DisposableSingleObserver<CoursesResponseModel>() {
                    @Override public void onSuccess(CoursesResponseModel arrayListCoursesResponse) {
                        getMvpView().hideLoading();
                        // Null data and an empty list both lead to the error panel, so showCourses
                        // never gets an empty list.
                        if (arrayListCoursesResponse.getData() != null && arrayListCoursesResponse.getData().size() > 0) {
                            getMvpView().showCourses(arrayListCoursesResponse.getData());
                        }
                        else {
                            getMvpView().showError("No courses found.");
                        }
                    }

                    @Override public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        // The error panel is set first, and the error is then passed to
                        // handleError.
                        getMvpView().showError("Something went wrong.");
                        handleError(e, true);
                    }
                }));
    }
}
