/*
 * Sends a coupon code and course id, together with the stored access token and school id, then
 * passes the reply to the view. A non-empty data list sets the static DISCOUNT_APPLIED flag and
 * goes to showCoupons. Otherwise the server's message is shown as a toast. Requests run on the io
 * scheduler and report on the ui scheduler.
 */
package com.fenravo.swstudent.feature.discount;

import com.fenravo.swstudent.common.data.models.api_get.coupon.CouponAppliedResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Single;

public class DiscountPresenter<V extends DiscountMvpView> extends BasePresenter<V> implements DiscountMvpPresenter<V> {

    @Inject
    public DiscountPresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void applyCoupon(String courseId, String couponCode) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        Single<CouponAppliedResponse> observable = getDataManager()
                .getCouponApplied("english", getDataManager().getAccessToken(), courseId, couponCode, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        io.reactivex.observers.DisposableSingleObserver<CouponAppliedResponse> observer = new io.reactivex.observers.DisposableSingleObserver<CouponAppliedResponse>() {
            @Override
            public void onSuccess(CouponAppliedResponse couponAppliedResponse) {
                getMvpView().hideLoading();
                // The size check protects showCoupons, which reads the first item without
                // checking.
                if (couponAppliedResponse != null && couponAppliedResponse.getData() != null && couponAppliedResponse.getData().size() > 0) {
                    // The flag is set before the view call, so it is already true when the view
                    // copies the coupon details.
                    AppConstants.DISCOUNT_APPLIED = true;
                    getMvpView().showCoupons(couponAppliedResponse.getData());
                } else {
                    getMvpView().showToast(couponAppliedResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };
        observable.subscribeWith(observer);
        // The observer is registered so the composite disposable can cancel the pending request.
        compositeDisposable.add(observer);
    }
}
