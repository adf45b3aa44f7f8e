/*
 * Checks that the Robolectric application is the app's singleton, that its component gives the
 * same ApiRepository on each call and that this is the instance injected into the app's field, and
 * that the font config and device id are set at startup.
 */
package com.fenravo.swstudent.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.fenravo.swstudent.common.repository.ApiRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FenraVoStudentAppTest {

    @Test
    public void appStartsWithItsComponentAndInjectsTheScreensRepository() {
        FenraVoStudentApp app = (FenraVoStudentApp) RuntimeEnvironment.getApplication();

        assertSame(app, FenraVoStudentApp.getInstance());
        ApiRepository screensRepository = app.getAppComponent().getRepository();
        assertSame(screensRepository, app.apiRepository);
        assertSame(screensRepository, app.getAppComponent().getRepository());
        assertNotNull(app.calligraphyConfig);
        assertNotNull(FenraVoStudentApp.getAndroidDeviceId());
    }
}
