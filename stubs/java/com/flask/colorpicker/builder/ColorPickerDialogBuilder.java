// Stand-in for the QuadFlask colorpicker library's ColorPickerDialogBuilder: builds an appcompat
// AlertDialog whose content view is a ColorPickerView. The positive button hands the picked
// colour (white until the wheel is touched) and new Integer[]{picked} to
// its ColorPickerClickListener. Slider, colour-edit and preview options do nothing: this
// stand-in has no sliders, edit box or preview strip (the wheel's marker shows the colour).
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final ColorPickerView colorPickerView;
    private CharSequence title;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.colorPickerView = new ColorPickerView(context);
        this.colorPickerView.setColor(0xFFFFFFFF);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        colorPickerView.addOnColorChangedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text,
            ColorPickerClickListener onClickListener) {
        positiveText = text;
        positiveListener = onClickListener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text,
            DialogInterface.OnClickListener onClickListener) {
        negativeText = text;
        negativeListener = onClickListener;
        return this;
    }

    /**
     * Each option method from here through setColorEditTextColor only returns the builder. In the
     * library, these methods hide or show the lightness and alpha sliders, the hex colour edit box
     * and the colour preview strip, and set the text colour of that edit box.
     */
    public ColorPickerDialogBuilder noSliders() {
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        return this;
    }

    public ColorPickerDialogBuilder showColorPreview(boolean show) {
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int argb) {
        return this;
    }

    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        ViewParent parent = colorPickerView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(colorPickerView);
        }
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        colorPickerView.setPadding(padding, padding, padding, padding);
        builder.setView(colorPickerView);
        if (positiveText != null || positiveListener != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveListener != null) {
                        int picked = colorPickerView.getSelectedColor();
                        // The library passes every colour held in its preview slots as allColors,
                        // while this stub always passes a one-element array holding the picked
                        // colour.
                        positiveListener.onClick(dialog, picked, new Integer[] {picked});
                    }
                }
            });
        }
        if (negativeText != null || negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
