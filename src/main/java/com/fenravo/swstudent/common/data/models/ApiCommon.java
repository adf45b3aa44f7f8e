/*
 * Holds the error and message strings of an API reply. Gson fills them from the annotated keys,
 * and the class has no setters.
 */
package com.fenravo.swstudent.common.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiCommon {
    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("message")
    private String message;

    public String getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }
}
