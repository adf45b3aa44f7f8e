package com.fenravo.swstudent;

import android.provider.Settings;

import com.fenravo.swstudent.common.data.models.bus.GlobalBus;
import com.fenravo.swstudent.common.preferences.EncryptedSharedPreferences;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.server.SchoolApiServer;
import com.stripe.android.Stripe;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Set;

/**
 * What the device gives the app before each start under Robolectric (registered in
 * META-INF/services): an ANDROID_ID, which the app's encrypted settings derive their key slot
 * from; the school's API stand-in on loopback, which api.host points the app at, in its seeded
 * state; and a new process, so that the statics one test's app left behind don't reach the next.
 */
public class TestDevice implements TestEnvironmentLifecyclePlugin {
    private static SchoolApiServer server;

    public static synchronized SchoolApiServer server() {
        if (server == null) {
            try {
                server = SchoolApiServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.host", server.url());
        }
        return server;
    }

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        server().reset();
        newProcess();
    }

    /** Clears what a new process starts without. */
    public static void newProcess() {
        try {
            setStatic(EncryptedSharedPreferences.class, "delegate", null);
            Field activities = Class.forName("com.fenravo.swstudent.common.FenraVoStudentApp")
                    .getDeclaredField("resumedActivities");
            activities.setAccessible(true);
            ((Set<?>) activities.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppConstants.COURSE_ID = "";
        AppConstants.AMOUNT = "";
        AppConstants.PAYBLE_AMOUNT = "";
        AppConstants.DISCOUNT_CODE = "";
        AppConstants.DISCOUNT_CODE_COURSE_ID = "";
        AppConstants.DISCOUNT_APPLIED = false;
        AppConstants.PAYMENT_STATUS = false;
        GlobalBus.getBus().removeAllStickyEvents();
        Stripe.setPaymentsSucceed(false);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
