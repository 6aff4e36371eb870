/*
 * Robolectric tests for banner loading and tapping through BrandRvAdapter, for the popup screen
 * and for the package row of TestActivity. Banners come from banner(), a tap binds a holder by
 * hand and clicks it, and started activities are read off the host activity's shadow.
 */
package com.branovex.bigFinger;

import static com.branovex.bigFinger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.*;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.branovex.bigFinger.activity.*;
import com.branovex.bigFinger.adapter.BrandRvAdapter;
import com.branovex.bigFinger.models.AdPicBean;
import com.branovex.bigFinger.utils.LogUploadHelper;
import com.branovex.bigFinger.utils.Utils;
import com.branovex.bigFinger.widgets.TaoCanView;
import com.libii.starfever.egame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerPopupAndPackageTest {

    /**
     * Link the first two banners use; it only needs to match the data the started intent carries.
     */
    private static final String TENCENT_LINK = "https://qzs.qq.com/open/mobile/act_20181111/";

    /**
     * A plain host Activity, built fresh for each test, that receives the started intents and
     * toasts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * advId is stored as the string of the int, which is why the log check expects subject_id=11
     * and so on.
     */
    private static AdPicBean banner(int advId, int type, String linkUrl, String picUrl) {
        AdPicBean bean = new AdPicBean();
        bean.advId = String.valueOf(advId);
        bean.type = type;
        bean.linkUrl = linkUrl;
        bean.pic_url = picUrl;
        return bean;
    }

    /**
     * True when the child at that index shows a rounded drawable with radius 14, the radius the
     * banner images are expected to have.
     */
    private static boolean rounded(RecyclerView rv, int position) {
        ImageView iv = rv.getChildAt(position).findViewById(R.id.item_app_gamebrand_iv);
        return iv.getDrawable() instanceof RoundedBitmapDrawable
                && ((RoundedBitmapDrawable) iv.getDrawable()).getCornerRadius() == 14f;
    }

    @Test
    public void eachBannerLoadsRounded() throws Exception {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new BrandRvAdapter(activity, Arrays.asList(
                banner(1, 3, TENCENT_LINK, image()), banner(2, 10, TENCENT_LINK, image())), null));
        activity.setContentView(rv);
        // Glide decodes off the main thread, so await polls until both items are laid out and
        // rounded.
        await(() -> rv.getChildCount() == 2 && rounded(rv, 0) && rounded(rv, 1));
    }

    @Test
    public void aBannerTapIsLoggedAndOpensByType() {
        // Five banners cover each path: type 3 with the QQ link, type 3 with another link, type 10
        // with a valid URL, type 10 with an invalid one, and type 5.
        BrandRvAdapter adapter = new BrandRvAdapter(activity, Arrays.asList(banner(11, 3, TENCENT_LINK, null),
                banner(12, 3, "https://example.com/page", null), banner(13, 10, "https://example.com/category", null),
                banner(14, 10, "not a url", null), banner(15, 5, "https://example.com/other", null)), null);

        Intent intent = tap(adapter, 0);
        // Type 3 with this link is pinned to QQ_PACKAGE.
        assertEquals(Utils.QQ_PACKAGE, intent.getPackage());
        assertEquals(TENCENT_LINK, intent.getDataString());
        intent = tap(adapter, 1);
        // Type 3 with any other link opens a general view intent with no package.
        assertNull(intent.getPackage());
        assertEquals("https://example.com/page", intent.getDataString());
        intent = tap(adapter, 2);
        // Type 10 with a valid URL opens GameCategoryActivity carrying the URL extra.
        assertEquals(GameCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/category", intent.getStringExtra(GameCategoryActivity.URL));
        // Type 10 with an invalid URL starts nothing and shows the configuration-error toast
        // instead.
        assertNull(tap(adapter, 3));
        assertEquals("配置数据有误！", ShadowToast.getTextOfLatestToast());
        // Type 5 starts nothing.
        assertNull(tap(adapter, 4));
        // Every tap logs a click with the banner's id as subject_id, whatever it opens.
        for (int id = 11; id <= 15; id++) {
            assertTrue(logged("click " + LogUploadHelper.Click.CLICK_APP_GAME_SUBJECT + " {subject_id=" + id + "}"));
        }
    }

    private Intent tap(BrandRvAdapter adapter, int position) {
        // Creates a holder with a null parent and view type 0, skipping layout entirely.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(null, 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void thePopupShowsItsLayoutAndClosesWithNoTransition() {
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class).setup().get();
        // The popup's content holds exactly one child, its layout root.
        assertEquals(1, ((ViewGroup) popup.findViewById(android.R.id.content)).getChildCount());
        popup.finish();
        // After finish both pending transition ids are 0, so no animation was set.
        assertEquals(0, shadowOf(popup).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, shadowOf(popup).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void testActivityShowsEightPackagesWithTheFourthFocused() {
        // TestActivity's content root is a TaoCanView; eight packages are expected, with index 3
        // focused.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        TaoCanView view = (TaoCanView) ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, view.getChildCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 3, view.getChildAt(i).isSelected());
            // Comparing with child 0 works only because child 0 is not the focused one.
            assertEquals(i == 3, color(view, i) != color(view, 0));
        }
    }

    private static int color(TaoCanView view, int i) {
        // View.setBackgroundColor stores a ColorDrawable, so this cast holds for TaoCanView's
        // children.
        return ((ColorDrawable) view.getChildAt(i).getBackground()).getColor();
    }
}
