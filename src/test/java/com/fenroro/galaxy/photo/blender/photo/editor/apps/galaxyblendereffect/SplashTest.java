/*
 * Tests the Splash screen's startup paths. When online, it fetches an app list from a local test
 * server, copies the app's own entry into the static ChangeConstants fields, and opens Home only
 * after its countdown. When offline, when the server can't be reached, or when the answer is empty
 * or lacks that entry, it opens Home and leaves the counter at 0. TestServer.waitFor runs the main
 * looper so that results from background work and delayed starts arrive during the test.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Uses a different port from TestServer.PORT, so the test that writes its own answers doesn't
     * reuse the server that serves the shipped data.
     */
    static final int OTHER_PORT = 18432;

    @Before
    public void reset() {
        // ChangeConstants fields are static and survive from one test to the next in the same run,
        // so each test starts with a zero counter, a zero type and an empty ad id.
        ChangeConstants.App_counter = 0;
        ChangeConstants.B_type = 0;
        ChangeConstants.I_admob_id = "";
    }

    /**
     * Waits for the delayed start of Home. waitFor advances the main looper by 100 ms per pass
     * until some activity has been started, then takes that intent off the shadow's queue.
     */
    private Intent homeAfter(Splash splash) throws Exception {
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void onlineCopiesTheAppsEntryThenOpensHomeAfterTheCountdown() throws Exception {
        TestServer.ensure();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The fetch delivers its result through the main looper, so a non-zero counter shows that
        // the entry has been stored.
        TestServer.waitFor(() -> ChangeConstants.App_counter != 0);
        assertEquals(4, ChangeConstants.App_counter);
        assertEquals(3, ChangeConstants.B_type);
        assertEquals("stub-inter-admob", ChangeConstants.I_admob_id);
        // The countdown holds Home back until its 5 s have run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(Home.class.getName(), homeAfter(splash).getComponent().getClassName());
    }

    @Test
    public void offlineOpensHomeAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash skips the fetch. Home is then started during setup
        // itself, with no looper wait.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ChangeConstants.App_counter);
    }

    @Test
    public void aFailingServerOpensHome() throws Exception {
        // Nothing listens on port 1 of localhost, so the request fails and no entry can be copied.
        ChangeConstants.ServerUrl = "http://localhost:1/";
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Home.class.getName(), homeAfter(splash).getComponent().getClassName());
        assertEquals(0, ChangeConstants.App_counter);
    }

    @Test
    public void anEmptyAnswerOrOneWithoutTheAppsEntryOpensHomeAndChangesNothing() throws Exception {
        File root = Files.createTempDirectory("server").toFile();
        // The file sits at the path the app requests under ServerUrl. Writing zero bytes into it
        // gives the first Splash an empty answer.
        File list = new File(root, "wallpaper/API/H_N_AppList.php");
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), new byte[0]);
        TestServer.start(OTHER_PORT, root.getPath());
        ChangeConstants.ServerUrl = "http://localhost:" + OTHER_PORT + "/";
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Home.class.getName(), homeAfter(splash).getComponent().getClassName());

        // This answer is valid JSON, but its only addDatas entry names another app, so its
        // app_counter of 9 is not copied and App_counter stays 0.
        Files.write(list.toPath(), "{\"addDatas\":[{\"appUrl\":\"com.example.other\",\"app_counter\":\"9\"}]}".getBytes());
        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Home.class.getName(), homeAfter(second).getComponent().getClassName());
        assertEquals(0, ChangeConstants.App_counter);
    }
}
