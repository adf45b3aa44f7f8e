/*
 * Request body that checks a one-time code against an email; unlike the other request bodies here,
 * it is not Serializable.
 */
package com.fenravo.swstudent.common.data.models.api_post.verify_otp;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpPostModel {

    @SerializedName("otp")
    private String otp;

    @SerializedName("email")
    private String email;

    public VerifyOtpPostModel(String otp, String email) {
        this.otp = otp;
        this.email = email;
    }
}
