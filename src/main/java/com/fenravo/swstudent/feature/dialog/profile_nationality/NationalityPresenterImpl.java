/*
 * Loads the nationality list for the dialog's view as soon as the view attaches. The request runs
 * on the io scheduler and its answer on the ui scheduler. There the view's loader is hidden and
 * either the list or the response message is shown, and failures go to handleError.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

import com.fenravo.swstudent.common.data.models.api_get.profile.nationality.ProfileNationalityResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class NationalityPresenterImpl<V extends NationalityView>
        extends
        BasePresenter<V>
        implements
        NationalityPresenter<V> {

    public NationalityPresenterImpl(ApiRepository dataManager,
                                  SchedulerProvider schedulerProvider,
                                  io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // Attaching starts the fetch, so the view must be ready to show its loader when this runs.
        fetchNationalities();
    }

    public void fetchNationalities() {

        // The loader shows before the request starts, and each callback hides it first.
        getMvpView().showLoading3();

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();

        // Always asks for the "english" list and sends the stored access token and school id.
        Single<ProfileNationalityResponse> single = getDataManager().getNationalities(
                "english",
                getDataManager().getAccessToken(),
                getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<ProfileNationalityResponse> observer = new io.reactivex.observers.DisposableSingleObserver<ProfileNationalityResponse>() {

            @Override
            public void onSuccess(ProfileNationalityResponse response) {
                getMvpView().hideLoading3();
                // A null or empty list counts as a failure, and the server's message is shown
                // instead.
                if (response.getData() != null && response.getData().size() > 0) {
                    getMvpView().showNationalities(response.getData());
                } else {
                    getMvpView().showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

                getMvpView().hideLoading3();
                handleError(e, true);
            }
        };

        single.subscribeWith(observer);
        // Held in the shared composite, so the request can be disposed with the presenter's other
        // subscriptions.
        compositeDisposable.add(observer);
    }
}
