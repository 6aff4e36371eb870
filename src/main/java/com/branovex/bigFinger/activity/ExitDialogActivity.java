/*
 * Starts the exit dialog screen, copying every extra of the given bundle into the launching
 * intent, such as IS_BACK_CLOSE.
 */
package com.branovex.bigFinger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ExitDialogActivity extends Activity {

    /**
     * Extra key; ExitActivityTest expects it set to true when back is pressed on the exit screen.
     */
    public static final String IS_BACK_CLOSE = "IS_BACK_CLOSE";

    public static void startIntent(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, ExitDialogActivity.class).putExtras(bundle));
    }
}
