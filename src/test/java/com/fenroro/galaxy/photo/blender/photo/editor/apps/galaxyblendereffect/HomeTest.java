/*
 * Exercises the start screen. The start button opens a two-entry editor dialog, stores the choice
 * in the static Home.editor_type, then launches an image picker. A picked image's URI is passed to
 * the crop screen as the image_uri extra, and a cancelled pick starts nothing. The menu test
 * checks what each entry starts: the albums with a tabtype extra, the privacy page, the store page
 * for this package, a share chooser and a view intent. chooseEditor is package-visible and static
 * so MyWorkTest can reuse it for its own create button.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.CropActC;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.MyWork;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Expected suffix of both the store link and the shared text.
     */
    static final String PACKAGE = "com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect";

    /**
     * Clicks the view, picks the editor in the dialog that follows and returns the picker intent.
     */
    static Intent chooseEditor(Activity activity, View start, int editor) {
        start.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must offer exactly two editors, so the only valid editor arguments are 0 and
        // 1.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // With a null view, performItemClick still fires the list's item-click listener. The
        // editor index is passed as both the position and the id.
        dialog.getListView().performItemClick(null, editor, editor);
        assertEquals(editor, Home.editor_type);
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
        // only the picker it just caused.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        return picker;
    }

    @Test
    public void startChoosesTheEditorAndHandsThePickedPhotoToTheCrop() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.ll_ad).getVisibility());
        // The first picker intent is kept for the results below. The second call, with editor 0,
        // leaves Home.editor_type at 0.
        Intent picker = chooseEditor(home, home.findViewById(R.id.ll_start), 1);
        chooseEditor(home, home.findViewById(R.id.ll_start), 0);

        // A cancelled pick must start nothing.
        shadowOf(home).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The picked URI arrives as the result's data and is forwarded to the crop screen as a
        // string extra, not as intent data.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/photo.png")));
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropActC.class.getName(), crop.getComponent().getClassName());
        assertEquals("file:///sdcard/photo.png", crop.getStringExtra("image_uri"));
    }

    @Test
    public void theMenuOpensTheAlbumsThePolicyAndTheStore() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.ll_work).performClick();
        Intent work = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWork.class.getName(), work.getComponent().getClassName());
        // My work opens the albums on tab 2 and ideas on tab 1. getIntExtra's default of 0 makes a
        // missing extra fail.
        assertEquals(2, work.getIntExtra("tabtype", 0));
        home.findViewById(R.id.ll_ideas).performClick();
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("tabtype", 0));
        home.findViewById(R.id.ll_privacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.ll_rate_us).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
        home.findViewById(R.id.ll_share).performClick();
        // The share entry starts a chooser, and the real send intent is wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(PACKAGE));
        home.findViewById(R.id.ll_more).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }
}
