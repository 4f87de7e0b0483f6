// Stand-in for the QuadFlask colorpicker library: the dialog's positive-button callback, given
// the picked colour and the list of picked colours (here just that one).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
