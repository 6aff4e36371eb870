/*
 * Opens PayActivity on top of the given activity; ExitActivityTest reaches it through the buy
 * button once an account is saved.
 */
package com.branovex.bigFinger.utils;

import android.app.Activity;
import android.content.Intent;

import com.branovex.bigFinger.activity.PayActivity;

public class PageSwitchUtils {

    public static void jumpToPayActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PayActivity.class));
    }
}
