/*
 * Runs FontsDwnload and LightFDownLoad as AsyncTasks against a local TestServer, with a Home
 * activity as context, and records every listener callback in one shared events list. setUp()
 * points the static ChangeConstants.ServerUrl at the server and empties the fonts and LightF cache
 * folders, so each test sees only what its own tasks write. A run must report started, then
 * running, then either completed or fail. Extracted files are compared byte for byte with the zips
 * served from stubs/server/www/Colorbay.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.*;

import android.os.AsyncTask;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.DownloadData.*;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * A second server on this port serves a temporary root of crafted zips, leaving the regular
     * stubs untouched.
     */
    static final int OTHER_PORT = 18433;
    private String CACHE;

    private Home home;
    private final List<String> events = new ArrayList<>();

    /** Listens to both tasks. */
    private class Listener implements FontsDwnload.OnTaskStateListner, LightFDownLoad.OnTaskStateListner {
        public void onTaskStarted() { events.add("started"); }
        public void onTaskRunning() { events.add("running"); }
        public void onTaskCompleted() { events.add("completed"); }
        public void onTaskFail() { events.add("fail"); }
    }

    @Before
    public void setUp() throws Exception {
        TestServer.ensure();
        // ServerUrl is static and the bad-zip test repoints it, so it is set again before every
        // test.
        ChangeConstants.ServerUrl = "http://localhost:" + TestServer.PORT + "/";
        home = Robolectric.buildActivity(Home.class).setup().get();
        CACHE = home.getCacheDir() + "/";
        for (String folder : new String[]{"fonts", "LightF"}) {
            // list() is null while the folder does not exist yet, hence the check; only plain
            // files are removed.
            String[] files = new File(CACHE + folder).list();
            for (int i = 0; files != null && i < files.length; i++) {
                new File(CACHE + folder, files[i]).delete();
            }
        }
        // This is where an entry named ../escaped.txt would land from either folder.
        new File(CACHE + "escaped.txt").delete();
    }

    private AsyncTask<Void, String, Void> start(boolean fonts, String name, boolean dialog) {
        AsyncTask<Void, String, Void> task = fonts ? new FontsDwnload(home, name, dialog, new Listener())
                : new LightFDownLoad(home, name, dialog, new Listener());
        // execute() returns the task itself, so callers can cancel it or poll its status.
        return task.execute();
    }

    private void ends(String last) throws Exception {
        TestServer.waitFor(() -> events.contains(last));
        // The whole list is compared, so no callback may repeat or follow the last one by the time
        // the wait ends.
        assertEquals(List.of("started", "running", last), events);
    }

    private void completes() throws Exception {
        ends("completed");
    }

    private void assertExtracted(String zip, String folder) throws Exception {
        try (ZipFile zipFile = new ZipFile(zip)) {
            // Each zip entry must exist under the cache folder with equal bytes; extra files there
            // are not checked.
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                assertArrayEquals(zipFile.getInputStream(entry).readAllBytes(),
                        Files.readAllBytes(Paths.get(CACHE + folder, entry.getName())));
            }
        }
    }

    @Test
    public void withTheDialogTheFontsZipIsDownloadedAndExtracted() throws Exception {
        start(true, "fonts", true);
        // The dialog is already showing right after execute().
        DownloadingDialog dialog = (DownloadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        completes();
        assertFalse(dialog.isShowing());
        assertEquals(100, dialog.roundProgress.getProgress());
        assertEquals("100 %", dialog.txt_percent.getText().toString());
        assertExtracted("stubs/server/www/Colorbay/fonts/fonts.zip", "fonts");
    }

    @Test
    public void withoutTheDialogTheLightFZipIsDownloadedAndExtracted() throws Exception {
        start(false, "LightF", false);
        completes();
        assertNull(ShadowDialog.getLatestDialog());
        assertExtracted("stubs/server/www/Colorbay/LightF/LightF.zip", "LightF");
    }

    @Test
    public void aZipWithAnEntryOutsideTheFolderWritesNothingAndFails() throws Exception {
        File root = Files.createTempDirectory("server").toFile();
        for (String folder : new String[]{"fonts", "LightF"}) {
            File zip = new File(root, "Colorbay/" + folder + "/bad.zip");
            zip.getParentFile().mkdirs();
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                out.putNextEntry(new ZipEntry("ok.txt"));
                out.write(1);
                // ok.txt comes before ../escaped.txt, yet it must be missing afterwards: nothing
                // at all is written when any entry points outside.
                out.putNextEntry(new ZipEntry("../escaped.txt"));
                out.write(2);
            }
        }
        TestServer.start(OTHER_PORT, root.getPath());
        ChangeConstants.ServerUrl = "http://localhost:" + OTHER_PORT + "/";
        for (boolean fonts : new boolean[]{true, false}) {
            events.clear();
            // The dialog flag follows fonts, so FontsDwnload runs with it and LightFDownLoad
            // without.
            start(fonts, "bad", fonts);
            ends("fail");
            String folder = fonts ? "fonts" : "LightF";
            // The download keeps the folder's own name whatever the remote one: bad.zip from the
            // server sits here as fonts.zip or LightF.zip.
            assertTrue(new File(CACHE + folder + "/" + folder + ".zip").exists());
            assertFalse(new File(CACHE + folder + "/ok.txt").exists());
            assertFalse(new File(CACHE + "escaped.txt").exists());
        }
    }

    @Test
    public void aMissingZipFailsWithoutExtracting() throws Exception {
        for (boolean fonts : new boolean[]{true, false}) {
            events.clear();
            // The server has no missing.zip.
            start(fonts, "missing", fonts);
            ends("fail");
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theDialogsCloseButtonCancelsTheTask() throws Exception {
        for (boolean fonts : new boolean[]{true, false}) {
            events.clear();
            AsyncTask<Void, String, Void> task = start(fonts, fonts ? "fonts" : "LightF", true);
            DownloadingDialog dialog = (DownloadingDialog) ShadowDialog.getLatestDialog();
            // The close button must both hide the dialog and cancel the task.
            dialog.imgClose.performClick();
            assertFalse(dialog.isShowing());
            assertTrue(task.isCancelled());
            TestServer.waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
            assertFalse(events.contains("completed"));
            String folder = fonts ? "fonts" : "LightF";
            // Only the downloaded zip may remain; a cancelled task leaves no extracted files
            // behind.
            for (String left : new File(CACHE + folder).list()) {
                assertEquals(folder + ".zip", left);
            }
        }
    }
}
