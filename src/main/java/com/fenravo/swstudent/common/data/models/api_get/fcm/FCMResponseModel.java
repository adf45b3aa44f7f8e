package com.fenravo.swstudent.common.data.models.api_get.fcm;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class FCMResponseModel implements Serializable {
    /**
     * May be null, so check it before reading sender or receiver ids.
     */
    @a
    @c_2("data")
    private FCMDataModel data;
    /**
     * Primitive int, so it reads 0 unless set.
     */
    @a
    @c_2("opcode")
    private int opcode;
    @a
    @c_2("title")
    private String title;
    @a
    @c_2("user_group")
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
