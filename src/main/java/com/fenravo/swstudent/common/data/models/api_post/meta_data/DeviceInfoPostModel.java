package com.fenravo.swstudent.common.data.models.api_post.meta_data;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * Class to register a device.
 */

public class DeviceInfoPostModel implements Serializable {
    @a
    @c_2("user_id")
    private int userId;

    @a
    @c_2("user_group")
    private int userGroup;

    @a
    @c_2("registration_id")
    private String registrationId;

    @a
    @c_2("type")
    private String type;

    @a
    @c_2("device_id")
    private String deviceId;

    @a
    @c_2("os_version")
    private int osVersion;

    @a
    @c_2("app_version")
    private int appVersion;

    /**
     * Arguments are stored unchanged, with no null or range checks. Several parameters share a
     * type (the two leading ints, the three Strings, the two trailing ints), so swapped arguments
     * still compile.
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
