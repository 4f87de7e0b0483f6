// Stand-in for GPUImage's GPUImageLookupFilter: the OpenGL shader can't run here, so the same
// colour lookup is done on the CPU. The table is the standard 512x512 image of 8x8 tiles, each
// 64x64: blue picks the two neighbouring tiles (floor and ceil of b*63, mixed by the fraction),
// red and green pick the texel inside a tile (x = tileX*64 + r*63, y = tileY*64 + g*63, nearest).
// Alpha is kept from the source.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {
    private int[] table;

    public void setBitmap(Bitmap lookupTable) {
        table = new int[512 * 512];
        lookupTable.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    @Override
    public void filterPixels(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float blue = (p & 0xFF) / 255f * 63f;
            int quad1 = (int) blue;
            int quad2 = Math.min(63, quad1 + 1);
            float mix = blue - quad1;
            int x = Math.round(((p >> 16) & 0xFF) / 255f * 63f);
            int y = Math.round(((p >> 8) & 0xFF) / 255f * 63f);
            int c1 = table[((quad1 / 8) * 64 + y) * 512 + (quad1 % 8) * 64 + x];
            int c2 = table[((quad2 / 8) * 64 + y) * 512 + (quad2 % 8) * 64 + x];
            int out = p & 0xFF000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                float a = (c1 >> shift) & 0xFF;
                float b = (c2 >> shift) & 0xFF;
                out |= Math.round(a + (b - a) * mix) << shift;
            }
            pixels[i] = out;
        }
    }
}
