/*
 * Shows the pop_activity layout, sets no page log key, and closes with no exit animation.
 */
package com.branovex.bigFinger.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.libii.starfever.egame.R;

public class PopupActivity extends AbsActivity {
    @Override
    protected void setTcPageLogKey() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_activity);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations after finish removes the closing transition.
        overridePendingTransition(0,0);
    }
}
