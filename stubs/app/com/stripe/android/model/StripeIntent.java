// Stand-in for Stripe's Android SDK: billing can't be had here; holds the statuses this
// stand-in's confirmations end in.
package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded");

        private final String code;

        Status(String code) {
            this.code = code;
        }

        // The wire name, e.g. "succeeded".
        public String getCode() {
            return code;
        }

        public static Status fromCode(String code) {
            for (Status status : values()) {
                if (status.code.equals(code)) {
                    return status;
                }
            }
            return null;
        }
    }
}
