// Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage): the OpenGL renderer
// can't run here, so filters work on the CPU over ARGB pixel arrays. This base filter is the
// identity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    /** Filters ARGB pixels (as Bitmap.getPixels gives them) in place. */
    public void filterPixels(int[] pixels) {
    }
}
