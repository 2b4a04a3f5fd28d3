/*
 * Wraps android.util.Log so that each message is prefixed with the simple class name of the object
 * passed in. The public logd, logv and loge methods each come in a default-tag and a caller-tag
 * form. They pass a level constant to one of two private log methods, which pick Log.v, Log.d or
 * Log.e. DEBUG is a compile-time constant set to true, so every call logs; setting it false
 * silences all six public methods, loge included.
 */
package com.cyratra.music.remote.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "MUSIC_REMOTE_CLIENT";
    /**
     * Checked in each public method and again inside the verbose and debug branches; the error
     * branch relies only on the outer check.
     */
    public static final boolean DEBUG = true;
    /**
     * Only these three levels reach a Log call; any other value falls to the default branch and is
     * dropped.
     */
    private static final int DEBUG_LEVEL_VERBOSE = 1;

    private static final int DEBUG_LEVEL_DEBUG = 2;

    private static final int DEBUG_LEVEL_ERROR = 3;

    public static void logd(Object object, String message) {
        if (DEBUG) {
            log(object, message, DEBUG_LEVEL_DEBUG);
        }
    }

    public static void logd(Object object, String tag, String message) {
        if (DEBUG) {
            log(object, tag, message, DEBUG_LEVEL_DEBUG);
        }
    }

    public static void logv(Object object, String message) {
        if (DEBUG) {
            log(object, message, DEBUG_LEVEL_VERBOSE);
        }
    }

    public static void logv(Object object, String tag, String message) {
        if (DEBUG) {
            log(object, tag, message, DEBUG_LEVEL_VERBOSE);
        }
    }

    public static void loge(Object object, String message) {
        if (DEBUG) {
            log(object, message, DEBUG_LEVEL_ERROR);
        }
    }

    public static void loge(Object object, String tag, String message){
        if (DEBUG) {
            log(object, tag, message, DEBUG_LEVEL_ERROR);
        }
    }

    /**
     * The object only supplies a class name: null throws NullPointerException at getClass, and an
     * anonymous class gives an empty simple name.
     */
    private static void log(Object object, String message, int level) {
        String className = object.getClass().getSimpleName();
        switch (level) {
            case DEBUG_LEVEL_VERBOSE:
                if (DEBUG) {
                    Log.v(TAG, className + ": " + message);
                }
                break;
            case DEBUG_LEVEL_DEBUG:
                if (DEBUG) {
                    Log.d(TAG, className + ": " + message);
                }
                break;
            case DEBUG_LEVEL_ERROR:
                Log.e(TAG, className + ": " + message);
                break;
            default:
                break;
        }
    }

    /**
     * Same as the three-argument form, but logs under the caller's tag instead of TAG.
     */
    private static void log(Object object, String tag, String message, int level) {
        String className = object.getClass().getSimpleName();
        switch (level) {
            case DEBUG_LEVEL_VERBOSE:
                if (DEBUG) {
                    Log.v(tag, className + ": " + message);
                }
                break;
            case DEBUG_LEVEL_DEBUG:
                if (DEBUG) {
                    Log.d(tag, className + ": " + message);
                }
                break;
            case DEBUG_LEVEL_ERROR:
                Log.e(tag, className + ": " + message);
                break;
            default:
                break;
        }
    }
}
