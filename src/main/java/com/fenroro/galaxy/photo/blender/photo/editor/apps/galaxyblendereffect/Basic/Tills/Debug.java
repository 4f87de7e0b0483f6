/*
 * Static helpers that forward to android.util.Log at error, debug or verbose level and print
 * exceptions; every message passes through String.valueOf, so a null message is logged as the text
 * "null", and a null exception is ignored.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills;

import android.content.Context;
import android.util.Log;

/**
 * Thin wrapper around Log so all app logging goes through one place.
 */
public class Debug {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void PrintException(Exception e) {
        if (e == null) {
            return;
        }
        // Goes to standard error, not through Log with a tag.
        e.printStackTrace();
    }

    public static void printStackTrace(Context context, String tag, Exception e) {
        if (e == null) {
            return;
        }
        // The context is not read; the message and full stack trace go to the error log under tag.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
