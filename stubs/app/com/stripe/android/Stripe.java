// Stand-in for Stripe's Android SDK: billing can't be had here, so no card is ever charged.
// confirmPayment works out the outcome locally (unpaid, unless a test has called
// setPaymentsSucceed(true)) and starts an Intent for result carrying it; the activity's
// onActivityResult hands that back to onPaymentResult, which rebuilds the PaymentIntent.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;

public class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final String ACTION_CONFIRM_PAYMENT = "com.stripe.android.CONFIRM_PAYMENT";
    public static final String EXTRA_INTENT_ID = "com.stripe.android.extra.INTENT_ID";
    public static final String EXTRA_CLIENT_SECRET = "com.stripe.android.extra.CLIENT_SECRET";
    public static final String EXTRA_STATUS = "com.stripe.android.extra.STATUS";
    public static final String EXTRA_ERROR_MESSAGE = "com.stripe.android.extra.ERROR_MESSAGE";
    public static final String EXTRA_CREATED = "com.stripe.android.extra.CREATED";
    public static final String EXTRA_LIVE_MODE = "com.stripe.android.extra.LIVE_MODE";
    public static final String EXTRA_PAYMENT_METHOD_TYPES =
            "com.stripe.android.extra.PAYMENT_METHOD_TYPES";

    static final String NO_BILLING_MESSAGE =
            "No payment can be taken here: card billing is not available in this build.";

    // Test-only switch; nothing in the app sets it, so payments answer unpaid.
    private static boolean paymentsSucceed = false;

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        // Only a null or blank key is refused here, whereas the Stripe SDK also rejects a secret
        // key passed in place of a publishable one.
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid publishable key");
        }
        this.publishableKey = publishableKey;
    }

    public static void setPaymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        String clientSecret = params.getClientSecret();
        if (clientSecret == null) {
            throw new IllegalArgumentException("Missing client secret");
        }
        // A client secret reads "<intent id>_secret_<rest>".
        int cut = clientSecret.indexOf("_secret_");
        String id = cut > 0 ? clientSecret.substring(0, cut) : null;

        ArrayList<String> types = new ArrayList<>();
        if (params.getPaymentMethodCreateParams() != null) {
            types.add(params.getPaymentMethodCreateParams().getType());
        }

        Intent intent = new Intent(ACTION_CONFIRM_PAYMENT);
        intent.putExtra(EXTRA_INTENT_ID, id);
        intent.putExtra(EXTRA_CLIENT_SECRET, clientSecret);
        // The creation time comes from the device clock at confirmation, whereas the Stripe SDK
        // reads it from the server's response.
        intent.putExtra(EXTRA_CREATED, System.currentTimeMillis() / 1000L);
        // Live mode is guessed from the key prefix, whereas the Stripe SDK takes the livemode flag
        // from the server's response.
        intent.putExtra(EXTRA_LIVE_MODE, publishableKey.startsWith("pk_live_"));
        intent.putStringArrayListExtra(EXTRA_PAYMENT_METHOD_TYPES, types);
        if (paymentsSucceed) {
            intent.putExtra(EXTRA_STATUS, StripeIntent.Status.Succeeded.getCode());
        } else {
            intent.putExtra(EXTRA_STATUS, StripeIntent.Status.RequiresPaymentMethod.getCode());
            intent.putExtra(EXTRA_ERROR_MESSAGE, NO_BILLING_MESSAGE);
        }
        activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    // Returns whether requestCode belonged to confirmPayment.
    public boolean onPaymentResult(int requestCode, Intent data,
            ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) {
            return false;
        }
        StripeIntent.Status status =
                data == null ? null : StripeIntent.Status.fromCode(data.getStringExtra(EXTRA_STATUS));
        if (status == null) {
            callback.onError(new IllegalStateException("No payment result was returned"));
            return true;
        }
        PaymentIntent intent = new PaymentIntent(
                data.getStringExtra(EXTRA_INTENT_ID),
                data.getStringExtra(EXTRA_CLIENT_SECRET),
                status,
                data.getLongExtra(EXTRA_CREATED, 0L),
                data.getBooleanExtra(EXTRA_LIVE_MODE, false),
                data.getStringArrayListExtra(EXTRA_PAYMENT_METHOD_TYPES),
                data.getStringExtra(EXTRA_ERROR_MESSAGE));
        callback.onSuccess(new PaymentIntentResult(intent));
        return true;
    }
}
