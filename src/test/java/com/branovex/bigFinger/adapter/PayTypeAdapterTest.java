/*
 * Tests PayTypeAdapter both inside the real PayActivity list and on its own: row contents, single
 * selection by name, tip visibility, and removed methods going back to their first positions
 * whatever order they are added back in.
 */
package com.branovex.bigFinger.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovex.bigFinger.activity.PayActivity;
import com.branovex.bigFinger.models.PayType;
import com.libii.starfever.egame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTypeAdapterTest {

    /**
     * Same names in the same order as PayActivity's list.
     */
    private static final String[] NAMES = {"支付宝支付", "微信支付", "电信话费支付", "移动话费支付"};

    /**
     * The RecyclerView is the content root's only child, since PayActivity sets it as the content
     * directly.
     */
    private final RecyclerView list = (RecyclerView) ((ViewGroup) Robolectric.buildActivity(PayActivity.class)
            .setup().get().findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void thePayScreenListsTheFourMethodsAndSelectsOnlyTheNamedOne() {
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(NAMES[i], ((TextView) list.getChildAt(i).findViewById(R.id.pay_name)).getText().toString());
            assertNotNull(list.getChildAt(i).findViewById(R.id.pay_icon).getBackground());
        }
        PayTypeAdapter adapter = (PayTypeAdapter) list.getAdapter();
        // A known name selects its row alone; an unknown name selects none.
        for (String name : new String[]{"微信支付", "银联支付"}) {
            adapter.setCurSelectItem(name);
            // Idling runs any posted rebind before the rows are checked.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                assertEquals(NAMES[i].equals(name), list.getChildAt(i).findViewById(R.id.rl_pay_type_c_0).isSelected());
            }
        }
    }

    @Test
    public void aTipShowsOnlyWhenSetAndRemovedMethodsComeBackInTheirOrder() {
        List<PayType> types = new ArrayList<>();
        for (String name : new String[]{NAMES[0], NAMES[1], NAMES[2], NAMES[3], "其他支付"}) {
            // Every row shares one icon; only the names differ, and the fifth name tests ordering
            // past the first four.
            types.add(new PayType(R.drawable.ic_pay_alipay, name));
        }
        // Only the third method gets a tip.
        types.get(2).tip = "话费支付";
        PayTypeAdapter adapter = new PayTypeAdapter(RuntimeEnvironment.getApplication(), types);
        for (int i = 2; i < 4; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(null, 0);
            adapter.onBindViewHolder(holder, i);
            TextView tip = holder.itemView.findViewById(R.id.tv_chinaNet_tip);
            // A row with a tip shows it; a row without one is GONE with empty text.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, tip.getVisibility());
            assertEquals(i == 2 ? "话费支付" : "", tip.getText().toString());
        }

        // Copy of the full ordered list, taken before the adapter removes anything.
        List<PayType> all = new ArrayList<>(types);
        for (String name : new String[]{NAMES[1], NAMES[2], NAMES[3], "其他支付"}) {
            // The adapter edits types itself, as the equality checks on types below show.
            adapter.removeItem(name);
        }
        assertEquals(all.subList(0, 1), types);
        // Added back out of order, yet types ends in the original order.
        for (String name : new String[]{"其他支付", NAMES[3], NAMES[1], NAMES[2]}) {
            adapter.addItem(name);
        }
        assertEquals(all, types);
    }
}
