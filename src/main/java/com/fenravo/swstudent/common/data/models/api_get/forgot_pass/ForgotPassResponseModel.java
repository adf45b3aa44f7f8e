/*
 * Models the forgot-password reply: an error flag, a message, and a data object that holds an
 * email string.
 */
package com.fenravo.swstudent.common.data.models.api_get.forgot_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForgotPassResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    private ForgotPassData data;
    /**
     * A primitive, so a missing key reads as false. It is read through isError().
     */
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public ForgotPassData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Holds the single string Gson reads from the email key inside the data object.
     */
    public class ForgotPassData {
        @Expose
        @SerializedName("email")
        private String email;

        public String getEmail() {
            return email;
        }
    }
}
