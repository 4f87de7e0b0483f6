/*
 * Robolectric tests that build the adapters and view bindings outside their screens, using a
 * set-up Home activity only as context and colour source. The adapter tests bind items by hand or
 * through a laid-out RecyclerView. They then compare background colours, visibility and labels,
 * and record each tap callback in taps as "position action". The binding test scans the
 * databinding sources and inflates each class by reflection. It checks every view field against
 * its resource id and its place under the root.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.Home;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.*;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdapterTest {
    /**
     * Prefix for the shape images in the assets; the tests load real files from it.
     */
    static final String ASSET = "file:///android_asset/shape/";
    private Home home;
    private final ArrayList<String> taps = new ArrayList<>();

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    private int color(int res) {
        return home.getColor(res);
    }

    /**
     * Works only on views whose background is a ColorDrawable; any other background fails the
     * cast.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void brushShowsItsModelsWithTheSelectionColoursAndReportsTaps() throws Exception {
        Adapter_Brush brush = new Adapter_Brush(new ArrayList<>(Arrays.asList(
                new BrushModel(ASSET + "1_circle.png", true), new BrushModel(ASSET + "2_heart.png", false))),
                home, (position, action) -> taps.add(position + " " + action));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        list.setAdapter(brush);
        // The list must be the content view so that it is measured and its rows are created; only
        // then does waitFor see both children.
        home.setContentView(list);
        TestServer.waitFor(() -> list.getChildCount() == 2);
        Adapter_Brush.BrushViewHolder b0 = (Adapter_Brush.BrushViewHolder) list.findViewHolderForAdapterPosition(0);
        Adapter_Brush.BrushViewHolder b1 = (Adapter_Brush.BrushViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(color(R.color.colorAccent), background(b0.frm_item));
        assertEquals(color(R.color.colorPrimary), background(b1.frm_item));
        // Images load asynchronously, so the click waits until both image views have a drawable.
        TestServer.waitFor(() -> b0.img.getDrawable() != null && b1.img.getDrawable() != null);
        b1.img.performClick();
        // Tapping the second brush reports position 1 with action 1.
        assertEquals(Arrays.asList("1 1"), taps);
    }

    @Test
    public void lightFTilesFontsAndColoursBindAsTheirBranchesSay() throws Exception {
        Bitmap thumb = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Adapter_LightF lights = new Adapter_LightF(thumb, new ArrayList<>(Arrays.asList(new EffectModel("NONE", true),
                new EffectModel("more", false), new EffectModel(ASSET + "1_circle.png", false))),
                home, (position, action) -> taps.add(position + " " + action));
        Adapter_LightF.StickerViewHolder tile = lights.createViewHolder(new FrameLayout(home), 0);
        // One holder is bound for positions 0, 1 and 2 in turn. This checks that each branch
        // resets what the previous branch set.
        lights.bindViewHolder(tile, 0);
        assertEquals("None", tile.txt_n.getText().toString());
        assertEquals(View.GONE, tile.img_thumb.getVisibility());
        assertEquals(color(R.color.colorAccent), background(tile.frm_main));
        lights.bindViewHolder(tile, 1);
        assertEquals("More", tile.txt_n.getText().toString());
        assertEquals(View.VISIBLE, tile.txt_n.getVisibility());
        assertEquals(color(R.color.txt_light_gray), background(tile.frm_main));
        // The same tile recycled for an effect shows the thumb again and no label.
        lights.bindViewHolder(tile, 2);
        assertEquals(View.GONE, tile.txt_n.getVisibility());
        assertEquals(View.VISIBLE, tile.img_thumb.getVisibility());
        // The thumbnail passed to the constructor must be shown as that very Bitmap object.
        assertSame(thumb, ((BitmapDrawable) tile.img_thumb.getDrawable()).getBitmap());
        tile.img.performClick();
        assertEquals(Arrays.asList("2 1"), taps);

        File font = File.createTempFile("font", ".ttf");
        // The first entry of the stub font zip is copied to a temporary .ttf file, so FontAdapter
        // loads a real file path.
        try (ZipFile zip = new ZipFile("stubs/server/www/Colorbay/fonts/fonts.zip")) {
            Files.write(font.toPath(), zip.getInputStream(zip.entries().nextElement()).readAllBytes());
        }
        FontAdapter fonts = new FontAdapter(home);
        fonts.addAll(new ArrayList<>(Arrays.asList(new FontModel("more", true), new FontModel(font.getPath(), false))));
        View more = fonts.getView(0, null, new FrameLayout(home));
        assertEquals("Download \n More", ((TextView) more.findViewById(R.id.txt_font_style)).getText().toString());
        assertEquals(color(R.color.colorAccent), background(more.findViewById(R.id.ll_bg)));
        View sample = fonts.getView(1, null, new FrameLayout(home));
        TextView text = sample.findViewById(R.id.txt_font_style);
        assertEquals("Abc", text.getText().toString());
        // A typeface other than the default shows that the font file was loaded.
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
        assertEquals(color(R.color.colorPrimaryDark), background(sample.findViewById(R.id.ll_bg)));

        ColorAdapter colors = new ColorAdapter(home);
        colors.addAll(new ArrayList<>(Arrays.asList(new ColorModel("#FF0000", true), new ColorModel("red-ish", false))));
        View red = colors.getView(0, null, new FrameLayout(home));
        assertEquals(Color.RED, background(red.findViewById(R.id.iv_color)));
        assertEquals(View.VISIBLE, red.findViewById(R.id.iv_selected).getVisibility());
        // An unparseable colour string leaves the swatch without any background and the selection
        // mark hidden.
        View bad = colors.getView(1, null, new FrameLayout(home));
        assertNull(bad.findViewById(R.id.iv_color).getBackground());
        assertEquals(View.GONE, bad.findViewById(R.id.iv_selected).getVisibility());
    }

    @Test
    public void eachBindingBindsItsInflatedLayout() throws Exception {
        String pkg = AdapterTest.class.getPackage().getName() + ".databinding";
        String[] sources = new File("src/main/java/" + pkg.replace('.', '/')).list();
        // The source folder is resolved against the working directory, so the test must run from
        // the module folder. Exactly 23 binding sources are expected.
        assertEquals(23, sources.length);
        for (String source : sources) {
            Class<?> type = Class.forName(pkg + "." + source.replace(".java", ""));
            // Each generated binding has a static inflate(LayoutInflater), and the root it returns
            // must have no parent.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(home));
            View root = binding.getRoot();
            assertNull(source, root.getParent());
            for (Field field : type.getFields()) {
                // Static fields are skipped; every other field is cast to View.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                View view = (View) field.get(binding);
                String id = home.getResources().getResourceEntryName(view.getId());
                StringBuilder name = new StringBuilder();
                // Snake-case ids turn into camel case: "ll_back" splits into "ll" and "back" and
                // becomes "llBack", which must equal the field name.
                for (String part : id.split("_")) {
                    name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
                }
                assertEquals(source, name.toString(), field.getName());
                View up = view;
                // Climbs the parents until it reaches the root or a parent that is not a View.
                // Stopping anywhere other than the root means the view lies outside this layout.
                while (up != root && up.getParent() instanceof View) {
                    up = (View) up.getParent();
                }
                assertSame(source + " " + id, root, up);
            }
        }
    }
}
