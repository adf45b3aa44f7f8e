/*
 * Checks a rating and sends it through the repository's storeClassRating call on the io scheduler,
 * delivering the result on the ui scheduler to the attached view. A zero rating stops with a toast
 * before any request; otherwise the view shows loading until the call ends. On success the view is
 * told the rating was saved and is then closed; on failure a generic error toast appears and the
 * dialog stays open. The observer is added to the CompositeDisposable held by the base presenter.
 */
package com.fenravo.swstudent.feature.dialog.class_rating;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_post.class_rating.ClassRatingPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ClassRatingPresenterImpl<V extends ClassRatingView> extends BasePresenter<V>
        implements ClassRatingPresenter<V> {

    public ClassRatingPresenterImpl(ApiRepository dataManager,
                                  SchedulerProvider schedulerProvider,
                                  io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitRating(String reviews, String classId, int rating) {
        getMvpView().hideKeyboard();
        // 0 is the dialog's starting value, so it means the bar was never touched or a value below
        // 1 was truncated.
        if (rating == 0){
            getMvpView().showToast("Please give rating");
            return;
        }
        getMvpView().showLoading();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // Integer.parseInt requires classId to be a decimal integer string; otherwise it throws
        // here, synchronously, and onError is not reached.
        Single<ApiCommon> single = getDataManager().storeClassRating("english",
                getDataManager().getAccessToken(), new ClassRatingPostModel(Integer.parseInt(classId),
                        rating, reviews), getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<ApiCommon> observer = new io.reactivex.observers.DisposableSingleObserver<ApiCommon>() {
            @Override
            public void onSuccess(ApiCommon response) {
                getMvpView().hideLoading();
                getMvpView().showToast("Thanks for giving feedback");
                // Saved is reported before closing, so the listener runs while the dialog is still
                // up.
                getMvpView().onRatingSaved();
                getMvpView().closeDialog();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                getMvpView().showToastResId(R.string.api_error_something_wrong);
            }
        };
        single.subscribeWith(observer);
        // Adding the observer to the composite lets it be disposed together with the presenter's
        // other subscriptions.
        compositeDisposable.add(observer);
    }
}
