// Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage): the OpenGL renderer
// can't run here, so filters work on the CPU over ARGB pixel arrays. This base filter is the
// identity: it leaves the pixels as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    public GPUImageFilter() {
    }

    /**
     * Filters width x height unpremultiplied ARGB pixels (row by row, as Bitmap.getPixels gives
     * them) in place. The base filter changes nothing.
     */
    public void filterPixels(int[] pixels, int width, int height) {
    }
}
