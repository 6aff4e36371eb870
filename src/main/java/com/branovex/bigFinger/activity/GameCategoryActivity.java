/*
 * Starts the game category screen for a URL, passed as a string extra under the key URL.
 */
package com.branovex.bigFinger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GameCategoryActivity extends Activity {

    public static final String URL = "url";

    public static void startIntent(Context context, String url) {
        context.startActivity(new Intent(context, GameCategoryActivity.class).putExtra(URL, url));
    }
}
