/*
 * Runs the shared EditorSteps scenarios against the ShapeCrop activity: blending a photo and
 * saving it for sharing, the save-or-discard prompt on back, and the rules for neutral values, an
 * empty mask, other results and a failed save.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.ShapeCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The shape blend editor; its steps are the ones AIBlend shares (EditorSteps). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeCropTest {
    /**
     * EditorSteps.reset runs before every test, so nothing set by an earlier scenario carries into
     * the next one.
     */
    @Before
    public void setUp() throws Exception {
        EditorSteps.reset();
    }

    @Test
    public void blendsThePhotoAndSavesItForSharing() throws Exception {
        EditorSteps.blendAndShare(ShapeCrop.class);
    }

    @Test
    public void backAsksToSaveOrDiscard() throws Exception {
        EditorSteps.back(ShapeCrop.class);
    }

    @Test
    public void neutralValuesEffectZeroMaskZeroOtherResultsAndAFailedSave() throws Exception {
        EditorSteps.rules(ShapeCrop.class);
    }
}
