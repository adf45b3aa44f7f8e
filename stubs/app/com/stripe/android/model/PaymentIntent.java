// Stand-in for Stripe's Android SDK: billing can't be had here; the outcome of a local
// confirmation. Amount, currency and the capture/confirmation methods live on a server this
// build can't reach, so they stay 0/null.
package com.stripe.android.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentIntent implements StripeIntent {
    private final String id;
    private final String clientSecret;
    private final Status status;
    private final long created;
    private final boolean liveMode;
    private final List<String> paymentMethodTypes;
    private final Error lastPaymentError;

    public PaymentIntent(String id, String clientSecret, Status status, long created,
            boolean liveMode, List<String> paymentMethodTypes, String errorMessage) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.status = status;
        this.created = created;
        this.liveMode = liveMode;
        this.paymentMethodTypes = paymentMethodTypes == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(paymentMethodTypes));
        this.lastPaymentError = errorMessage == null ? null : new Error(errorMessage);
    }

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Status getStatus() {
        return status;
    }

    public long getAmount() {
        return 0L;
    }

    // Never canceled here.
    public long getCanceledAt() {
        return 0L;
    }

    public String getCaptureMethod() {
        return null;
    }

    public String getConfirmationMethod() {
        return null;
    }

    public String getCurrency() {
        return null;
    }

    // Seconds since the epoch.
    public long getCreated() {
        return created;
    }

    public boolean isLiveMode() {
        return liveMode;
    }

    public List<String> getPaymentMethodTypes() {
        return paymentMethodTypes;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    /**
     * Only the message is kept here, while the SDK's error also carries fields such as code,
     * decline code and type, which have no counterpart in this class.
     */
    public static class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
