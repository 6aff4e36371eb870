/*
 * Reads the CHANNEL string from the app's manifest meta-data on every call and compares it with
 * one fixed channel name per check. The constant comes first in each equals call, so a null
 * channel just answers false.
 */
package com.branovex.bigFinger.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The channel the app is shipped for, from the CHANNEL meta-data of AndroidManifest.xml.
 */
public class ChannelUtils {

    public static boolean isVivoMarket(Context context) {
        return "vivo".equals(getChannel(context));
    }

    public static boolean isHuaWeiMarket(Context context) {
        return "huawei".equals(getChannel(context));
    }

    private static String getChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // Null reaches the equals calls, which return false, so an unknown package counts as
            // neither market.
            return null;
        }
    }
}
