/*
 * Request body describing the user and the device, fixed by the constructor. Each field maps to a
 * snake_case JSON key, and none has a getter.
 */
package com.fenravo.swstudent.common.data.models.api_post.meta_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class to register a device.
 */

public class DeviceInfoPostModel implements Serializable {
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("user_group")
    private int userGroup;

    @Expose
    @SerializedName("registration_id")
    private String registrationId;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    /**
     * An int, so only a whole number fits here.
     */
    @Expose
    @SerializedName("os_version")
    private int osVersion;

    @Expose
    @SerializedName("app_version")
    private int appVersion;

    /**
     * The parameters match the fields one for one and in order. The user id, the group and both
     * versions are ints, and the rest are Strings.
     */
    public DeviceInfoPostModel(int userId, int userGroup, String registrationId, String type, String deviceId, int osVersion, int appVersion) {
        this.userId = userId;
        this.userGroup = userGroup;
        this.registrationId = registrationId;
        this.type = type;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }
}
