package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.EmojisData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojisDataTest {
    /** Each category that the editors write to EMOJI_TYPE lists its assets folder; a tap returns it. */
    @Test
    public void listsTheCategoryAndReturnsTheTappedImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String type : new String[]{"frame", "background", "women", "men", "tattoo"}) {
            Utils.setPref(context, "EMOJI_TYPE", type);
            EmojisData emojis = Robolectric.buildActivity(EmojisData.class).setup().get();
            assertEquals(type, ((TextView) emojis.findViewById(R.id.header_name)).getText().toString());
            RecyclerView list = emojis.findViewById(R.id.recycler_emoji);
            String[] names = context.getAssets().list(type);
            // Without this guard, an empty or missing assets folder would pass the count check
            // with zero rows, and last would become -1.
            assertTrue(names.length > 0);
            assertEquals(names.length, list.getAdapter().getItemCount());
            // The last row is picked rather than the first, so a result built from the wrong
            // position fails the path check. With three files, this is position 2 and names[2].
            int last = names.length - 1;
            EditorSteps.pick(list, last);
            ImageView shown = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.img);
            // Polls until the tapped row's image is set before the activity's result is read.
            TestServer.waitFor(() -> shown.getDrawable() != null);
            assertTrue(emojis.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(emojis).getResultCode());
            assertEquals("file:///android_asset/" + type + "/" + names[last],
                    shadowOf(emojis).getResultIntent().getStringExtra("emoji_path"));
        }
    }

    @Test
    public void backReturnsNothing() {
        EmojisData emojis = Robolectric.buildActivity(EmojisData.class).setup().get();
        // Back must finish without a result intent, so a caller gets RESULT_CANCELED and no
        // emoji_path.
        emojis.findViewById(R.id.ll_back).performClick();
        assertTrue(emojis.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(emojis).getResultCode());
        assertNull(shadowOf(emojis).getResultIntent());
    }
}
