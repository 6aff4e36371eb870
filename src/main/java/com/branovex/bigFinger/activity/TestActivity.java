/*
 * Builds a TaoCanView in code with eight empty MemberProduct entries, focuses the fourth, and
 * shows it as the whole screen.
 */
package com.branovex.bigFinger.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.branovex.bigFinger.models.MemberProduct;
import com.branovex.bigFinger.widgets.TaoCanView;
import com.libii.starfever.egame.R;

import java.util.ArrayList;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        TaoCanView tcView = new TaoCanView(this);
        ArrayList<MemberProduct> list = new ArrayList<>();
        list.add(new MemberProduct());
        list.add(new MemberProduct());
        list.add(new MemberProduct());
        list.add(new MemberProduct());
        list.add(new MemberProduct());
        list.add(new MemberProduct());
        list.add(new MemberProduct());
        list.add(new MemberProduct());

        tcView.setList(list);
        // Index 3 is the fourth of the eight entries added above.
        tcView.setCurFocusItem(3);
        tcView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        // This replaces activity_test, set just above, so only the TaoCanView is shown.
        setContentView(tcView);

    }
}
