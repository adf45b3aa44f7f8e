/*
 * The request body is filled through setters and written by Gson under the keys message and type.
 */
package com.fenravo.swstudent.common.data.models.api_post.class_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request for a private class, or to reschedule one.
 */
public class ClassRequestPostRequest {
    /**
     * A field whose setter is never called stays null, and Gson by default leaves null fields out
     * of the body.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("type")
    private String type;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
