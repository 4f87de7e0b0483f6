// Stand-in for androidx.viewbinding (the ViewBinding runtime interface): a generated binding
// class only has to hand back the root view of the layout it bound.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
