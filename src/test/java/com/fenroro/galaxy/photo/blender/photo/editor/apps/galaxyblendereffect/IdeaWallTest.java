/*
 * Tests the full-screen pager, which shows either server idea images (tabtype 1) or saved files
 * (tabtype 2). Its save, share and delete actions work on the page currently shown. setUp prepares
 * each test: it points ChangeConstants.ServerUrl at the local test server, sets the static ad
 * counters, clears TestServer's file roots and empties the save folder, so counts and names start
 * fresh. Saved images are compared by their top-left pixel after decoding, which native graphics
 * mode makes real. Deletion goes through a Yes/No dialog and sets Home.Flag_Mywork, which the
 * album list reads on resume.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.IdeaWall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdeaWallTest {
    private Context ctx;
    /**
     * Folder given by ChangeConstants.getDir_My. It is emptied before each test, so
     * dir.list().length counts only the files this test creates.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        TestServer.ensure();
        ctx = RuntimeEnvironment.getApplication();
        // Must be set before ideas() builds its URLs through getServerUrlPath.
        ChangeConstants.ServerUrl = ctx.getString(R.string.server_url);
        // As Splash leaves them: banners of both kinds, the content waiting for the banner.
        ChangeConstants.App_counter = 100;
        ChangeConstants.adcount = 0;
        ChangeConstants.B_type = 3;
        ChangeConstants.B_loader = 1;
        TestServer.forgetFileRoots();
        dir = new File(ChangeConstants.getDir_My(ctx));
        // The folder must exist here: listFiles returns null for a missing directory, and the loop
        // would throw.
        for (File f : dir.listFiles()) {
            f.delete();
        }
    }

    /**
     * Passes the paths or URLs, the start page and the tab type as extras, and takes the activity
     * to the resumed state through setup.
     */
    private IdeaWall open(ArrayList<String> list, int pos, int tabtype) {
        Intent intent = new Intent(ctx, IdeaWall.class).putStringArrayListExtra("imagepager", list)
                .putExtra("currentPos", pos).putExtra("tabtype", tabtype);
        return Robolectric.buildActivity(IdeaWall.class, intent).setup().get();
    }

    /**
     * Builds URLs for idea_1_o.png to idea_3_o.png, so page index i holds idea_(i+1), matching the
     * files under stubs/server/www/wallpaper/ideas.
     */
    private ArrayList<String> ideas() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            list.add(ChangeConstants.getServerUrlPath("wallpaper/ideas/idea_" + i + "_o.png"));
        }
        return list;
    }

    /**
     * Decodes a PNG file and returns its ARGB pixel at (0, 0). A wrong page is caught only if the
     * stubs differ at that pixel.
     */
    private static int corner(String path) throws Exception {
        byte[] png = Files.readAllBytes(Paths.get(path));
        return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
    }

    private void click(IdeaWall wall, int id) {
        wall.findViewById(id).performClick();
    }

    /**
     * The chooser can start after the click returns, once the page is saved. So this polls with
     * peek, which leaves the intent queued for getNextStartedActivity to take. It then returns the
     * EXTRA_STREAM of the wrapped send intent.
     */
    private Uri sharedUri(IdeaWall wall) throws Exception {
        TestServer.waitFor(() -> shadowOf(wall).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(wall).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void saveDownloadsTheSwipedPageAsPng() throws Exception {
        IdeaWall wall = open(ideas(), 0, 1);
        // In tabtype 1 the header reads Images, and save is offered instead of delete.
        assertEquals("Images", ((TextView) wall.findViewById(R.id.header_name)).getText().toString());
        assertEquals(View.GONE, wall.findViewById(R.id.ll_ad).getVisibility());
        assertEquals(View.VISIBLE, wall.findViewById(R.id.ll_save).getVisibility());
        assertEquals(View.GONE, wall.findViewById(R.id.ll_delete).getVisibility());

        ((ViewPager) wall.findViewById(R.id.pager)).setCurrentItem(2);
        click(wall, R.id.ll_save);
        TestServer.waitFor(() -> "Successfully Saved.".equals(ShadowToast.getTextOfLatestToast()));
        // The saved name is the activity's public file_name field with .png appended.
        String saved = dir + "/" + wall.file_name + ".png";
        assertEquals(corner("stubs/server/www/wallpaper/ideas/idea_3_o.png"), corner(saved));
        // After a successful save, the download label turns to the accent colour.
        assertEquals(ctx.getColor(R.color.colorAccent), ((TextView) wall.findViewById(R.id.t_download)).getCurrentTextColor());
        // Saving alone must not start a share.
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void shareSavesThePageThenSharesTheSavedFile() throws Exception {
        // Opened on page 1, so the shared file must be the copy of idea_2.
        IdeaWall wall = open(ideas(), 1, 1);
        click(wall, R.id.ll_share);
        Uri uri = sharedUri(wall);
        // The download toast is already shown when the share starts, so the page was saved first.
        assertEquals("Download completed.", ShadowToast.getTextOfLatestToast());
        // Only the last segment is compared, so this test does not fix whether the URI is a file
        // or a provider URI.
        assertEquals(wall.file_name + ".png", uri.getLastPathSegment());
        assertEquals(corner("stubs/server/www/wallpaper/ideas/idea_2_o.png"), corner(dir + "/" + uri.getLastPathSegment()));
    }

    @Test
    public void aFailedDownloadIsToldAndNothingIsShared() throws Exception {
        ArrayList<String> list = ideas();
        // Page 0 points at a name the server does not have, so its download fails.
        list.set(0, ChangeConstants.getServerUrlPath("wallpaper/ideas/missing.png"));
        IdeaWall wall = open(list, 0, 1);
        click(wall, R.id.ll_share);
        TestServer.waitFor(() -> ctx.getString(R.string.failed_to_save).equals(ShadowToast.getTextOfLatestToast()));
        // A failed download leaves no file in the save folder.
        assertEquals(0, dir.list().length);
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void offlineSaveSavesNothing() {
        // With no active network, the toast is read at once, with no wait, and no file may appear.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IdeaWall wall = open(ideas(), 0, 1);
        click(wall, R.id.ll_save);
        assertEquals("Please Connect the Internet.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dir.list().length);
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    /**
     * Clicks delete, checks the Yes/No labels, presses the given button, then idles the main
     * looper so the click handler and any pager update finish before the caller's asserts.
     */
    private void delete(IdeaWall wall, int button) {
        click(wall, R.id.ll_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedWorkSharesAndDeletesWithYesNo() throws Exception {
        // One-byte files are enough, since share and delete are checked only by path and
        // existence.
        ArrayList<String> files = new ArrayList<>();
        for (String name : Arrays.asList("a", "b", "c")) {
            File f = new File(dir, name + ".png");
            Files.write(f.toPath(), new byte[1]);
            files.add(f.getPath());
        }
        // Opened on b (index 1) with tabtype 2, the saved-work mode, where delete replaces save.
        IdeaWall wall = open(files, 1, 2);
        assertEquals(View.GONE, wall.findViewById(R.id.ll_save).getVisibility());
        assertEquals(View.VISIBLE, wall.findViewById(R.id.ll_delete).getVisibility());
        click(wall, R.id.ll_share);
        assertEquals("b.png", sharedUri(wall).getLastPathSegment());

        delete(wall, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(dir, "b.png").exists());
        assertEquals(0, Home.Flag_Mywork);

        delete(wall, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, "b.png").exists());
        assertEquals("Successfully Deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Home.Flag_Mywork);
        // After b is deleted the adapter holds a and c, and the pager stays at index 1, which is
        // now c.
        assertEquals(2, ((ViewPager) wall.findViewById(R.id.pager)).getAdapter().getCount());
        // The page now shown (c) is the one the actions use.
        click(wall, R.id.ll_share);
        assertEquals("c.png", sharedUri(wall).getLastPathSegment());

        // Deleting c leaves only a. The activity stays open while a page remains and finishes once
        // the last page is deleted.
        delete(wall, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, "c.png").exists());
        assertFalse(wall.isFinishing());
        delete(wall, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, "a.png").exists());
        assertTrue(wall.isFinishing());
    }

    @Test
    public void withoutExtrasItCloses() {
        // Without the imagepager extra there is nothing to show, and the activity finishes during
        // setup.
        assertTrue(Robolectric.buildActivity(IdeaWall.class).setup().get().isFinishing());
    }
}
