/*
 * Presenter behind the upcoming-classes screen: it turns a class type into an API path, loads
 * terms and conditions, and enrolls the student. For paid courses it then chains a payment-token
 * request. Each request runs on the SchedulerProvider's io scheduler and delivers on its ui
 * scheduler. Its observer is added to the shared CompositeDisposable, so disposing that container
 * cancels outstanding calls. All requests send "english", the stored access token and the user's
 * school id from the repository. On failure, the loading indicator is hidden and the error goes to
 * handleError with true.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import com.fenravo.swstudent.common.data.models.api_get.enroll_student.EnrollStudentResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class.NewUpcomingClassResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.payment.token.PaymentClientTokenResponse;
import com.fenravo.swstudent.common.data.models.api_get.terms_conditions.TermsConditionsResponse;
import com.fenravo.swstudent.common.data.models.api_post.enroll_student_course.EnrollStudentCoursePostModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class NewUpcomingPresenterImpl<V extends NewUpcomingView>
        extends BasePresenter<V>
        implements NewUpcomingPresenter<V> {

    public NewUpcomingPresenterImpl(ApiRepository dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to BasePresenter. Every load method and callback calls getMvpView(), so
     * attach the view before loading.
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadUpcomingClasses(String type, boolean isShowDialog, boolean isShowMsg) {
        // isShowDialog controls both showing the loading indicator here and hiding it in each
        // callback, so the two stay paired.
        if (isShowDialog)
            getMvpView().showLoading();

        String url = "";
        // Any type other than PRIVATE or SEMI-PRIVATE (compared case-insensitively) is treated as
        // a group level and appended as given. For example, "beginner" gives
        // student/course/upcoming_course/GROUP/beginner, while "semi-private" gives the fixed
        // upper-case student/course/upcoming_course/SEMI-PRIVATE.
        if (!type.equalsIgnoreCase("PRIVATE") && !type.equalsIgnoreCase("SEMI-PRIVATE")) {
            url = "student/course/upcoming_course/GROUP/" + type;
        } else if (type.equalsIgnoreCase("SEMI-PRIVATE")) {
            url = "student/course/upcoming_course/SEMI-PRIVATE";
        } else if (type.equalsIgnoreCase("PRIVATE")) {
            url = "student/course/upcoming_course/PRIVATE";
        }

        CompositeDisposable compositeDisposable = getCompositeDisposable();

        Single<NewUpcomingClassResponseModel> single = getDataManager()
                .getUpcomingClasses(url,
                        "english",
                        getDataManager().getAccessToken(),
                        getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        DisposableSingleObserver<NewUpcomingClassResponseModel> observer = new DisposableSingleObserver<NewUpcomingClassResponseModel>() {

            @Override
            public void onSuccess(NewUpcomingClassResponseModel response) {

                if (isShowDialog)
                    getMvpView().hideLoading();

                // A null or empty list is not treated as an error. In that case isShowMsg chooses
                // between showNoClassesFound and showEmptyState.
                if (response.getData() != null && response.getData().size() > 0) {

                    getMvpView().showUpcomingClasses(response.getData());


                } else {

                    if (isShowMsg)
                        getMvpView().showNoClassesFound();
                    else getMvpView().showEmptyState();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isShowDialog)
                    getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        // The observer is itself a Disposable. Adding it to the container after subscribing lets a
        // later dispose cancel the request while it is in flight.
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void loadTermsConditions() {
        getMvpView().showLoading();
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Single<TermsConditionsResponse> single = getDataManager()
                .getTermsAndConditions("english", getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        DisposableSingleObserver<TermsConditionsResponse> observer = new DisposableSingleObserver<TermsConditionsResponse>() {

            @Override
            public void onSuccess(TermsConditionsResponse response) {
                getMvpView().hideLoading();
                // Null or empty text only hides the loader; any other text is trimmed before it is
                // shown.
                if (response.getData() != null && !response.getData().equalsIgnoreCase(""))
                    getMvpView().showTermsConditions(response.getData().trim());
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void enrollInCourse(int courseId, String amount) {
        getMvpView().showLoading();
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The course id is sent as a string inside the post body, so 12 becomes "12".
        Single<EnrollStudentResponseModel> single = getDataManager()
                .enrollStudentCourse("english", getDataManager().getAccessToken(),
                        new EnrollStudentCoursePostModel(String.valueOf(courseId)),
                        getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        DisposableSingleObserver<EnrollStudentResponseModel> observer = new DisposableSingleObserver<EnrollStudentResponseModel>() {

            @Override
            public void onSuccess(EnrollStudentResponseModel response) {
                // Hidden first: a paid course shows it again while its payment token is requested.
                getMvpView().hideLoading();
                // Only null and the exact strings "", "0.00" and "0" count as free. Any other
                // amount, such as "49.99" for course 12, starts fetchPaymentToken("12", "49.99").
                // The server's message is shown as a toast in both cases.
                if (amount != null && !amount.equalsIgnoreCase("")
                        && !amount.equalsIgnoreCase("0.00")
                        && !amount.equalsIgnoreCase("0")) {
                    fetchPaymentToken(String.valueOf(courseId), amount);
                } else {
                    getMvpView().showFreeEnrollment();
                }
                getMvpView().showToast(response.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Called from enrollInCourse's success callback with the course id already turned into a
     * string. It shows the loader again after that callback hid it.
     */
    public void fetchPaymentToken(String courseId, String amount) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getStripeClientToken("english", getDataManager().getAccessToken(), courseId, amount,
                        getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new DisposableSingleObserver<PaymentClientTokenResponse>() {

                    @Override
                    public void onSuccess(PaymentClientTokenResponse tokenResponse) {
                        getMvpView().hideLoading();
                        // An empty token only hides the loader. A non-empty token opens the
                        // payment screen with the course id and the token as the client secret.
                        if (!CommonUtils.isEmptyString(tokenResponse.getData())) {
                            getMvpView().showPaymentScreen(courseId, tokenResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        handleError(e, true);
                    }
                }));
    }

}
