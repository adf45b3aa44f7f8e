/*
 * Top-level classes reply. Gson maps "data" into ClassesDataResponseModel, beside the error flag
 * and message.
 */
package com.fenravo.swstudent.common.data.models.api_get.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassesResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    private ClassesDataResponseModel data;
    /**
     * Primitive, so a missing "error" key reads as false, while getData is null if "data" is
     * absent.
     */
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public ClassesDataResponseModel getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isError() {
        return this.error;
    }
}
