package com.fenravo.swstudent.feature.dialog.class_level;

import com.fenravo.swstudent.common.data.models.api_get.class_level.ClassLevelResponseModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import f.c.l_2;

/**
 * Fetches class levels for the attached view and hands the result to it.
 */
public class ClassLevelPresenterImpl<V extends ClassLevelView> extends BasePresenter<V> implements ClassLevelPresenter<V> {

    public ClassLevelPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, f.c.p.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // Loading starts on every attach, so each attach sends a new request.
        loadLevels();

    }

    public void loadLevels(){
        // Both the success path and the error path hide this loader.
        getMvpView().showLoading();
        f.c.p.a compositeDisposable = getCompositeDisposable();

        // Sends the fixed language "english" with the stored access token and user id.
        l_2<ClassLevelResponseModel> caller = getDataManager()
                .getClassLevels("english", getDataManager().getAccessToken(), getDataManager().getUserId())
                .b(getSchedulerProvider().io())
                .a(getSchedulerProvider().ui());

        f.c.t.a<ClassLevelResponseModel> disposable = new f.c.t.a<ClassLevelResponseModel>() {
            @Override
            public void onSuccess(ClassLevelResponseModel response) {
                getMvpView().hideLoading();
                // Null or empty data gets the same empty state as a failed request.
                if(response.getData() != null && response.getData().size() > 0){
                    getMvpView().showLevels(response.getData());
                }else{
                    getMvpView().showEmptyState();
                }
            }

            @Override
            public void a(Throwable error) {
                // A failure shows no error message, only the empty state.
                getMvpView().hideLoading();
                getMvpView().showEmptyState();
            }
        };
        caller.c(disposable);

        compositeDisposable.c((f.c.p.b_2) disposable);
    }
}
