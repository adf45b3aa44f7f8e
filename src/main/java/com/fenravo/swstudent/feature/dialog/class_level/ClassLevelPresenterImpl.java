/*
 * Fetches the class levels for the class-level dialog as soon as a view attaches. loadLevels shows
 * a loading state and requests the levels from ApiRepository on the io scheduler. The result
 * arrives on the ui scheduler, where the view gets either the list or an empty state. A failed
 * request ends in the same empty state, with no error message. The subscription is added to the
 * CompositeDisposable held by BasePresenter.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

import com.fenravo.swstudent.common.data.models.api_get.class_level.ClassLevelResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ClassLevelPresenterImpl<V extends ClassLevelView> extends BasePresenter<V> implements ClassLevelPresenter<V> {

    public ClassLevelPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void attachView(V mvpView) {
        // super must store the view before loadLevels runs, because loadLevels calls getMvpView at
        // once.
        super.attachView(mvpView);
        loadLevels();

    }

    public void loadLevels(){
        getMvpView().showLoading();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

        // Sends the fixed language "english" with the stored access token and school id.
        Single<ClassLevelResponseModel> caller = getDataManager()
                .getClassLevel("english", getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<ClassLevelResponseModel> disposable = new io.reactivex.observers.DisposableSingleObserver<ClassLevelResponseModel>() {
            @Override
            public void onSuccess(ClassLevelResponseModel response) {
                getMvpView().hideLoading();
                // A null or zero-length data list counts as empty. For example, size 0 calls
                // showEmptyState, while size 3 passes all three entries to showLevels.
                if(response.getData() != null && response.getData().size() > 0){
                    getMvpView().showLevels(response.getData());
                }else{
                    getMvpView().showEmptyState();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Loading is hidden on both the success and the error path before the view is
                // updated.
                getMvpView().hideLoading();
                getMvpView().showEmptyState();
            }
        };
        caller.subscribeWith(disposable);

        // Added to the composite so the pending request can be disposed together with the
        // presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }
}
