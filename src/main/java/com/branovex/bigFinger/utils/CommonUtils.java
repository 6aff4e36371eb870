/*
 * A URL is valid only when non-null and wholly matching Android's WEB_URL pattern.
 */
package com.branovex.bigFinger.utils;

import android.util.Patterns;

public class CommonUtils {

    public static boolean isUrlValid(String url) {
        return null != url && Patterns.WEB_URL.matcher(url).matches();
    }
}
