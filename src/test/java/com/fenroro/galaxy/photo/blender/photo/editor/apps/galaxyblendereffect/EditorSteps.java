/*
 * Static steps for driving an editor activity and checking what layout_main_frame renders. reset()
 * puts a flat 200x100 photo into Home.MainBitmap and sets the ad-related ChangeConstants. open()
 * starts the editor on a file uri or "BITMAP" and waits until the photo shows. frame(), center(),
 * photoCorner(), corner() and edge() sample the frame's rendered bitmap at points worked out from
 * its size, taking the 2:1 photo to span the full width, centred vertically. blendAndShare, back
 * and rules chain the steps on one activity, so each step starts from the state the last one left
 * and their order matters.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.EmojisData;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.SharePhoto;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * The path that ShapeCrop and AIBlend share (same views, each its own code), checked on the pixels
 * of layout_main_frame. The photo is flat and 2:1, so strips of what lies behind show above and below.
 */
final class EditorSteps {
    /**
     * One colour fills the whole photo, so any probe inside it reads PHOTO until an edit changes
     * it.
     */
    static final int PHOTO = 0xFF3366CC;
    /**
     * What gradient expects from the colour wheel touched at its left end (CYAN) and its right end
     * (RED).
     */
    static final int CYAN = 0xFF00FFFF;
    static final int RED = 0xFFFF0000;
    /**
     * Tools driven by seekbar_adjust; temperature has a control of its own and is handled apart.
     */
    static final int[] SLIDER_TOOLS = {R.id.ll_img_brightness, R.id.ll_img_contrast,
            R.id.ll_img_saturation, R.id.ll_img_exposure, R.id.ll_img_hue};

    /** The ad step of the editors' onCreate goes through a banner that fails, then to the content. */
    static void reset() throws Exception {
        TestServer.forgetFileRoots();
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        Home.MainBitmap = photo;
        // These statics persist across activities and tests, so every reset sets them again.
        ChangeConstants.B_type = 3;
        ChangeConstants.B_loader = 1;
        ChangeConstants.adcount = 0;
        ChangeConstants.App_counter = 100;
    }

