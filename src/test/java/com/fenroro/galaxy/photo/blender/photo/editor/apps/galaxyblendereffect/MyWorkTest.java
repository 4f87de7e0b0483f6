/*
 * Tests the album screen in both tabs. Tab 2 lists the PNG files in the ChangeConstants.getDir_My
 * folder, newest first by last-modified time. A row opens IdeaWall with the whole list, and rows
 * can be shared or deleted. The list reloads on resume when Home.Flag_Mywork is 1, which sets the
 * flag back to 0. Tab 1 loads three idea images from the test server, opens them in IdeaWall with
 * tabtype 1, downloads into the same folder and shares. Offline, tab 1 shows a toast and sets no
 * adapter.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.IdeaWall;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.MyWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * setUp does not empty this folder, so the download check below counts relative to the files
     * present before.
     */
    File dir;

    @Before
    public void setUp() throws Exception {
        TestServer.forgetFileRoots();
        // The flag is static, so it is cleared here to keep a value set elsewhere from causing a
        // reload.
        Home.Flag_Mywork = 0;
        dir = new File(ChangeConstants.getDir_My(RuntimeEnvironment.getApplication()));
    }

    /**
     * Writes a decodable 4x4 PNG and sets the modified time that orders the list.
     */
    private File saved(String name, long modified) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * setup takes the activity to resumed. The controller is returned so a test can pause and
     * resume it later.
     */
    private static ActivityController<MyWork> album(int tabtype) {
        return Robolectric.buildActivity(MyWork.class, new Intent().putExtra("tabtype", tabtype)).setup();
    }

    private static RecyclerView list(MyWork work) {
        return work.findViewById(R.id.recyclerView_video);
    }

    /**
     * Waits until the row is bound, because RecyclerView creates holders only during layout, then
     * clicks the given child view.
     */
    private static void tap(MyWork work, int position, int id) throws Exception {
        TestServer.waitFor(() -> list(work).findViewHolderForAdapterPosition(position) != null);
        list(work).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void savedWorkIsListedNewestFirstAndOpensSharesAndDeletes() throws Exception {
        // Times of 1000000000000, 1100000000000 and 1050000000000 ms give the order IMG_2, IMG_3,
        // IMG_1. Positions 0, 1 and 2 therefore hold recent, other and old.
        File old = saved("IMG_1.png", 1000000000000L);
        File recent = saved("IMG_2.png", 1100000000000L);
        File other = saved("IMG_3.png", 1050000000000L);
        ActivityController<MyWork> controller = album(2);
        MyWork work = controller.get();
        assertEquals(3, list(work).getAdapter().getItemCount());

        tap(work, 0, R.id.img);
        Intent wall = shadowOf(work).getNextStartedActivity();
        assertEquals(IdeaWall.class.getName(), wall.getComponent().getClassName());
        ArrayList<String> pages = wall.getStringArrayListExtra("imagepager");
        // The pager gets the whole list in list order and starts at the tapped position.
        assertEquals(recent.getAbsolutePath(), pages.get(0));
        assertEquals(old.getAbsolutePath(), pages.get(2));
        assertEquals(0, wall.getIntExtra("currentPos", -1));
        assertEquals(2, wall.getIntExtra("tabtype", 0));

        tap(work, 1, R.id.ll_share);
        Intent share = shadowOf(work).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Row 1 is IMG_3, the file with the middle time.
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("IMG_3.png"));

        // The file is removed as soon as the row's delete is tapped, without the confirmation
        // IdeaWall asks for.
        tap(work, 1, R.id.ll_delete);
        assertFalse(other.exists());
        assertEquals(2, list(work).getAdapter().getItemCount());

        // IdeaWall deletes a file and sets the flag: the list reloads on resume.
        assertTrue(old.delete());
        Home.Flag_Mywork = 1;
        // Pausing and resuming with the flag set rebuilds the list from disk, so only recent
        // remains.
        controller.pause().resume();
        assertEquals(1, list(work).getAdapter().getItemCount());
        assertEquals(0, Home.Flag_Mywork);

        assertTrue(recent.delete());
        // A fresh album over an empty folder gets an adapter with zero rows, not a null adapter.
        assertEquals(0, list(album(2).get()).getAdapter().getItemCount());
    }

    @Test
    public void ideasComeFromTheServerAndAreOpenedSharedAndDownloaded() throws Exception {
        // Starts the local server that the idea list is fetched from.
        TestServer.ensure();
        MyWork work = album(1).get();
        // The adapter is set only after the list arrives, so it stays null until then.
        TestServer.waitFor(() -> list(work).getAdapter() != null);
        assertEquals(3, list(work).getAdapter().getItemCount());

        tap(work, 2, R.id.img);
        Intent wall = shadowOf(work).getNextStartedActivity();
        assertEquals(1, wall.getIntExtra("tabtype", 0));
        // Page 2 of the pager is idea_3, matching the tapped row.
        assertEquals(ChangeConstants.getServerUrlPath("wallpaper/ideas/idea_3_o.png"), wall.getStringArrayListExtra("imagepager").get(2));

        int before = dir.list().length;
        tap(work, 0, R.id.ll_download);
        // A download adds exactly one file to the save folder.
        TestServer.waitFor(() -> dir.list().length == before + 1);
        assertEquals("Download completed.", ShadowToast.getTextOfLatestToast());
        tap(work, 1, R.id.ll_share);
        TestServer.waitFor(() -> shadowOf(work).peekNextStartedActivity() != null);
        Intent share = shadowOf(work).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // The create button runs the same editor dialog and picker flow as Home's start button.
        HomeTest.chooseEditor(work, work.findViewById(R.id.ll_create), 0);
    }

    @Test
    public void offlineTheIdeasSayWhy() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is set before the activity is built, so it sees no network from creation.
        shadowOf(cm).setActiveNetworkInfo(null);
        MyWork work = album(1).get();
        assertEquals("Please Connect the Internet.", ShadowToast.getTextOfLatestToast());
        // When the ideas cannot load, no adapter is set at all.
        assertEquals(null, list(work).getAdapter());
    }
}
