/*
 * The top level of a notification payload: an int opcode and user group, a title, and the nested
 * FCMDataModel under the data key.
 */
package com.fenravo.swstudent.common.data.models.api_get.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FCMResponseModel implements Serializable {
    /**
     * Null when the payload has no data object, and getData returns it unchecked.
     */
    @Expose
    @SerializedName("data")
    private FCMDataModel data;
    /**
     * Opcode defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("opcode")
    private int opcode;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("user_group")
    private int userGroup;

    public FCMDataModel getData() {
        return data;
    }

    public int getOpcode() {
        return opcode;
    }

    public String getTitle() {
        return title;
    }

    public int getUserGroup() {
        return userGroup;
    }
}
