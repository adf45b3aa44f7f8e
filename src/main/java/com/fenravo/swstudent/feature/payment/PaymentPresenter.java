/*
 * Reports a Stripe payment that has already succeeded to the backend. submitPayment builds a
 * PaymentPost from the course id, the shared payable amount, the discount code and a copy of the
 * payment intent's fields. It sends the request on the io scheduler and handles the reply on the
 * ui scheduler. Success clears the shared amount and shows the success panel; failure reports the
 * error and moves to the course list.
 */
package com.fenravo.swstudent.feature.payment;

import com.fenravo.swstudent.common.data.models.api_get.payment.checkout.PaymentCheckoutResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.stripe_payment.PaymentPost;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;
import com.stripe.android.model.PaymentIntent;

import io.reactivex.Single;

import javax.inject.Inject;

public class PaymentPresenter<V extends PaymentView> extends BasePresenter<V> implements PaymentMvpPresenter<V> {

    @Inject
    public PaymentPresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void submitPayment(String courseId, PaymentIntent paymentIntent) {

        PaymentPost stripePost = new PaymentPost();
        stripePost.setCourseId(courseId);

        // Read from the static value that PaymentActivity stored when the screen opened.
        String payableAmount = AppConstants.PAYBLE_AMOUNT;

        stripePost.setPayable_amount(payableAmount);
        stripePost.setTotal_amount(AppConstants.AMOUNT);

        String discountCode = AppConstants.DISCOUNT_CODE;

        // An empty discount code is sent as null rather than as an empty string; a null code would
        // throw here.
        if(discountCode.equalsIgnoreCase("")) {
            stripePost.setDiscount_code(null);
        } else {
            stripePost.setDiscount_code(discountCode);
        }

        // Copies selected intent fields one by one into the request model. The object type is
        // fixed text rather than read from the intent.
        com.fenravo.swstudent.common.data.models.api_post.stripe_payment.Response response = new com.fenravo.swstudent.common.data.models.api_post.stripe_payment.Response();
        response.setAmount(paymentIntent.getAmount());
        response.setCanceledAt(paymentIntent.getCanceledAt());
        response.setCaptureMethod(paymentIntent.getCaptureMethod());
        response.setClientSecret(paymentIntent.getClientSecret());
        response.setConfirmationMethod(paymentIntent.getConfirmationMethod());
        response.setCreated(paymentIntent.getCreated());
        response.setCurrency(paymentIntent.getCurrency());
        response.setId(paymentIntent.getId());
        response.setIsLiveMode(paymentIntent.isLiveMode());
        response.setObjectType("payment_intent");
        response.setPaymentMethodTypes(paymentIntent.getPaymentMethodTypes());
        response.setStatus(paymentIntent.getStatus().toString());

        stripePost.setResponse(response);

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The language is fixed to english, and the token and school id come from the repository
        // at call time. The request runs on io and results arrive on ui, so the view calls below
        // happen on the main thread.
        Single<PaymentCheckoutResponseModel> observable = getDataManager()
                .submitStripePayment("english", getDataManager().getAccessToken(), stripePost, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<PaymentCheckoutResponseModel> observer = new io.reactivex.observers.DisposableSingleObserver<PaymentCheckoutResponseModel>() {
            @Override
            public void onSuccess(PaymentCheckoutResponseModel paymentPostResponse) {
                // Clearing the shared amount makes the next payment screen read its amount from
                // the intent again.
                AppConstants.PAYBLE_AMOUNT = "";
                getMvpView().hideLoading();
                getMvpView().showSuccessDialog();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                // After handling the error, the user is sent to My Courses instead of seeing the
                // success panel.
                handleError(e, true);
                getMvpView().navigateToMyCourses();
            }

        };

        observable.subscribeWith(observer);
        // Registering the observer in the composite disposable ties its lifetime to that
        // container, so clearing the container cancels the request.
        compositeDisposable.add(observer);
    }

}
