/*
 * Walks the app's screens under Robolectric. start() turns the package's launch intent into a
 * set-up activity and hands it to screenshot(). It then takes the intent that activity starts next
 * from its shadow, and repeats until the screen named Home or no intent is left. Afterwards it
 * prints four ChangeConstants fields as the run left them. screenshot() renders the window's decor
 * view into a bitmap of the same size and writes it as PNG.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of the start command (scripts/start.sh): launches the manifest's launcher
 * activity and follows the screens it opens until Home, printing each one and drawing it to
 * target/screens/<Activity>.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestServer.ensure();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity; the
        // loop then never runs and only the constants are printed.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The intent goes to the controller so each screen gets the extras its predecessor
            // set; asSubclass throws if the named class is not an Activity.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            String name = activity.getClass().getSimpleName();
            System.out.println("Screen: " + name);
            screenshot(activity, new File("target/screens/" + name + ".png"));
            // Only the simple name is compared, so a class called Home in any package ends the
            // walk.
            if (name.equals("Home")) {
                break;
            }
            final Activity current = activity;
            // Peeking leaves the intent queued, so the next line takes exactly the one the wait
            // saw.
            TestServer.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            intent = shadowOf(current).getNextStartedActivity();
        }
        System.out.println("ChangeConstants: App_counter=" + ChangeConstants.App_counter + " B_type=" + ChangeConstants.B_type
                + " I_type=" + ChangeConstants.I_type + " I_admob_id=" + ChangeConstants.I_admob_id);
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup() having laid the
        // decor view out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
