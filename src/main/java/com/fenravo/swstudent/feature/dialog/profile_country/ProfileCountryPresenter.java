package com.fenravo.swstudent.feature.dialog.profile_country;

import com.fenravo.swstudent.common.data.models.api_get.profile.country.ProfileCountryResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import f.c.l_2;

public class ProfileCountryPresenter<V extends ProfileCountryView> extends BasePresenter<V>
        implements ProfileCountryMvpPresenter<V> {

    public ProfileCountryPresenter(ApiRepository dataManager,
                                   SchedulerProvider schedulerProvider,
                                   f.c.p.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // Loading starts as soon as a view attaches, so every attach issues a new request.
        super.attachView(mvpView);
        loadCountries();
    }

    public void loadCountries() {
        // Calls into the view immediately, so its views must be bound before attachView.
        getMvpView().showLoading2();
        f.c.p.a disposable = getCompositeDisposable();
        // The language is fixed to "english"; user id and token come from the repository.
        l_2<ProfileCountryResponse> profileCountryResponse = getDataManager().getCountries(
                "english",
                getDataManager().getUserId(),
                getDataManager().getAccessToken())
                .b(getSchedulerProvider().io())
                .a(getSchedulerProvider().ui());
        f.c.t.a<ProfileCountryResponse> resp = new f.c.t.a<ProfileCountryResponse>() {
            @Override
            public void onSuccess(ProfileCountryResponse profileCountryResponse) {
                getMvpView().hideLoading2();
                // Null or empty data goes to the error view, so showCountries never receives an
                // empty list.
                if (profileCountryResponse.getData() != null && profileCountryResponse.getData().size() > 0) {
                    getMvpView().showCountries(profileCountryResponse.getData());
                } else {
                    getMvpView().showApiError();
                }
            }

            @Override
            public void a(Throwable e) {
                // The loader is hidden on failure too, before error handling.
                getMvpView().hideLoading2();
                handleError(e, true);
            }
        };
        profileCountryResponse.c(resp);
        disposable.c(resp);

    }
}
