/*
 * Loads a course's classes from the API and hands the completed ones to the view. loadClasses
 * checks the connection, shows loading and stores the course id in the repository. It then runs
 * the request on the io scheduler and delivers the result on the ui scheduler. The subscription
 * goes into the shared CompositeDisposable, and either outcome hides loading first.
 */
package com.fenravo.swstudent.feature.my_courses;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class MyCoursesPresenterImpl<V extends MyCoursesView> extends BasePresenter<V>
    implements MyCoursesPresenter<V> {
  public MyCoursesPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadClasses(String courseId) {
    // With no connection it only shows a toast and returns before showLoading, so no loading
    // indicator is left on.
    if (!getMvpView().isNetworkConnected()) {
      getMvpView().showToastResId(R.string.error_internet_connection);
      return;
    }

    getMvpView().showLoading();

    // Stored before the request, so the repository keeps this id even if the request fails.
    getDataManager().setUserCourseId(courseId);
    getCompositeDisposable().add(
        getDataManager().getClassSession("english", getDataManager().getAccessToken(), courseId, getDataManager().getUserSchoolId())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribeWith(new DisposableSingleObserver<ClassesResponseModel>() {
              @Override
              public void onSuccess(ClassesResponseModel classesResponseModel) {
                getMvpView().hideLoading();
                // Each link is checked because data or its completed list may be null. An empty
                // list is treated as nothing found, so the view never gets an empty list.
                if (classesResponseModel.getData() != null
                    && classesResponseModel.getData().getCompleted() != null
                    && classesResponseModel.getData().getCompleted().size() > 0) {
                  getMvpView().showCompletedClasses(classesResponseModel.getData().getCompleted());
                }
                else {
                  getMvpView().showToast("No Classes found.");
                }
              }

              @Override
              public void onError(Throwable e) {
                getMvpView().hideLoading();
                // Error reporting is left to handleError; nothing is shown directly here.
                handleError(e, true);
              }
            }));
  }
}
