/*
 * Shows an exit screen with an optional remote background image, a pulsing voice button that
 * replays a sound, and two actions: watch an ad or go to payment. It registers with EventBus in
 * onCreate and unregisters in onDestroy, and any OrderEvent it receives in between closes the
 * screen. Pressing back opens ExitDialogActivity instead of finishing. When watchAdds reports that
 * an ad started, the next onPause finishes the activity.
 */
package com.branovex.bigFinger.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.branovex.bigFinger.event.OrderEvent;
import com.branovex.bigFinger.utils.AddsManager;
import com.branovex.bigFinger.utils.LogUploadHelper;
import com.branovex.bigFinger.utils.PageSwitchUtils;
import com.branovex.bigFinger.utils.PreferenceUtils;
import com.branovex.bigFinger.utils.ToastUtil;
import com.branovex.bigFinger.utils.account.AccountSaver;
import com.libii.starfever.egame.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

public class ExitActivity extends AbsActivity {

    private ImageView mBgIv;
    private MediaPlayer mPlayer;
    /**
     * Set from the result of addsPlay in watchAdds and read in onPause, so the screen closes once
     * the app leaves it for the ad.
     */
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit2);

        EventBus.getDefault().register(this);

        LogUploadHelper.showPage(ExitActivity.this, LogUploadHelper.PageShow.PAGE_EXIT_ADDS);
        playSound(R.raw.sound_4);
        initView();

    }

    private void initView() {
        mBgIv = findViewById(R.id.exit_bg_iv);
        String bgUrl = PreferenceUtils.getAdBgPicUrl(this);
        // With no stored URL the layout's own background stays, and the placeholder shows while a
        // remote image loads.
        if (!TextUtils.isEmpty(bgUrl)) {
            Glide.with(this)
                    .load(bgUrl)
                    .asBitmap()
                    .placeholder(R.drawable.bg_exit_default)
                    .into(mBgIv);
        }

        //声音动画
        findViewById(R.id.voice).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_voice_scale));
        //声音播放
        findViewById(R.id.voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so onPause can pause it; it stays null until the first tap, and
                // onPause skips pausing until then.
                mPlayer = getMediaPlayer();
                if (null != mPlayer && !mPlayer.isPlaying()) {
                    // Rewinds so each tap replays from the start; a tap while the sound is playing
                    // does nothing.
                    getMediaPlayer().seekTo(0);
                    getMediaPlayer().start();
                }
            }
        });
    }

    public void watchAdds(View view) {
        if (AddsManager.getInstance().addsPlay(this, LogUploadHelper.Click.CLICK_EXIT_ADDS_WATCH)) {
            isExit = true;
        } else {
            isExit = false;
        }
    }

    public void pay(View view) {
        LogUploadHelper.clickBtn(this, LogUploadHelper.Click.CLICK_EXIT_ADDS_PAY, new HashMap<String, String>());
        if (AccountSaver.getInstance(this).hasAccount()) {
            PageSwitchUtils.jumpToPayActivity(this);
        } else {
            ToastUtil.showToast(this, "您手机未开通权限，用户暂未生成");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mPlayer) {
            mPlayer.pause();
        }
        // Only a started ad sets isExit, so an ordinary pause, such as the screen turning off,
        // leaves the activity open.
        if (isExit) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // Back does not finish this screen; it opens the exit dialog with both flags set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ExitDialogActivity.IS_BACK_CLOSE, true);
        bundle.putBoolean("isGameTop", true);
        ExitDialogActivity.startIntent(this, bundle);
    }

    @Override
    protected void setTcPageLogKey() {
        mTcLogKey = 20;
    }

    @Subscribe
    public void getOrderEvent(OrderEvent event) {
        // The event's content is not read; receiving it is enough to close the screen.
        finish();
    }

}
