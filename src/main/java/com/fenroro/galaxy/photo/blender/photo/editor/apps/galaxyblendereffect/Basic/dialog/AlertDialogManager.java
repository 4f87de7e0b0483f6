package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.dialog;

// Held by LocalActivity as "alert"; no screen uses it, so it has no members.
public class AlertDialogManager {
}
