package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.ZoomViews;

import android.view.MotionEvent;
import android.view.View;

/** Receives every touch event seen by a {@link MultiTouchListener}, before it moves the view. */
public interface MyTouchListener {
    void callback(View view, MotionEvent event);
}
