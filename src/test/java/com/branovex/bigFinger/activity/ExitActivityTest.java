/*
 * Robolectric tests of ExitActivity: opening sound, log, animation and background, the voice
 * button's replay, the watch-ad and buy buttons, back press, and closing on an OrderEvent. setUp
 * gives every media source a fixed length and an ad to AdService; tap finds a view by its text,
 * clicks it and returns the class it started.
 */
package com.branovex.bigFinger.activity;

import static com.branovex.bigFinger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.branovex.bigFinger.event.OrderEvent;
import com.branovex.bigFinger.utils.*;
import com.branovex.bigFinger.utils.account.AccountSaver;
import com.libii.starfever.egame.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.ArrayList;

import ads.AdService;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Before
    public void setUp() {
        // MediaInfo(1000, 0): a 1000 ms duration and no preparation delay, so the sound plays at
        // once and ends after one simulated second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // AdService keeps this flag in a static field that outlives a test, so each test sets it
        // again.
        AdService.setHasAd(true);
    }

    private static ActivityController<ExitActivity> start() {
        return Robolectric.buildActivity(ExitActivity.class).setup();
    }

    private static String tap(ExitActivity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches visible text, so changing a button's words breaks the lookup, and get(0) throws
        // when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return started(activity);
    }

    @Test
    public void opensWithSoundLogVoiceAnimationAndTheSavedBackgroundOnly() throws Exception {
        ExitActivity activity = start().get();
        // With no saved URL the background ImageView stays empty.
        assertNull(((ImageView) activity.findViewById(R.id.exit_bg_iv)).getDrawable());
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertTrue(logged("page " + LogUploadHelper.PageShow.PAGE_EXIT_ADDS));
        assertTrue(activity.findViewById(R.id.voice).getAnimation() instanceof ScaleAnimation);

        // commit writes synchronously, so the next activity to start reads the path.
        activity.getSharedPreferences(PreferenceUtils.PREFS, 0).edit().putString(PreferenceUtils.AD_BG_PIC_URL, image()).commit();
        // A fresh activity picks the preference up during its own setup.
        ImageView bg = start().get().findViewById(R.id.exit_bg_iv);
        // The placeholder is smaller: the file's bitmap comes cropped to the view.
        await(() -> bg.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) bg.getDrawable()).getBitmap().getWidth() == bg.getWidth());
    }

    @Test
    public void voiceReplaysFromTheStartOnlyWhenIdle() {
        ExitActivity activity = start().get();
        MediaPlayer player = activity.getMediaPlayer();
        View voice = activity.findViewById(R.id.voice);
        // The test expects part of the sound already played by the end of setup.
        int playedMs = player.getCurrentPosition();
        assertTrue(player.isPlaying() && playedMs > 0);
        // A click while playing changes nothing; the position stays where it was.
        voice.performClick();
        assertEquals(playedMs, player.getCurrentPosition());
        // One simulated second covers the 1000 ms length, so playback ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        // Once idle, a click restarts the sound from position 0.
        voice.performClick();
        assertTrue(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void watchAddsFinishesOnPauseOnlyWhenAnAdStarted() {
        ActivityController<ExitActivity> controller = start();
        // The watch-ad button; AdService starts because it has an ad.
        assertEquals(AdService.class.getName(), tap(controller.get(), "看广告"));
        assertTrue(logged("click " + LogUploadHelper.Click.CLICK_EXIT_ADDS_WATCH + " {}"));
        // Once an ad started, pausing the activity finishes it.
        assertTrue(controller.pause().get().isFinishing());

        AdService.setHasAd(false);
        controller = start();
        // With no ad nothing starts, and pausing leaves the activity open.
        assertNull(tap(controller.get(), "看广告"));
        assertFalse(controller.pause().get().isFinishing());
    }

    @Test
    public void payOpensThePayScreenOnlyWithAnAccount() {
        ExitActivity activity = start().get();
        // Without a saved account the buy button shows a toast and starts nothing.
        assertNull(tap(activity, "购买"));
        assertEquals("您手机未开通权限，用户暂未生成", ShadowToast.getTextOfLatestToast());
        // After any account id is saved, the buy button opens PayActivity.
        AccountSaver.getInstance(activity).saveAccount("id");
        assertEquals(PayActivity.class.getName(), tap(activity, "购买"));
    }

    @Test
    public void backOpensTheExitDialog() {
        ExitActivity activity = start().get();
        // Back starts ExitDialogActivity with IS_BACK_CLOSE and isGameTop both set true.
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitDialogActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(ExitDialogActivity.IS_BACK_CLOSE, false));
        assertTrue(intent.getBooleanExtra("isGameTop", false));
    }

    @Test
    public void anOrderEventClosesTheScreen() {
        ActivityController<ExitActivity> controller = start();
        // Delivery on the default bus is synchronous here, since the activity is already finishing
        // at the next assert.
        EventBus.getDefault().post(new OrderEvent());
        assertTrue(controller.get().isFinishing());
        // Destroying the activity must unregister it, or the bus would keep a dead subscriber
        // across tests.
        assertFalse(EventBus.getDefault().isRegistered(controller.destroy().get()));
    }
}
