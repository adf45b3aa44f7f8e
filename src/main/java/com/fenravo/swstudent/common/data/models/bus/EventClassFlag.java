/*
 * Bus event that carries a single boolean to subscribers.
 */
package com.fenravo.swstudent.common.data.models.bus;

public class EventClassFlag {

    private boolean mFlag;

    public EventClassFlag(boolean flag) {
        mFlag = flag;
    }

    public boolean ismFlag() {
        return mFlag;
    }
}
