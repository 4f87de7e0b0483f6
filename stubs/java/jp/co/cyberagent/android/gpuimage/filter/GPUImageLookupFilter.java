// Stand-in for GPUImage's GPUImageLookupFilter: the OpenGL shader can't run here, so the same
// colour lookup is done on the CPU. The table is the standard 512x512 image of 8x8 tiles, each
// 64x64: blue picks the two neighbouring tiles (floor and ceil of b*63, mixed by the fraction),
// red and green pick the texel inside a tile (x = tileX*64 + r*63, y = tileY*64 + g*63, sampled
// bilinearly). The result is mixed with the source by intensity (default 1.0); alpha is kept
// from the source. With no table the pixels are left unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {
    private static final int TABLE_SIZE = 512;

    private float intensity;
    private Bitmap lookupBitmap;
    private int[] table;
    private int tableWidth;
    private int tableHeight;

    public GPUImageLookupFilter() {
        this(1.0f);
    }

    public GPUImageLookupFilter(float intensity) {
        this.intensity = intensity;
    }

    public synchronized void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public synchronized void setBitmap(Bitmap lookupTable) {
        lookupBitmap = lookupTable;
        table = null;
    }

    public synchronized Bitmap getBitmap() {
        return lookupBitmap;
    }

    @Override
    public void filterPixels(int[] pixels, int width, int height) {
        int[] lut;
        int lutWidth;
        int lutHeight;
        float amount;
        synchronized (this) {
            if (lookupBitmap == null) {
                return;
            }
            if (table == null) {
                tableWidth = lookupBitmap.getWidth();
                tableHeight = lookupBitmap.getHeight();
                table = new int[tableWidth * tableHeight];
                lookupBitmap.getPixels(table, 0, tableWidth, 0, 0, tableWidth, tableHeight);
            }
            lut = table;
            lutWidth = tableWidth;
            lutHeight = tableHeight;
            amount = intensity;
        }
        // A table of another size is read at the same relative positions.
        float scaleX = lutWidth / (float) TABLE_SIZE;
        float scaleY = lutHeight / (float) TABLE_SIZE;

        // Position inside a tile (0..63, continuous) for each 8-bit red / green value.
        float[] inTile = new float[256];
        for (int v = 0; v < 256; v++) {
            inTile[v] = v / 255f * 63f;
        }

        float[] c1 = new float[3];
        float[] c2 = new float[3];
        int count = width * height;
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;

            float blue = b / 255f * 63f;
            int quad1 = (int) Math.floor(blue);
            int quad2 = Math.min(63, (int) Math.ceil(blue));
            float mixBlue = blue - quad1;

            float tx = inTile[r];
            float ty = inTile[g];
            sample(lut, lutWidth, lutHeight, ((quad1 % 8) * 64 + tx) * scaleX,
                    ((quad1 / 8) * 64 + ty) * scaleY, c1);
            sample(lut, lutWidth, lutHeight, ((quad2 % 8) * 64 + tx) * scaleX,
                    ((quad2 / 8) * 64 + ty) * scaleY, c2);

            float nr = c1[0] + (c2[0] - c1[0]) * mixBlue;
            float ng = c1[1] + (c2[1] - c1[1]) * mixBlue;
            float nb = c1[2] + (c2[2] - c1[2]) * mixBlue;
            int outR = clamp(Math.round(r + (nr - r) * amount));
            int outG = clamp(Math.round(g + (ng - g) * amount));
            int outB = clamp(Math.round(b + (nb - b) * amount));
            pixels[i] = (a << 24) | (outR << 16) | (outG << 8) | outB;
        }
    }

    /**
     * Bilinear sample of the table at texel coordinates (x, y), where integer coordinates are
     * texel centres. Writes red, green, blue (0..255) into out.
     */
    private static void sample(int[] lut, int w, int h, float x, float y, float[] out) {
        int x0 = Math.max(0, Math.min(w - 1, (int) Math.floor(x)));
        int y0 = Math.max(0, Math.min(h - 1, (int) Math.floor(y)));
        int x1 = Math.min(w - 1, x0 + 1);
        int y1 = Math.min(h - 1, y0 + 1);
        float fx = Math.max(0f, Math.min(1f, x - x0));
        float fy = Math.max(0f, Math.min(1f, y - y0));
        int p00 = lut[y0 * w + x0];
        int p10 = lut[y0 * w + x1];
        int p01 = lut[y1 * w + x0];
        int p11 = lut[y1 * w + x1];
        for (int c = 0; c < 3; c++) {
            int shift = 16 - 8 * c;
            float top = ((p00 >> shift) & 0xFF) * (1 - fx) + ((p10 >> shift) & 0xFF) * fx;
            float bottom = ((p01 >> shift) & 0xFF) * (1 - fx) + ((p11 >> shift) & 0xFF) * fx;
            out[c] = top * (1 - fy) + bottom * fy;
        }
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
