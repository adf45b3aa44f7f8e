/*
 * Application entry point that builds the dependency graph and has it fill in the repository and
 * font config. It then sets up font interception, the device ID and the payment key. It also
 * registers itself for activity lifecycle callbacks and keeps a static set of resumed activity
 * classes. It exposes itself and the device ID through static getters, which return null until
 * onCreate has reached the matching setter.
 */
package com.fenravo.swstudent.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.di.component.AppComponent;
import com.fenravo.swstudent.common.di.component.AppComponentImpl;
import com.fenravo.swstudent.common.di.providers.AppContextModule;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.stripe.android.PaymentConfiguration;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.HashSet;
import java.util.Set;

public class FenraVoStudentApp extends Application implements Application.ActivityLifecycleCallbacks {

    private static FenraVoStudentApp instance;
    private static String deviceId;
    private AppComponent appComponent;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Keyed by class, so two live instances of one activity class make a single entry, and
     * destroying either of them removes it.
     */
    private static Set<Class<? extends Activity>> resumedActivities = new HashSet<>();


    /**
     * Package-private so that the static setters in AppMembersInjector can assign them.
     */
    ApiRepository apiRepository;
    CalligraphyConfig calligraphyConfig;

    public static void setInstance(FenraVoStudentApp instance) {
        FenraVoStudentApp.instance = instance;
    }

    public static void setDeviceId(String deviceId) {
        FenraVoStudentApp.deviceId = deviceId;
    }

    // Context has its own getDeviceId() since API 34, which a static method can't hide
    public static String getAndroidDeviceId() {
        return deviceId;
    }

    public static FenraVoStudentApp getInstance() {
        return instance;
    }

    // True when more than one distinct activity class is alive
    public static boolean hasMultipleActivities() {
        return resumedActivities.size() > 1;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        appComponent = AppComponentImpl.builder()
                .setModule(new AppContextModule(this))
                .build();

        // Must run before the ViewPump setup below, which reads calligraphyConfig; if injection
        // came later, the interceptor would be built with a null config.
        appComponent.injectApp(this);

        setInstance(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ViewPump.Builder b = ViewPump.builder();
        b.addInterceptor(new CalligraphyInterceptor(calligraphyConfig));
        ViewPump.init(b.build());

        // Stored statically. getAndroidDeviceId() returns null before this runs.
        setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // Stripe's PaymentConfiguration is initialised once here, with the key read from a string
        // resource.
        String publishableKey = getResources().getString(R.string.PUBLISHABLE_KEY);
        PaymentConfiguration.init(getApplicationContext(), publishableKey);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivities.add(activity.getClass());
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removal happens on destroy rather than on pause, which is why the set tracks classes
        // still alive and not only those in the foreground.
        resumedActivities.remove(activity.getClass());
    }
}
