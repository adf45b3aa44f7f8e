/*
 * Loads the country list as soon as a view attaches, then passes the view either the countries or
 * an error state. The request runs on the io scheduler and its result is observed on the ui
 * scheduler.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

import com.fenravo.swstudent.common.data.models.api_get.profile.country.ProfileCountryResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ProfileCountryPresenter<V extends ProfileCountryView> extends BasePresenter<V>
        implements ProfileCountryMvpPresenter<V> {

    public ProfileCountryPresenter(ApiRepository dataManager,
                                   SchedulerProvider schedulerProvider,
                                   io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // super.attachView must run first so that getMvpView returns this view when loadCountries
        // calls showLoading2.
        super.attachView(mvpView);
        loadCountries();
    }

    public void loadCountries() {
        getMvpView().showLoading2();
        io.reactivex.disposables.CompositeDisposable disposable = getCompositeDisposable();
        // The language is fixed to "english"; token and school id come from the repository.
        Single<ProfileCountryResponse> single = getDataManager().getCountries(
                "english",
                getDataManager().getAccessToken(),
                getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<ProfileCountryResponse> resp = new io.reactivex.observers.DisposableSingleObserver<ProfileCountryResponse>() {
            @Override
            public void onSuccess(ProfileCountryResponse profileCountryResponse) {
                getMvpView().hideLoading2();
                // A null or empty data list, for example zero countries, shows the API error
                // instead of an empty list.
                if (profileCountryResponse.getData() != null && profileCountryResponse.getData().size() > 0) {
                    getMvpView().showCountries(profileCountryResponse.getData());
                } else {
                    getMvpView().showApiError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also hides the loader before the shared error handling runs.
                getMvpView().hideLoading2();
                handleError(e, true);
            }
        };
        single.subscribeWith(resp);
        // Held in the composite so it can be disposed together with the presenter's other
        // subscriptions.
        disposable.add(resp);

    }
}
