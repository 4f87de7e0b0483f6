// Stand-in for the QuadFlask colorpicker library: called while the wheel is being dragged.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
