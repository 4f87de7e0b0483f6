/*
 * Drives CropActC, and the screens it hands over to, with synthetic bitmaps. Checks the pixels of
 * the image left in the static Home.MainBitmap and of the PNG saved to the files folder. photo()
 * builds the shared image, and crop() starts CropActC with an optional image_uri. started() waits
 * for the next start and takes it. cutOut() runs the editor_type 1 round trip: CropActC to BgRM,
 * back to CropActC, then on to AIBlend, with BgRM's result fed back by hand. Home's fields are
 * static, so reset() clears them before each test, keeping one test's image or mode from reaching
 * the next.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.AIBlend;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.BgRM;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.CropActC;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.ShapeCrop;
import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** CropActC's square crop and rotation, then ShapeCrop, or BgRM, EraseFni and AIBlend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    /**
     * RED fills the subject; BG and 0xFFD6DEE6 alternate as a checkerboard behind it, which makes
     * the background uneven.
     */
    static final int RED = 0xFFD02020, BG = 0xFFE0E8F0;

    @Before
    public void reset() {
        Home.MainBitmap = null;
        Home.editor_type = 0;
    }

    /**
     * 120x80: a light, slightly uneven background; a red 20x30 subject at (30, 10) with a hole of
     * background colour at (36, 20) that the border can't reach. The square crop is x 20..99.
     */
    static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 120; x++) {
                // The subject covers x 30..49, y 10..39; the 6x8 hole at x 36..41, y 20..27 lies
                // fully inside it, so red surrounds the hole on every side.
                boolean subject = x >= 30 && x < 50 && y >= 10 && y < 40;
                boolean hole = x >= 36 && x < 42 && y >= 20 && y < 28;
                // Background parity: (0,0) has x+y even and gets BG, (1,0) gets the darker tone;
                // the hole follows the same pattern.
                b.setPixel(x, y, subject && !hole ? RED : (x + y) % 2 == 0 ? BG : 0xFFD6DEE6);
            }
        }
        return b;
    }

    static CropActC crop(String imageUri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActC.class);
        if (imageUri != null) {
            intent.putExtra("image_uri", imageUri);
        }
        return Robolectric.buildActivity(CropActC.class, intent).setup().get();
    }

    /** The next activity that activity started (both of the shadow's lists are taken from). */
    static ShadowActivity.IntentForResult started(Activity activity) throws Exception {
        // ShapeCrop and AIBlend are also awaited through the for-result list. The plain list holds
        // the same start and is popped too, or a later getNextStartedActivity would still return
        // it.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Home.editor_type 1 from CropActC's next: BgRM for request 777, its next, then CropActC's
     * result handling up to AIBlend. Returns the bitmap that BgRM showed.
     */
    static Bitmap cutOut(Bitmap image) throws Exception {
        Home.editor_type = 1;
        // "BITMAP" as image_uri makes CropActC take its image from Home.MainBitmap, which is why
        // that is set first.
        Home.MainBitmap = image;
        CropActC crop = crop("BITMAP");
        crop.findViewById(R.id.ll_next).performClick();
        ShadowActivity.IntentForResult request = started(crop);
        assertEquals(777, request.requestCode);
        assertEquals(BgRM.class.getName(), request.intent.getComponent().getClassName());

        // Built from the very intent CropActC sent, so BgRM receives its extras.
        BgRM bgrm = Robolectric.buildActivity(BgRM.class, request.intent).setup().get();
        // Taken before next, so the returned bitmap is the one BgRM displayed; next must then put
        // that same object into Home.MainBitmap.
        Bitmap result = shown(bgrm, R.id.img_main);
        bgrm.findViewById(R.id.ll_next).performClick();
        assertTrue(bgrm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bgrm).getResultCode());
        assertSame(result, Home.MainBitmap);

        // The two activities are built separately and not linked, so BgRM's OK reaches CropActC
        // only through receiveResult with the original request intent.
        shadowOf(crop).receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent aiblend = started(crop).intent;
        assertEquals(AIBlend.class.getName(), aiblend.getComponent().getClassName());
        assertEquals("BITMAP", aiblend.getStringExtra("image_uri"));
        assertTrue(crop.isFinishing());
        return result;
    }

    @Test
    public void shapeBlendRotatesCropsSavesAndOpensShapeCrop() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropActC crop = crop("file://" + file.getPath());
        CropImageView view = crop.findViewById(R.id.cropimageview);
        TestServer.waitFor(() -> view.getDrawable() != null);
        assertTrue(((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(photo()));

        // One rotate tap, then next; editor_type is 0 from reset(), which leads to ShapeCrop.
        crop.findViewById(R.id.frm_rotate).performClick();
        crop.findViewById(R.id.ll_next).performClick();
        Intent next = started(crop).intent;
        assertEquals(ShapeCrop.class.getName(), next.getComponent().getClassName());
        assertEquals("BITMAP", next.getStringExtra("image_uri"));
        assertTrue(crop.isFinishing());

        // Turned 90° clockwise (80x120), then its centre square: the subject at x 40..69, y 10..29.
        Bitmap result = Home.MainBitmap;
        // Trace: turning clockwise sends photo row y to column 79 - y and column x to row x. The
        // subject's rows 10..39 land on columns 40..69 and its columns 30..49 on rows 30..49. The
        // 80x80 square starts at row 20 of 120, moving those rows to 10..29.
        assertEquals(80, result.getWidth());
        assertEquals(80, result.getHeight());
        assertEquals(RED, result.getPixel(40, 10));
        assertEquals(RED, result.getPixel(69, 29));
        // One pixel past the subject's left, right and lower edges must not be red, so the crop is
        // neither shifted nor scaled.
        assertNotEquals(RED, result.getPixel(39, 10));
        assertNotEquals(RED, result.getPixel(70, 29));
        assertNotEquals(RED, result.getPixel(40, 30));
        File[] saved = crop.getFilesDir().listFiles((dir, name) -> name.startsWith("cropped_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).sameAs(result));
    }

    @Test
    public void aiBlendCutsOutTheSubjectAndOpensAIBlendWithItTrimmed() throws Exception {
        Bitmap cut = cutOut(photo());
        // BgRM's image is the 80x80 centre square, photo x 20..99, so a photo x maps to crop x
        // minus 20.
        assertEquals(80, cut.getWidth());
        assertEquals(80, cut.getHeight());
        // The background joined to the border is gone; the subject and its enclosed hole stay.
        assertEquals(Color.TRANSPARENT, cut.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, cut.getPixel(79, 79));
        // (9,20) is photo pixel (29,20): background right beside the subject and joined to the
        // border.
        assertEquals(Color.TRANSPARENT, cut.getPixel(9, 20));
        assertEquals(RED, cut.getPixel(10, 10));
        // (16,20) is photo pixel (36,20), inside the hole; 36 + 20 is even, so it keeps BG.
        assertEquals(BG, cut.getPixel(16, 20));

        // EraseFni trimmed it to the subject's bounding box.
        Bitmap trimmed = Home.MainBitmap;
        assertEquals(20, trimmed.getWidth());
        assertEquals(30, trimmed.getHeight());
        // The subject sits at x 10..29, y 10..39 of the crop, hence 20x30 from (10,10).
        assertTrue(trimmed.sameAs(Bitmap.createBitmap(cut, 10, 10, 20, 30)));
    }

    @Test
    public void eachRotateTapTurnsTheImageByAQuarterAndTheFourthRestoresIt() {
        Bitmap photo = photo();
        Home.MainBitmap = photo;
        CropActC crop = crop("BITMAP");
        CropImageView view = crop.findViewById(R.id.cropimageview);
        for (int tap = 1; tap <= 4; tap++) {
            crop.findViewById(R.id.frm_rotate).performClick();
            Matrix turn = new Matrix();
            // Tap n is compared with the photo turned 90·n degrees at once, so each tap must add a
            // quarter turn to the previous state. The fourth is compared with the untouched photo,
            // so a full turn must restore the exact pixels and size.
            turn.postRotate(90 * tap);
            Bitmap expected = tap == 4 ? photo : Bitmap.createBitmap(photo, 0, 0, 120, 80, turn, false);
            assertTrue("tap " + tap, ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected));
        }
    }

    @Test
    public void anImageWithNoBackgroundIsKeptWholeAndATransparentOneReachesAIBlendAsItIs() throws Exception {
        // Three bands fill the crop: the border's colour (per-channel median) is none of them.
        Bitmap bands = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                bands.setPixel(x, y, x < 20 ? Color.RED : x < 40 ? Color.GREEN : Color.BLUE);
            }
        }
        Bitmap clear = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // cutOut sets both Home fields itself, so the two rounds need no reset(). Both images are
        // already 60x60 squares, so the crop keeps them whole. The all-transparent one,
        // createBitmap's initial pixels, is not trimmed either.
        for (Bitmap image : new Bitmap[]{bands, clear}) {
            assertTrue(cutOut(image).sameAs(image));
            assertEquals(60, Home.MainBitmap.getWidth());
            assertEquals(60, Home.MainBitmap.getHeight());
        }
    }

    @Test
    public void noImageExtraFailsAtOnceAndAnUnreadableImageKeepsTheCropScreen() throws Exception {
        // The app always sends "image_uri" (LocalActivity's picker result); without it initView
        // has no image to show and fails at once.
        assertThrows(NullPointerException.class, () -> crop(null));

        // A picked file that can't be read leaves the frame empty; next then stays on the screen.
        CropActC crop = crop("file:///nonexistent/picked.png");
        crop.findViewById(R.id.ll_next).performClick();
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertFalse(crop.isFinishing());
    }
}
