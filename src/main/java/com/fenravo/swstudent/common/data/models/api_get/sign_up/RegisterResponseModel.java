/*
 * Reads the sign-up reply, which holds an error flag, a message and a data object whose only field
 * is a numeric user id, kept in the inner RegisterUserData.
 */
package com.fenravo.swstudent.common.data.models.api_get.sign_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    private RegisterUserData data;

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("message")
    private String message;

    public RegisterUserData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Holds user_id as an int, so a missing key reads as 0.
     */
    public class RegisterUserData {
        @Expose
        @SerializedName("user_id")
        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
