// Stand-in for the QuadFlask colorpicker library: called when the finger lifts off the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
