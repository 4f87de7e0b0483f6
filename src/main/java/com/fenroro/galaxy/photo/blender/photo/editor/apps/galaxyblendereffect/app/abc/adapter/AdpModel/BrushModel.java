/*
 * Holds a brush image path and whether that brush is selected in its list.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel;

public class BrushModel {
    public String path;
    public boolean isSelected;

    public BrushModel(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }
}
