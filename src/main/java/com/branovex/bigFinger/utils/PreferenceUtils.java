/*
 * Reads the saved ad background picture URL from the private preferences file egame_config; when
 * the key is unset the default given here comes back.
 */
package com.branovex.bigFinger.utils;

import android.content.Context;

public class PreferenceUtils {

    public static final String PREFS = "egame_config";
    public static final String AD_BG_PIC_URL = "ad_bg_pic_url";

    public static String getAdBgPicUrl(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(AD_BG_PIC_URL, "");
    }
}
