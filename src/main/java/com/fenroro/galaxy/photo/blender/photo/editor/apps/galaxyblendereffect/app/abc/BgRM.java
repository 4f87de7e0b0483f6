/*
 * Removes a flat background from the photo in Home.MainBitmap and shows the cut-out. onCreate runs
 * RemoveBackground once, before any button can be tapped, and keeps the output in result. The next
 * button writes result back to Home.MainBitmap only when it exists. With no input photo, the
 * shared bitmap stays as it was and the caller still gets RESULT_OK.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.util.Arrays;

/**
 * Background removal for the AI blend. CropActC starts it for request 777 with the crop in
 * Home.MainBitmap; the header's next puts the cut-out back there and closes.
 */
public class BgRM extends LocalActivity {
    /**
     * Largest difference in any channel for a pixel to count as background colour.
     */
    static final int TOLERANCE = 40;
    /**
     * Stays null when Home.MainBitmap was null, and the image view then shows nothing.
     */
    Bitmap result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg_rm);
        ((TextView) findViewById(R.id.header_name)).setText("Cut Out");
        if (Home.MainBitmap != null) {
            result = RemoveBackground(Home.MainBitmap);
        }
        ((ImageView) findViewById(R.id.img_main)).setImageBitmap(result);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ll_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null) {
                    Home.MainBitmap = result;
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * The background colour is the per-channel median of the border pixels. Every pixel joined to
     * the border through pixels within TOLERANCE of that colour becomes transparent.
     */
    static Bitmap RemoveBackground(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        // Sized to hold every border pixel. A w by h image has 2w+2h-4 border pixels when both
        // sides are at least 2, and w or h of them when one side is 1; both fit within 2(w+h).
        int[] border = new int[2 * (w + h)];
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                border[n++] = i;
            }
        }
        // The median is taken per channel, so the colour may match no single border pixel. For a 3
        // by 3 image the 8 border values of a channel are sorted and index 4, the fifth smallest,
        // is used. Color.rgb makes the result opaque.
        int bg = Color.rgb(median(px, border, n, 16), median(px, border, n, 8), median(px, border, n, 0));
        boolean[] removed = new boolean[px.length];
        // A pixel is marked removed before it is queued and is never queued twice, so tail cannot
        // pass px.length.
        int[] queue = new int[px.length];
        int tail = 0;
        for (int k = 0; k < n; k++) {
            if (close(px[border[k]], bg) && !removed[border[k]]) {
                removed[border[k]] = true;
                queue[tail++] = border[k];
            }
        }
        for (int head = 0; head < tail; head++) {
            int p = queue[head], x = p % w;
            // Left and right neighbours are dropped at the row ends so the fill never wraps to the
            // opposite edge. Up and down neighbours fall outside the array on the top and bottom
            // rows, and the range check skips them.
            int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, p - w, p + w};
            for (int q : next) {
                if (q >= 0 && q < px.length && !removed[q] && close(px[q], bg)) {
                    removed[q] = true;
                    queue[tail++] = q;
                }
            }
        }
        for (int i = 0; i < px.length; i++) {
            if (removed[i]) {
                px[i] = Color.TRANSPARENT;
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int median(int[] px, int[] index, int n, int shift) {
        int[] values = new int[n];
        for (int k = 0; k < n; k++) {
            values[k] = (px[index[k]] >> shift) & 0xff;
        }
        Arrays.sort(values);
        return values[n / 2];
    }

    /**
     * Fully transparent pixels always count as background. Otherwise every channel must be within
     * TOLERANCE: against bg (200,200,200), the colour (235,170,200) matches with differences 35,
     * 30 and 0, while (245,200,200) fails on red at 45.
     */
    private static boolean close(int color, int bg) {
        return Color.alpha(color) == 0
                || (Math.abs(Color.red(color) - Color.red(bg)) <= TOLERANCE
                && Math.abs(Color.green(color) - Color.green(bg)) <= TOLERANCE
                && Math.abs(Color.blue(color) - Color.blue(bg)) <= TOLERANCE);
    }
}
