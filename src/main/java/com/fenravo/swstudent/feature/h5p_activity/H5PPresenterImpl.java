/*
 * Fetches a session's H5P activity list through the repository and pushes the results to the view
 * on the UI thread. loadActivities shows a loader and calls getActivity with a fixed language,
 * stored tokens and ids, and the session id. On success it gives the view the course name,
 * progress, user token and list, in that order, and returns the embed URL it was given unchanged.
 * saveCourseId stores the course id that later loadActivities calls read back from the repository.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import com.fenravo.swstudent.common.data.models.api_get.h5p_activity.H5PResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class H5PPresenterImpl<V extends H5PView> extends BasePresenter<V> implements H5PPresenter<V> {

    @Inject
    public H5PPresenterImpl(ApiRepository repository, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(repository, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }


    @Override
    public void loadActivities(String sessionId, String embeded_url) {
        getMvpView().showLoading();
        CompositeDisposable mCompositeDisposable = getCompositeDisposable();

        // The network work runs on the io scheduler and the callbacks on the ui scheduler, because
        // the callbacks update views.
        Single<H5PResponseModel> call = getDataManager().getActivity("english", getDataManager().getAccessToken(), getDataManager().getUserCourseId(), sessionId, getDataManager().getUserSchoolId()).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui());
        DisposableSingleObserver<H5PResponseModel> observer = new DisposableSingleObserver<H5PResponseModel>() {
            @Override
            public void onSuccess(H5PResponseModel response) {
                getMvpView().hideLoading();
                if(response.getData()!=null) {
                    getMvpView().showCourseName(response.getData().getCourseName());
                    getMvpView().showProgress(response.getData().getCompletedActivitiesPercentage(),
                            response.getData().getRemainingActivities());
                    // Set before showActivities because the view appends this token to every embed
                    // link it builds.
                    getMvpView().setUserToken(getDataManager().getWordPressAccessToken());
                    if(response.getData().getArrCourseActivities()!=null && response.getData().getArrCourseActivities().size()>0)
                        getMvpView().showActivities(response.getData().getArrCourseActivities(),embeded_url);
                    else
                        getMvpView().showToast("No activities found.");
                }else
                    getMvpView().showToast("No activities found.");
            }

            @Override
            public void onError(Throwable throwable) {
                getMvpView().hideLoading();
                // The loader is hidden first, so a failure does not leave it showing.
                handleError(throwable, true);
            }
        };

        call.subscribe(observer);
        // Adding the observer to the shared container lets the request be disposed together with
        // the presenter's other subscriptions.
        mCompositeDisposable.add(observer);
    }

    @Override
    public void saveCourseId(String courseId) {
        getDataManager().setUserCourseId(courseId);
    }
}