    static String fileUri() throws Exception {
        // Writes the current Home.MainBitmap, so it must follow reset().
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Home.MainBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Starts the editor as CropActC does and waits for the content and the photo. */
    static <T extends Activity> T open(Class<T> editor, String imageUri) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("image_uri", imageUri);
        T a = Robolectric.buildActivity(editor, intent).setup().get();
        // Both must hold: the ad area has gone and the photo's drawable is set.
        TestServer.waitFor(() -> a.findViewById(R.id.ll_ad).getVisibility() == View.GONE
                && ((ImageView) a.findViewById(R.id.img_main)).getDrawable() != null);
        assertEquals(View.GONE, a.findViewById(R.id.txt_ad).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_menu).getVisibility());
        return a;
    }

    /** The photo shows in the middle of the frame and can be dragged. */
    static void showsUnlockedPhoto(Activity a) {
        assertEquals(PHOTO, center(a));
        View img = a.findViewById(R.id.img_main);
        float x = img.getTranslationX();
        // drag moves the pointer by dx on x only, so an unlocked photo's translation grows by
        // exactly that.
        drag(img, 20);
        assertEquals(x + 20, img.getTranslationX(), 0.01);
    }

    static Bitmap frame(Activity a) {
        return Utils.getCacheBitMap(a.findViewById(R.id.layout_main_frame));
    }

    static int center(Activity a) {
        Bitmap f = frame(a);
        // With the photo centred across the full width, the frame's centre falls inside it.
        return f.getPixel(f.getWidth() / 2, f.getHeight() / 2);
    }

    /** Inside the photo's top left corner: outside every shape's opaque part. */
    static int photoCorner(Activity a) {
        Bitmap f = frame(a);
        // Example: a 400x600 frame holds a 400x200 photo with (600 - 200) / 2 = 200 px strips, so
        // the probe reads (4, 204), four pixels into the photo from its top left.
        return f.getPixel(4, (f.getHeight() - f.getWidth() / 2) / 2 + 4);
    }

    /** The frame's own corner, behind and outside the photo. */
    static int corner(Activity a) {
        return frame(a).getPixel(3, 3);
    }

    /** Edge points in the strips beside the photo: 0 top, 1 bottom, 2 left, 3 right. */
    static int edge(Activity a, int side) {
        Bitmap f = frame(a);
        // Same example: strip is 200, giving top (200, 2), bottom (200, 597), left (2, 100) and
        // right (397, 100); the left and right points lie in the top strip, near its ends.
        int w = f.getWidth(), h = f.getHeight(), strip = (h - w / 2) / 2;
        int[][] at = {{w / 2, 2}, {w / 2, h - 3}, {2, strip / 2}, {w - 3, strip / 2}};
        return f.getPixel(at[side][0], at[side][1]);
    }

    static boolean near(int expected, int actual, int tolerance) {
        // Alpha is ignored; each colour channel may differ by at most tolerance.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
    }

    static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), near(expected, actual, 8));
    }

    static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        // Runs what the click posted to the main looper before the caller inspects the result.
        ShadowLooper.idleMainLooper();
    }

    static void laidOut(View v) throws Exception {
        TestServer.waitFor(() -> v.getWidth() > 0);
    }

    /**
     * xy holds one x,y pair per pointer; pointer i gets id i.
     */
    static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state are 0 and both precisions 1; only action, pointer count and
        // coordinates vary.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static void tap(View v, float x, float y) {
        v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
        ShadowLooper.idleMainLooper();
    }

    static void drag(View v, float dx) {
        v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50 + dx, 50));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50 + dx, 50));
    }

    /** Two fingers 50 px apart spread to 100 px. */
    static void pinch(View v) {
        // Pointer index 1 shifted into the action, so POINTER_DOWN and POINTER_UP refer to the
        // second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | second, 50, 50, 100, 50));
        // Each finger moves 25 px outwards: the span grows from 50 to 100, the factor 2 that
        // lock() checks.
        v.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 25, 50, 125, 50));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | second, 25, 50, 125, 50));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 25, 50));
    }

    static void pick(RecyclerView list, int position) throws Exception {
        laidOut(list);
        list.scrollToPosition(position);
        // A row may only be bound after scrolling, so its holder is awaited before its img view is
        // clicked.
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Opens the colour picker for one side, touches the wheel at fx of its width and confirms. */
    static void pickColour(Activity a, int side, float fx) throws Exception {
        click(a, side);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is the first child of the dialog's custom view container.
        View wheel = ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        laidOut(wheel);
        // Scaling by width minus one keeps the touch inside the wheel: fx 1 lands on its last
        // pixel column.
        tap(wheel, fx * (wheel.getWidth() - 1), wheel.getHeight() / 2f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Colours from the picker, then each direction of the flow dialog: side 1 at the named edge. */
    static void gradient(Activity a) throws Exception {
        click(a, R.id.img_facelight);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_gradiant_controller).getVisibility());
        pickColour(a, R.id.img_side_1, 0f);
        pickColour(a, R.id.img_side_2, 1f);
        assertNear(CYAN, edge(a, 0));
        assertNear(RED, edge(a, 1));
        // Each row: the flow button, the edge expected to show CYAN, the edge expected to show
        // RED; ll_left_right, for example, puts side 1 at the left (2) and side 2 at the right
        // (3).
        int[][] flows = {{R.id.ll_left_right, 2, 3}, {R.id.ll_down_top, 1, 0},
                {R.id.ll_right_left, 3, 2}, {R.id.ll_top_down, 0, 1}};
        for (int[] flow : flows) {
            click(a, R.id.img_flow);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(flow[0]).performClick();
            assertFalse(dialog.isShowing());
            assertNear(CYAN, edge(a, flow[1]));
            assertNear(RED, edge(a, flow[2]));
        }
    }

    /** Lists assets/shape; a pick masks the photo's corner away, entry 0 shows it whole again. */
    static void shape(Activity a, int position) throws Exception {
        click(a, R.id.ll_shape);
        RecyclerView list = a.findViewById(R.id.shape_crop_list_recyclerView);
        // One list entry per file in assets/shape.
        assertEquals(a.getAssets().list("shape").length, list.getAdapter().getItemCount());
        int photo = center(a);
        pick(list, position);
        // The photo's corner must change while its centre keeps its colour.
        TestServer.waitFor(() -> photoCorner(a) != photo);
        assertEquals(photo, center(a));
    }

    static void shapeNone(Activity a) throws Exception {
        pick(a.findViewById(R.id.shape_crop_list_recyclerView), 0);
        int photo = center(a);
        // Entry 0 brings the corner back to the centre's colour.
        TestServer.waitFor(() -> photoCorner(a) == photo);
    }

    /** The activity started for a result, taken off both of Robolectric's lists. */
    static ShadowActivity.IntentForResult request(Activity a) {
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // A start for result appears in both lists; popping the plain one stops later
        // getNextStartedActivity calls from returning it.
        assertEquals(request.intent, shadowOf(a).getNextStartedActivity());
        return request;
    }

    /** Background category: EmojisData for request 555, its pick shows behind the shaped photo. */
    static void background(Activity a) throws Exception {
        click(a, R.id.ll_love);
        ShadowActivity.IntentForResult request = request(a);
        assertEquals(555, request.requestCode);
        assertEquals(EmojisData.class.getName(), request.intent.getComponent().getClassName());
        EmojisData emojis = Robolectric.buildActivity(EmojisData.class, request.intent).setup().get();
        pick(emojis.findViewById(R.id.recycler_emoji), 1);
        assertTrue(emojis.isFinishing());
        Intent result = shadowOf(emojis).getResultIntent();
        // The picked file is the last path segment of emoji_path; its pixel (0,0) gives the colour
        // expected behind the photo.
        String name = Uri.parse(result.getStringExtra("emoji_path")).getLastPathSegment();
        int colour = BitmapFactory.decodeStream(a.getAssets().open("background/" + name)).getPixel(0, 0);
        // The corner must differ before the result arrives, or the wait below would pass with no
        // change.
        assertNotEquals(colour, corner(a));
        shadowOf(a).receiveResult(request.intent, shadowOf(emojis).getResultCode(), result);
        TestServer.waitFor(() -> near(colour, corner(a), 2));
        // The centre stays PHOTO, so the background shows only outside the shaped photo.
        assertEquals(PHOTO, center(a));
    }

    /** Each adjustment changes the photo and cancel drops it; apply keeps one. */
    static void adjustments(Activity a) throws Exception {
        click(a, R.id.ll_adjs);
        SeekBar bar = a.findViewById(R.id.seekbar_adjust);
        for (int tool : SLIDER_TOOLS) {
            click(a, tool);
            // 160 moves each slider off its neutral value; cancel must bring back the original
            // colour.
            bar.setProgress(160);
            assertNotEquals(PHOTO, center(a));
            click(a, R.id.img_cancel);
            assertEquals(PHOTO, center(a));
        }
        click(a, R.id.ll_img_temp);
        View temp = a.findViewById(R.id.seekbar_adjustTemp);
        laidOut(temp);
        // A tap at the left end of the temperature control changes the photo; cancel again
        // restores it.
        tap(temp, 0, temp.getHeight() / 2f);
        assertNotEquals(PHOTO, center(a));
        click(a, R.id.img_cancel);
        assertEquals(PHOTO, center(a));

        click(a, R.id.ll_img_brightness);
        bar.setProgress(160);
        int brighter = center(a);
        // Brightness is applied here, so the cancelled contrast change must fall back to the
        // brightened colour, not to PHOTO.
        click(a, R.id.img_saveEffect);
        click(a, R.id.ll_img_contrast);
        click(a, R.id.img_cancel);
        assertEquals(brighter, center(a));
    }

    /** What the app's lookup effect at position gives for the photo: table lookup(position - 1). */
    static int lookup(Activity a, int position) {
        GPUImageLookupFilter filter = new GPUImageLookupFilter();
        // Position n uses drawable lookup(n - 1): position 3 reads lookup2.
        filter.setBitmap(BitmapFactory.decodeResource(a.getResources(),
                a.getResources().getIdentifier("lookup" + (position - 1), "drawable", a.getPackageName())));
        GPUImage image = new GPUImage(a);
        image.setFilter(filter);
        image.setImage(Home.MainBitmap);
        // The photo is flat, so pixel (0,0) stands for every pixel of the filtered image.
        return image.getBitmapWithFilterApplied().getPixel(0, 0);
    }

    static RecyclerView effects(Activity a) throws Exception {
        click(a, R.id.ll_effect);
        RecyclerView list = a.findViewById(R.id.effects_layout);
        TestServer.waitFor(() -> list.getAdapter() != null);
        // Position 0 shows the plain photo and positions 1..20 map to lookup0..lookup19.
        assertEquals(21, list.getAdapter().getItemCount());
        return list;
    }

    static void effect(Activity a, RecyclerView list, int position) throws Exception {
        int expected = position == 0 ? PHOTO : lookup(a, position);
        pick(list, position);
        // The rendered centre may differ from the computed colour by 2 per channel.
        TestServer.waitFor(() -> near(expected, center(a), 2));
    }

    static void opacity(Activity a) {
        click(a, R.id.ll_textplus);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_opacity_img).getVisibility());
        int before = center(a);
        SeekBar bar = a.findViewById(R.id.seek_img1);
        // At 0 the photo is invisible and the centre shows what lies behind it.
        bar.setProgress(0);
        int behind = center(a);
        assertNotEquals(before, behind);
        bar.setProgress(128);
        // At 128 the centre is a mix: blendARGB moves 128/255, about 0.502, of the way from behind
        // to before.
        assertNear(ColorUtils.blendARGB(behind, before, 128 / 255f), center(a));
        bar.setProgress(255);
        assertEquals(before, center(a));
    }

    static void lock(Activity a) {
        View img = a.findViewById(R.id.img_main);
        float x = img.getTranslationX();
        float scale = img.getScaleX();
        // The first tap locks, so drag and pinch must leave translation and scale alone; the
        // second tap unlocks them.
        click(a, R.id.img_lock);
        drag(img, 30);
        pinch(img);
        assertEquals(x, img.getTranslationX(), 0.01);
        assertEquals(scale, img.getScaleX(), 0.01);
        click(a, R.id.img_lock);
        drag(img, 30);
        assertEquals(x + 30, img.getTranslationX(), 0.01);
        pinch(img);
        // The pinch doubles the span, so an unlocked photo's scale doubles.
        assertEquals(scale * 2, img.getScaleX(), 0.01);
    }

    /** Save writes the frame as PNG into getDir_My, opens SharePhoto with it, which shares it. */
    static void saveAndShare(Activity a, Runnable save) throws Exception {
        // Captured before saving; the saved PNG must match it pixel for pixel.
        Bitmap shown = frame(a);
        save.run();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SharePhoto.class.getName(), intent.getComponent().getClassName());
        assertTrue(a.isFinishing());
        String path = intent.getStringExtra("image_uri");
        assertTrue(path.startsWith(ChangeConstants.getDir_My(a)) && path.endsWith(".png"));
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(new FileInputStream(path))));

        SharePhoto share = Robolectric.buildActivity(SharePhoto.class, intent).setup().get();
        ImageView img = share.findViewById(R.id.img_main);
        TestServer.waitFor(() -> img.getDrawable() != null);
        share.findViewById(R.id.ll_next).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri uses the app's provider authority, package name plus .provider, and names
        // the saved file.
        assertEquals(a.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(new File(path).getName(), stream.getLastPathSegment());
    }

    /** A whole edit, from opening the photo to sharing the saved work, as a user goes. */
    static void blendAndShare(Class<? extends Activity> editor) throws Exception {
        showsUnlockedPhoto(open(editor, fileUri()));
        Activity a = open(editor, "BITMAP");
        showsUnlockedPhoto(a);
        gradient(a);
        shape(a, 1);
        background(a);
        adjustments(a);
        RecyclerView list = effects(a);
        effect(a, list, 3);
        opacity(a);
        lock(a);
        saveAndShare(a, () -> click(a, R.id.img_save));
    }

    /** Back asks: discard closes the editor unsaved, save saves and goes on to SharePhoto. */
    static void back(Class<? extends Activity> editor) throws Exception {
        Activity a = open(editor, "BITMAP");
        click(a, R.id.img_back);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button discards: the editor finishes and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        Activity b = open(editor, "BITMAP");
        // Back opens the same question; its positive button saves.
        b.onBackPressed();
        saveAndShare(b, () -> ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /**
     * Neutral adjustment values, effect 0 against others, mask entry 0, a frame picked through
     * request 222 that shows behind, and a save that yields no file.
     */
    static void rules(Class<? extends Activity> editor) throws Exception {
        Activity a = open(editor, "BITMAP");
        click(a, R.id.ll_adjs);
        SeekBar bar = a.findViewById(R.id.seekbar_adjust);
        for (int tool : SLIDER_TOOLS) {
            click(a, tool);
            bar.setProgress(40);
            // Ending at 100 after 40 must give the plain photo, so 100 is each slider's neutral
            // position.
            bar.setProgress(100);
            assertEquals(PHOTO, center(a));
        }
        click(a, R.id.ll_img_temp);
        View temp = a.findViewById(R.id.seekbar_adjustTemp);
        laidOut(temp);
        tap(temp, 0, 1);
        // The middle of the temperature control, after a tap at its left end, must give the plain
        // photo again.
        tap(temp, temp.getWidth() / 2f, 1);
        assertEquals(PHOTO, center(a));

        RecyclerView list = effects(a);
        effect(a, list, 5);
        // Effect 0 between others must return to the plain photo; 20 is the last entry.
        effect(a, list, 0);
        effect(a, list, 2);
        effect(a, list, 20);

        // A shape first, so the corner shows whatever lies behind the photo.
        shape(a, 2);
        click(a, R.id.ll_framings);
        ShadowActivity.IntentForResult frames = request(a);
        assertEquals(222, frames.requestCode);
        int colour = BitmapFactory.decodeStream(a.getAssets().open("frame/frame_1.png")).getPixel(0, 0);
        assertNotEquals(colour, corner(a));
        // The result is handed in directly with an asset uri, as the frame picker would return it.
        shadowOf(a).receiveResult(frames.intent, Activity.RESULT_OK,
                new Intent().putExtra("emoji_path", "file:///android_asset/frame/frame_1.png"));
        TestServer.waitFor(() -> near(colour, corner(a), 2));
        shapeNone(a);

        // A file in the saved-work folder's place: the picture can't be written.
        File dir = new File(ChangeConstants.getDir_My(a));
        // A plain file takes the folder's place, so the PNG can't be written; delete() only
        // removes an empty folder, so it must hold nothing yet.
        assertTrue(dir.delete() && dir.createNewFile());
        click(a, R.id.img_save);
        // Waits for the save dialog to close; the editor must then neither finish nor start
        // SharePhoto.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
