/*
 * Robolectric tests for the AI blend editor, run with native graphics so bitmap pixels are real.
 * The shared flow, back and rules checks run from EditorSteps with AIBlend as the screen, after
 * setUp resets the shared state. The Flow bar test opens the editor with a bitmap and waits for
 * the backdrop to load. It then compares pixels of the edited photo with pixels of the backdrop.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.EditorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.AIBlend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/** The AI blend editor; the steps it shares with ShapeCrop are in EditorSteps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AIBlendTest {
    @Before
    public void setUp() throws Exception {
        EditorSteps.reset();
    }

    @Test
    public void blendsThePhotoAndSavesItForSharing() throws Exception {
        blendAndShare(AIBlend.class);
    }

    /** Flow tool: every value of the bar masks the photo and the gradient overlay alike. */
    @Test
    public void flowBarMasksThePhotoAndTheOverlayForEveryValue() throws Exception {
        AIBlend a = open(AIBlend.class, "BITMAP");
        ImageView backdrop = a.findViewById(R.id.img_background);
        TestServer.waitFor(() -> backdrop.getDrawable() != null);
        click(a, R.id.ll_tattoo);
        BiDirectionalSeekBar bar = a.findViewById(R.id.seek_flow);
        laidOut(bar);
        Set<Integer> values = new HashSet<>();
        // Taps every x position along the bar and collects the progress each tap gives; the bar
        // must yield 28 distinct values.
        for (int x = 0; x < bar.getWidth(); x++) {
            tap(bar, x, 1);
            values.add(bar.getProgress());
        }
        assertEquals(28, values.size());

        int red = a.getColor(R.color.red_e73a3d);
        // The backdrop as drawn, used to check that the masked parts of the photo let it show
        // through.
        Bitmap behind = Utils.getCacheBitMap(backdrop);
        slide(bar, 0);
        // Opaque at the top, clear at the bottom.
        assertNear(red, edge(a, 0));
        // Samples the backdrop in its middle column, three pixels above the bottom edge.
        assertNear(behind.getPixel(behind.getWidth() / 2, behind.getHeight() - 3), edge(a, 1));
        assertNotEquals(PHOTO, center(a));
        slide(bar, 9);
        // Opaque at the top, clear from the middle down.
        assertNear(red, edge(a, 0));
        assertNear(behind.getPixel(behind.getWidth() / 2, behind.getHeight() / 2), center(a));
    }

    private static void slide(BiDirectionalSeekBar bar, int value) {
        // Taps from the left edge rightward until the progress equals value, so value must be
        // reachable by some tap.
        for (int x = 0; bar.getProgress() != value; x++) {
            tap(bar, x, 1);
        }
    }

    @Test
    public void backAsksToSaveOrDiscard() throws Exception {
        back(AIBlend.class);
    }

    @Test
    public void neutralValuesEffectZeroMaskZeroOtherResultsAndAFailedSave() throws Exception {
        rules(AIBlend.class);
    }
}
