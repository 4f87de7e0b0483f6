/*
 * Holds an effect path, or a label such as "NONE" or "more", and a selection flag.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel;

public class EffectModel {
    public String path;
    public boolean isSelected;

    public EffectModel(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }
}
