/*
 * Top-level wrapper of a class-details reply. Gson maps "data" into ClassDetailsDataResponseModel,
 * next to the error flag and message.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassDetailsResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    private ClassDetailsDataResponseModel data;
    /**
     * Boxed Boolean, so getError returns null when the key is missing. Unboxing that null in a
     * condition throws NullPointerException.
     */
    @Expose
    @SerializedName("error")
    private Boolean error;
    @Expose
    @SerializedName("message")
    private String message;

    public ClassDetailsDataResponseModel getData() {
        return this.data;
    }

    public Boolean getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }
}
