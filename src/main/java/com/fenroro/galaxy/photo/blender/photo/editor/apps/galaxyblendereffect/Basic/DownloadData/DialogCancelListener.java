/*
 * Callback through which DownloadingDialog reports a press of its close button; the shown code
 * only passes true.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.DownloadData;

public interface DialogCancelListener {
    void responce(Boolean clicked);
}
