package com.fenravo.swstudent.feature.dialog.profile_timezone;

import com.fenravo.swstudent.common.data.models.api_get.profile.timezone.ProfileTimezoneResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import f.c.l_2;

/**
 * Loads one country's time zones and routes a list, an empty result or an error to the view.
 */
public class ProfileTimeZonePresenterImpl<V extends ProfileTimeZoneView> extends BasePresenter<V> implements ProfileTimeZonePresenter<V> {

    public ProfileTimeZonePresenterImpl(ApiRepository mApiRepository, SchedulerProvider mSchedulerProvider, f.c.p.a mCompositeDisposable) {
        super(mApiRepository, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void loadTimeZones(String countryCode) {
        // The loader is hidden again on both the success and the error path.
        getMvpView().showDialogLoader();
        f.c.p.a mCompositeDisposable = getCompositeDisposable();
        // Requested in English, with the stored access token and school id.
        l_2<ProfileTimezoneResponse> single = getDataManager().getTimezones("english", getDataManager().getAccessToken(), countryCode, getDataManager().getUserSchoolId()).b(getSchedulerProvider().io()).a(getSchedulerProvider().ui());
        f.c.t.a<ProfileTimezoneResponse> observer = new f.c.t.a<ProfileTimezoneResponse>() {
            @Override
            public void onSuccess(ProfileTimezoneResponse timezoneResponse) {
                getMvpView().hideDialogLoader();
                // A null or empty list counts as no result, so the server message is shown in
                // place of a list.
                if (timezoneResponse.getData() != null && timezoneResponse.getData().size() > 0) {
                    getMvpView().showTimeZones(timezoneResponse.getData());
                } else {
                    getMvpView().showError(timezoneResponse.getMessage());
                }
            }

            @Override
            public void a(Throwable e) {
                getMvpView().hideDialogLoader();
                handleError(e, true);
            }
        };
        single.c(observer);
        // The observer is also handed to the presenter's composite disposable.
        mCompositeDisposable.c((f.c.p.b_2) observer);
    }
}
