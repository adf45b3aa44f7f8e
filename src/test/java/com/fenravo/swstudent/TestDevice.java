package com.fenravo.swstudent;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.fenravo.swstudent.common.data.models.bus.GlobalBus;
import com.fenravo.swstudent.common.preferences.EncryptedSharedPreferences;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.server.SchoolApiServer;
import com.stripe.android.Stripe;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

/**
 * What the device gives the app before each start under Robolectric (registered in
 * META-INF/services): an ANDROID_ID, which the app's encrypted settings derive their key slot
 * from; the school's API stand-in on loopback, which api.host points the app at, in its seeded
 * state; and a new process, so that the statics one test's app left behind don't reach the next.
 * Each test's app answers on its own main-thread scheduler, which drops what an earlier test's
 * late calls bring back, as a process that has ended would.
 */
public class TestDevice implements TestEnvironmentLifecyclePlugin {
    private static SchoolApiServer server;
    private static volatile int generation;
    /** The dialogs whose static flag holds off a second copy while one is open. */
    private static final String[] DIALOGS = {"add_image.AddImageDialog", "class_level.ClassLevelDialog",
            "class_private.ClassPrivateDialog", "class_rating.ClassRatingDialog", "class_type.ClassTypeDialog",
            "feedback_survey.FeedbackSurveyDialog", "forgot_pass.ForgotPassDialog",
            "profile_country.ProfileCountryDialog", "profile_dob.ProfileDobDialog",
            "profile_nationality.ProfileNationalityDialog", "profile_timezone.ProfileTimeZoneDialog",
            "reschedule.confirm.RescheduleConfirmDialog", "reschedule.success.RescheduleSuccessDialog",
            "reset_pass.ResetPassDialog", "verify_otp.VerifyOtpDialog"};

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
        int current = ++generation;
        Scheduler ui = Schedulers.from(task -> {
            if (current == generation) {
                new Handler(Looper.getMainLooper()).post(task);
            }
        });
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> ui);
    }

    /** Clears what a new process starts without. */
    public static void newProcess() {
        try {
            setStatic(EncryptedSharedPreferences.class, "delegate", null);
            Field activities = Class.forName("com.fenravo.swstudent.common.FenraVoStudentApp")
                    .getDeclaredField("resumedActivities");
            activities.setAccessible(true);
            ((Set<?>) activities.get(null)).clear();
            for (String dialog : DIALOGS) {
                for (Field flag : Class.forName("com.fenravo.swstudent.feature.dialog." + dialog).getDeclaredFields()) {
                    if (Modifier.isStatic(flag.getModifiers()) && flag.getType() == boolean.class) {
                        flag.setAccessible(true);
                        flag.set(null, false);
                    }
                }
            }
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
