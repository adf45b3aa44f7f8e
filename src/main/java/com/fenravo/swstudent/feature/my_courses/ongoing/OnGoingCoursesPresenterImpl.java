/*
 * Fetches ongoing courses and payment client tokens from ApiRepository, using its stored access
 * token and school id, and reports back through the attached view. Each request runs on the io
 * scheduler and delivers on the ui scheduler. Its observer joins the CompositeDisposable from
 * BasePresenter, so disposing that composite cancels it. Loading is shown before each request and
 * hidden in every success and error path. Course id and service type choices are written straight
 * to the repository.
 */
package com.fenravo.swstudent.feature.my_courses.ongoing;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.payment.token.PaymentClientTokenResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class OnGoingCoursesPresenterImpl<V extends OnGoingCoursesView> extends BasePresenter<V> implements OnGoingCoursesPresenter<V> {

    public OnGoingCoursesPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadOngoingCourses() {
        // Without a network the method returns before showLoading, so no loading state needs
        // hiding.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().showToastResId(R.string.error_internet_connection);
            return;
        }
        getMvpView().showLoading();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // Asks for status "ONGOING" in "english", with the repository's access token and school
        // id.
        Single<CoursesResponseModel> singleResult = getDataManager().getMyCourse("english", getDataManager().getAccessToken(), "ONGOING",  getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<CoursesResponseModel>() {
            @Override
            public void onSuccess(CoursesResponseModel response) {
                getMvpView().hideLoading();
                // A null list and an empty list both end in the "No courses found." error rather
                // than an empty list.
                if (response.getData() != null && response.getData().size() > 0) {
                    getMvpView().showCourses(response.getData());
                } else {
                    getMvpView().showError( "No courses found.");
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                getMvpView().showError( "Something went wrong.");
                // The view already shows its own message before handleError runs.
                handleError(e,true);
            }
        };
        singleResult.subscribeWith(observer);
        // subscribeWith has already started the request; adding the observer lets the composite
        // dispose it.
        compositeDisposable.add(observer);
    }

    @Override
    public void saveServiceType(String selectedServiceType) {
        getDataManager().setCourseType(selectedServiceType);
    }

    @Override
    public void createPaymentToken(String courseId, String amount) {
        getMvpView().showLoading();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // Unlike loadOngoingCourses there is no network check here; a failure reaches onError,
        // which hides loading and calls handleError but never showError.
        Single<PaymentClientTokenResponse> singleResult = getDataManager().getStripeClientToken("english", getDataManager().getAccessToken(), courseId, amount,  getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver observer = new io.reactivex.observers.DisposableSingleObserver<PaymentClientTokenResponse>() {
            @Override
            public void onSuccess(PaymentClientTokenResponse response) {
                // With an empty token, payment does not open.
                getMvpView().hideLoading();
                if (!CommonUtils.isEmptyString(response.getData())) {
                    // courseId is the method argument captured by the observer, so the view gets
                    // the id that the token was requested for.
                    getMvpView().openPayment(courseId, response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e,true);
            }
        };
        singleResult.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void saveCourseId(String selectedCourseId) {
        getDataManager().setUserCourseId(selectedCourseId);
    }
}
