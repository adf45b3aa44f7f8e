/*
 * Reads a server reply that has an error flag and a message; Gson fills the private fields by
 * reflection.
 */
package com.fenravo.swstudent.common.data.models.api_post.reset_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResetPassResponseModel implements Serializable {

    /**
     * If the reply lacks a key, error stays false and message stays null.
     */
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }
}
