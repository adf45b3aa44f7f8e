/*
 * Wraps the reschedule reply, which holds a list of RescheduleClassDataResponseModel rows with an
 * error flag and a message.
 */
package com.fenravo.swstudent.common.data.models.api_get.reschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RescheduleClassResponseModel implements Serializable {
    @Expose
    @SerializedName("data")
    private List<RescheduleClassDataResponseModel> data = null;

    /**
     * A primitive boolean, so a missing key gives false. It is read through getError, not isError
     * as in the other replies with a primitive flag.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("message")
    private String message;

    public List<RescheduleClassDataResponseModel> getData() {
        return data;
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
