// Stand-in for Braintree's drop-in UI: billing can't be had here, so there is no payment
// screen; this only gathers the request and packs it into an Intent. No payment is made:
// a test delivers a DropInResult back to the activity itself.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

public class DropInRequest {
    public static final String ACTION_DROP_IN = "com.braintreepayments.api.dropin.DROP_IN";
    public static final String EXTRA_AMOUNT = "com.braintreepayments.api.dropin.EXTRA_AMOUNT";
    public static final String EXTRA_CLIENT_TOKEN =
            "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";
    public static final String EXTRA_PAYPAL_DISABLED =
            "com.braintreepayments.api.dropin.EXTRA_PAYPAL_DISABLED";
    public static final String EXTRA_PAYPAL_ADDRESS_SCOPE =
            "com.braintreepayments.api.dropin.EXTRA_PAYPAL_ADDRESS_SCOPE";

    private String amount;
    private String clientToken;
    private boolean payPalDisabled;
    private boolean payPalAddressScope;

    public DropInRequest amount(String amount) {
        this.amount = amount;
        return this;
    }

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public DropInRequest disablePayPal() {
        payPalDisabled = true;
        return this;
    }

    // Whether PayPal should also ask for the buyer's address.
    public DropInRequest requestPayPalAddressScope(boolean request) {
        payPalAddressScope = request;
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(ACTION_DROP_IN)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_CLIENT_TOKEN, clientToken)
                .putExtra(EXTRA_PAYPAL_DISABLED, payPalDisabled)
                .putExtra(EXTRA_PAYPAL_ADDRESS_SCOPE, payPalAddressScope);
    }
}
