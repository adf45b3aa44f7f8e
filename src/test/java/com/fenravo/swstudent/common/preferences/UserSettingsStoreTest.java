/*
 * Checks that UserSettingsStore values survive a simulated process restart and that clearAll
 * resets them to defaults.
 */
package com.fenravo.swstudent.common.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenravo.swstudent.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsStoreTest {

    /** A new process: the wrapper's static preferences handle is gone. */
    private static UserSettingsStore restart(Context context) {
        // newProcess drops the static preferences handle, so the store built after it must read
        // from storage rather than a cached copy.
        TestDevice.newProcess();
        return new UserSettingsStore(context);
    }

    @Test
    public void settingsReadBackAfterClearAllAndRestart() {
        Context context = RuntimeEnvironment.getApplication();
        UserSettingsStore store = restart(context);
        store.setUserSchoolId("7");
        store.setUserId(42);
        store.setUserLoggedIn(true);
        assertEquals("7", restart(context).getUserSchoolId());

        // After clearAll the defaults are an empty school id, a user id of -1 and logged out.
        store.clearAll();
        assertEquals("", store.getUserSchoolId());
        assertEquals(-1, store.getUserId());
        assertFalse(store.isUserLoggedIn());

        // Values written after clearAll still persist across a restart, while the user id, not
        // written again, stays at its default of -1.
        store.setUserSchoolId("9");
        store.setAccessToken("token-1");
        UserSettingsStore restarted = restart(context);
        assertEquals("9", restarted.getUserSchoolId());
        assertEquals("token-1", restarted.getAccessToken());
        assertTrue(restarted.getUserId() == -1);
    }
}
