// Stand-in for Stripe's Android SDK: billing can't be had here; this is the callback
// through which Stripe.onPaymentResult hands back a confirmation's outcome.
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
