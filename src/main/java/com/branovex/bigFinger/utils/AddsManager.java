/*
 * Singleton that first logs a click under the given key with an empty value map, then asks
 * AdService to play; it returns whether an ad started, and the log line is written even when none
 * does.
 */
package com.branovex.bigFinger.utils;

import android.app.Activity;

import java.util.HashMap;

import ads.AdService;

public class AddsManager {

    private static final AddsManager INSTANCE = new AddsManager();

    public static AddsManager getInstance() {
        return INSTANCE;
    }

    public boolean addsPlay(Activity activity, String click) {
        LogUploadHelper.clickBtn(activity, click, new HashMap<String, String>());
        return AdService.play(activity);
    }
}
