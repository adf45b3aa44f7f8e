package com.fenravo.swstudent;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * What a real device has before any app starts and Robolectric's host lacks: an ANDROID_ID, which
 * the app's encrypted settings derive their key slot from. Registered in META-INF/services.
 */
public class DeviceSettings implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }
}
