// Stand-in for Stripe's Android SDK: billing can't be had here; the card a payment method
// would be made from.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final Card card;

    public PaymentMethodCreateParams(Card card) {
        this.card = card;
    }

    public Card getCard() {
        return card;
    }

    // Only cards are entered in this app.
    public String getType() {
        return "card";
    }
}
