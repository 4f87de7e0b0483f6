// Stand-in for androidx.viewbinding.ViewBindings: the helper that generated binding classes use to
// look a view up by id among the descendants of the layout root (the root itself is not checked).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches the children of rootView, each with its own subtree, in child order, for a view with
     * the given id. Returns null when rootView is not a ViewGroup or no descendant has that id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // View.findViewById checks the child itself and then everything below it.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
