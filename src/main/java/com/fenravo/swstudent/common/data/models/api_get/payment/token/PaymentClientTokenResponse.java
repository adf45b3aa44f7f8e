package com.fenravo.swstudent.common.data.models.api_get.payment.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data is the client secret of the payment the server created.
 */
public class PaymentClientTokenResponse {
    @Expose
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
