/*
 * Opens a URL with an ACTION_VIEW intent, either through any app that handles it or pinned to the
 * QQ_PACKAGE app.
 */
package com.branovex.bigFinger.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startActivityToTecent(Context context, String url) {
        // setPackage limits resolution to that single package; the banner test sees it on the
        // started intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(QQ_PACKAGE));
    }
}
