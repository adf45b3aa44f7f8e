/*
 * Lazily sets up the process-wide EventBus with no-subscriber logging and no-subscriber events
 * turned off, then caches it for later calls.
 */
package com.fenravo.swstudent.common.data.models.bus;

import org.greenrobot.eventbus.EventBus;

public class GlobalBus {
    private static EventBus sBus ;

    public static EventBus getBus(){
        if (sBus == null){
            // installDefaultEventBus throws if EventBus.getDefault was already called elsewhere,
            // so this has to run before any other code touches the default bus.
            EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).installDefaultEventBus();
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}
