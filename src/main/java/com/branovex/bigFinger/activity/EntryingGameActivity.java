package com.branovex.bigFinger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The screen that enters the game; the game itself lies outside this code.
 */
public class EntryingGameActivity extends Activity {

    public static void startEntryingGameActivity(Context context) {
        context.startActivity(new Intent(context, EntryingGameActivity.class));
    }
}
