/*
 * setList rebuilds the row from scratch, with one fixed-size plain View for each product, then
 * clears the focus. setCurFocusItem marks at most one child selected with an orange background and
 * paints all the others gray.
 */
package com.branovex.bigFinger.widgets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.branovex.bigFinger.models.MemberProduct;

import java.util.ArrayList;

/**
 * A row of member packages, one item for each product, the focused one drawn apart.
 */
public class TaoCanView extends LinearLayout {

    public TaoCanView(Context context) {
        super(context);
    }

    public void setList(ArrayList<MemberProduct> list) {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // 96 and 4 are raw pixels, not dp.
            LayoutParams params = new LayoutParams(96, 96);
            params.setMargins(4, 4, 4, 4);
            addView(new View(getContext()), params);
        }
        // -1 matches no index, so every child starts unselected and gray.
        setCurFocusItem(-1);
    }

    /**
     * Example: position 3 of 8 selects only child 3; an out-of-range position, such as -1, leaves
     * every child unfocused.
     */
    public void setCurFocusItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setBackgroundColor(i == position ? 0xFFFF9800 : 0xFF90A4AE);
        }
    }
}
