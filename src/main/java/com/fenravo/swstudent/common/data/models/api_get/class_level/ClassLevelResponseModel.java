/*
 * Reply listing class levels. Gson decodes the "data" array into ClassLevelDataResponseModel
 * items, alongside the error flag and message.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_level;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassLevelResponseModel implements Serializable {
    /**
     * Null when the "data" key is absent, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<ClassLevelDataResponseModel> data = null;
    /**
     * Primitive boolean, so a missing "error" key reads as false rather than null.
     */
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public List<ClassLevelDataResponseModel> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isError() {
        return this.error;
    }
}
