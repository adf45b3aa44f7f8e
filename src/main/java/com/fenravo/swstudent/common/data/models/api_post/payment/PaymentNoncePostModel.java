/*
 * Request body that pairs an amount with a payment method nonce, both kept as strings; Gson writes
 * them under the keys amount and payment_method_nonce.
 */
package com.fenravo.swstudent.common.data.models.api_post.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentNoncePostModel implements Serializable {
    @SerializedName("amount")
    @Expose
    private String amount ;
    @SerializedName("payment_method_nonce")
    @Expose
    private String paymentMethodNonce;

    public PaymentNoncePostModel(String amount, String paymentMethodNonce) {
        this.amount = amount;
        this.paymentMethodNonce = paymentMethodNonce;
    }
}
