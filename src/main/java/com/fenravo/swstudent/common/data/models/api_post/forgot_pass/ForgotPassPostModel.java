/*
 * Request body holding only the email, set once by the constructor and sent under the JSON key
 * email.
 */
package com.fenravo.swstudent.common.data.models.api_post.forgot_pass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class to request a password reset.
 */

public class ForgotPassPostModel implements Serializable {


    @SerializedName("email")
    private String email;

    public ForgotPassPostModel(String email) {
        this.email = email;
    }

}
