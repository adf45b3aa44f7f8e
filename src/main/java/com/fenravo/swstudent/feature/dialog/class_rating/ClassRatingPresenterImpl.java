package com.fenravo.swstudent.feature.dialog.class_rating;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_post.class_rating.ClassRatingPostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import f.c.l_2;

public class ClassRatingPresenterImpl<V extends ClassRatingView> extends BasePresenter<V>
        implements ClassRatingPresenter<V> {

    public ClassRatingPresenterImpl(ApiRepository dataManager,
                                  SchedulerProvider schedulerProvider,
                                  f.c.p.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitRating(String reviews, String classId, int rating) {
        getMvpView().hideKeyboard();
        // Zero means no star was chosen. The user is told, and no loading is shown and no request
        // is sent.
        if (rating == 0){
            getMvpView().showToast("Please give rating");
            return;
        }
        getMvpView().showLoading();
        f.c.p.a compositeDisposable = getCompositeDisposable();
        // classId must be a decimal integer, because Integer.parseInt throws NumberFormatException
        // otherwise.
        l_2<ApiCommon> single = getDataManager().storeClassRating("english",
                getDataManager().getAccessToken(), new ClassRatingPostModel(Integer.parseInt(classId),
                        rating, reviews), getDataManager().getUserSchoolId())
                .b(getSchedulerProvider().io())
                .a(getSchedulerProvider().ui());
        f.c.t.a<ApiCommon> observer = new f.c.t.a<ApiCommon>() {
            @Override
            public void onSuccess(ApiCommon response) {
                // Order matters here: loading is hidden and the listener is told before the dialog
                // closes.
                getMvpView().hideLoading();
                getMvpView().showToast("Thanks for giving feedback");
                getMvpView().onRatingSaved();
                getMvpView().closeDialog();
            }

            @Override
            public void a(Throwable e) {
                // On failure the dialog stays open, so the user can submit again.
                getMvpView().hideLoading();
                getMvpView().showToastResId(R.string.api_error_something_wrong);
            }
        };
        single.c(observer);
        // The observer is subscribed and also kept in the presenter's composite disposable.
        compositeDisposable.c(observer);
    }
}
