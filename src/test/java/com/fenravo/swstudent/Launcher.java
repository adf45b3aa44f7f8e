/*
 * Starts the school API server through TestDevice, finds the manifest's MAIN/LAUNCHER activity or
 * the one the activity system property names, and brings it up through Robolectric's full
 * lifecycle. It then runs the paused main looper forward in virtual and real time so delayed work
 * and server replies land. Next it prints the visible view tree as an indented outline, and saves
 * a PNG of the decor view when the screenshot property is set. The server is stopped in a finally
 * block, so a failed lookup or assertion still stops it.
 */
package com.fenravo.swstudent;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenravo.swstudent.server.SchoolApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * "Runs the app" for a person: starts the school's API stand-in on loopback, points the app at it
 * with api.host, starts the manifest's launcher activity in Robolectric and prints what is on
 * screen. Not a test (its name doesn't match Surefire's includes); run it with
 * {@code mvn -q test -Dtest=Launcher}, optionally with {@code -Dscreenshot=/path/screen.png} and
 * {@code -Dactivity=com.fenravo.swstudent.feature.login.LoginActivity}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        // TestDevice has started the API stand-in on a free loopback port and set api.host
        SchoolApiServer server = TestDevice.server();
        try {
            System.out.println("API stand-in at " + server.url());
            Context context = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // Resolving against the app's own package gives null when no activity declares MAIN
            // with LAUNCHER, which the assertion below turns into a readable failure.
            ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
            // The activity property overrides the launcher; the class must be on the test
            // classpath and extend Activity, or forName or asSubclass throws before anything
            // starts.
            String activityName = System.getProperty("activity", launcher.activityInfo.name);
            Class<? extends Activity> activityClass = Class.forName(activityName).asSubclass(Activity.class);

            // setup() runs create, start, post-create and resume and makes the window visible, so
            // the views are laid out before the dump; the try-with-resources closes the controller
            // when the block ends.
            try (ActivityController<? extends Activity> controller =
                         Robolectric.buildActivity(activityClass, main).setup()) {
                Activity activity = controller.get();
                // Splash waits 2 s before it asks the server; let that and the calls come back
                for (int i = 0; i < 80; i++) {
                    // Each pass moves the main looper's clock 100 ms and runs what is due, then
                    // sleeps 25 ms of real time so replies on background threads can arrive; 80
                    // passes give 8 s of virtual and about 2 s of real time.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(25);
                }
                StringBuilder out = new StringBuilder();
                out.append("=== ").append(activityClass.getSimpleName())
                        .append(" \"").append(activity.getTitle()).append("\" ===\n");
                dump(activity.getWindow().getDecorView(), 0, out);
                System.out.print(out);

                String screenshot = System.getProperty("screenshot");
                if (screenshot != null && !screenshot.isEmpty()) {
                    saveScreenshot(activity.getWindow().getDecorView(), new File(screenshot));
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Draws the view at its laid-out size, so it must already have a nonzero width and height,
     * since Bitmap.createBitmap rejects zero dimensions.
     */
    private static void saveScreenshot(View root, File out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Taking the absolute file first gives a bare name such as screen.png a parent directory;
        // its relative form would have a null parent.
        File dir = out.getAbsoluteFile().getParentFile();
        dir.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + bitmap.getWidth() + "x" + bitmap.getHeight() + " screenshot to "
                + out.getAbsolutePath());
    }

    /**
     * Writes one line per noticeable view, indented two spaces per level; a view that is not
     * VISIBLE is skipped with its whole subtree.
     */
    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = describe(view);
        if (line != null) {
            for (int i = 0; i < depth; i++) out.append("  ");
            out.append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a view that printed nothing keep the same depth, so plain layouts
                // add no indentation: a TextView in a LinearLayout directly under the decor view
                // prints at depth 0.
                dump(group.getChildAt(i), line == null ? depth : depth + 1, out);
            }
        }
    }

    /** One line for views a person would notice; null for plain containers. */
    private static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource entry and the lookup throws
                // NotFoundException; such views are shown without an id.
                id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (Resources.NotFoundException ignored) {
                // generated id
            }
        }
        String type = view.getClass().getSimpleName();
        // EditText is tested before TextView because it is a TextView subclass; it is shown even
        // when empty, with its hint.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            return type + " " + id + "text=\"" + edit.getText() + "\" hint=\"" + edit.getHint() + "\"";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) return null;
            return type + " " + id + "\"" + text + "\"";
        }
        if (view instanceof ImageView) {
            return type + " " + id + (((ImageView) view).getDrawable() != null ? "(image)" : "(empty)");
        }
        if (view.getClass().getName().startsWith("androidx.recyclerview")) {
            // Any class under androidx.recyclerview is shown by type and id only; trim drops the
            // trailing space left when there is no id.
            return (type + " " + id).trim();
        }
        return null;
    }
}
