/*
 * Thin wrapper sending debug lines to Android Log; tests read them back through ShadowLog.
 */
package com.branovex.bigFinger.utils;

import android.util.Log;

public class EgameLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
