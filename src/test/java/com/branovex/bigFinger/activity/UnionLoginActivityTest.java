/*
 * Robolectric tests of UnionLoginActivity's launch flow: a GIF shows, and login waits until its
 * 600 ms have passed. A successful sign-in then saves an account and opens EntryingGameActivity;
 * with CHANNEL set to match isVivoMarket its event is logged, and a failed sign-in stays on the
 * screen.
 */
package com.branovex.bigFinger.activity;

import static com.branovex.bigFinger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.branovex.bigFinger.utils.LogUploadHelper;
import com.branovex.bigFinger.utils.account.AccountSaver;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.libii.starfever.egame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

import signin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class UnionLoginActivityTest {

    @After
    public void tearDown() {
        // SignInService keeps its failure flag in a static field, so it is cleared after every
        // test.
        SignInService.setFails(false);
    }

    /** Starts the launcher and waits until its GIF, three frames of 200 ms, shows. */
    private static UnionLoginActivity startWithTheGifShown() throws InterruptedException {
        UnionLoginActivity activity = Robolectric.buildActivity(UnionLoginActivity.class).setup().get();
        ImageView iv = activity.findViewById(R.id.union_login_iv);
        // GIF decoding is asynchronous, so the helper polls until a GifDrawable is set.
        await(() -> iv.getDrawable() instanceof GifDrawable);
        return activity;
    }

    private static void passTheGifLength() {
        // 600 ms is three frames of 200 ms, the GIF's full length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void logsInOnceTheGifHasPlayedThenOpensTheGame() throws Exception {
        UnionLoginActivity activity = startWithTheGifShown();
        // Nothing starts while the GIF is still playing.
        assertNull(started(activity));
        passTheGifLength();
        assertEquals(EntryingGameActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        assertTrue(AccountSaver.getInstance(activity).hasAccount());
        // With no CHANNEL value, neither channel event is logged.
        assertFalse(logged("event " + LogUploadHelper.Event.CALL_LOGIN_VIVO));
        assertFalse(logged("event " + LogUploadHelper.Event.CALL_LOGIN_HUAWEI));
    }

    @Test
    public void onVivoItsEventIsLoggedAndAFailedSignInStaysAndSavesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writes CHANNEL into the app's manifest meta-data, where ChannelUtils.getChannel reads
        // it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL", "vivo");
        // Makes signIn return null, so UnionLoginHelper reports failure.
        SignInService.setFails(true);
        UnionLoginActivity activity = startWithTheGifShown();
        passTheGifLength();
        assertTrue(logged("event " + LogUploadHelper.Event.CALL_LOGIN_VIVO));
        // A failed sign-in starts nothing, keeps the activity open and saves no account.
        assertNull(started(activity));
        assertFalse(activity.isFinishing());
        assertFalse(AccountSaver.getInstance(activity).hasAccount());
    }
}
