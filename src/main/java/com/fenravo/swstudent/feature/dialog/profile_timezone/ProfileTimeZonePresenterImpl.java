/*
 * Fetches the time zones of a country and feeds the result to the attached view. loadTimeZones
 * shows the loader and runs the request on the io scheduler. The result arrives on the ui
 * scheduler, where the loader is hidden and either the zone list or an error text is shown.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

import com.fenravo.swstudent.common.data.models.api_get.profile.timezone.ProfileTimezoneResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ProfileTimeZonePresenterImpl<V extends ProfileTimeZoneView> extends BasePresenter<V> implements ProfileTimeZonePresenter<V> {

    public ProfileTimeZonePresenterImpl(ApiRepository mApiRepository, SchedulerProvider mSchedulerProvider, io.reactivex.disposables.CompositeDisposable mCompositeDisposable) {
        super(mApiRepository, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void loadTimeZones(String countryCode) {
        getMvpView().showDialogLoader();
        io.reactivex.disposables.CompositeDisposable mCompositeDisposable = getCompositeDisposable();
        // The request sends the fixed language value "english", the stored access token, the
        // country code and the stored school id.
        Single<ProfileTimezoneResponse> single = getDataManager().getTimezones("english", getDataManager().getAccessToken(), countryCode, getDataManager().getUserSchoolId()).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<ProfileTimezoneResponse> observer = new io.reactivex.observers.DisposableSingleObserver<ProfileTimezoneResponse>() {
            @Override
            public void onSuccess(ProfileTimezoneResponse timezoneResponse) {
                getMvpView().hideDialogLoader();
                // A null or empty data list counts as no result; for example, a response with zero
                // entries shows its message as the error instead of an empty list.
                if (timezoneResponse.getData() != null && timezoneResponse.getData().size() > 0) {
                    getMvpView().showTimeZones(timezoneResponse.getData());
                } else {
                    getMvpView().showError(timezoneResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideDialogLoader();
                // The loader is hidden first so that a failure does not leave it spinning; the
                // error then goes to the base handleError.
                handleError(e, true);
            }
        };
        single.subscribeWith(observer);
        // Adding the observer to the composite disposable means that disposing the composite
        // cancels a pending request.
        mCompositeDisposable.add(observer);
    }
}
