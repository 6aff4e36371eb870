/*
 * Plays a login GIF once, adds up its frame delays to get its total running time, and posts a
 * delayed message for that time. When the message arrives, the handler logs which store channel is
 * calling login and starts UnionLoginHelper.login; on success it opens EntryingGameActivity and
 * closes. onCreate calls initView, which starts the GIF load, and then initHandler, which creates
 * gifHandler. onDestroy drops any message still waiting, so login does not start after the screen
 * is gone.
 */
package com.branovex.bigFinger.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.branovex.bigFinger.interfaces.ICallBack;
import com.branovex.bigFinger.utils.ChannelUtils;
import com.branovex.bigFinger.utils.EgameLog;
import com.branovex.bigFinger.utils.LogUploadHelper;
import com.branovex.bigFinger.utils.account.UnionLoginHelper;
import com.libii.starfever.egame.R;

/**
 * 显示联合登陆的activity
 */

public class UnionLoginActivity extends AbsActivity implements View.OnClickListener {

    /**
     * The only message code the handler acts on; other codes are logged and ignored.
     */
    private static final int MESSAGE_SUCCESS = 0x1148;
    private Button mButton;
    private Handler handler;
    /**
     * Total of all frame delays in milliseconds; it starts at 0 and is only ever added to.
     */
    private int duration;
    private Handler gifHandler;
    private ImageView mIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_login);
        initView();
        initHandler();
    }

    private void initView() {
        mIv = findViewById(R.id.union_login_iv);
        loadGif();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed message so login is not called for a destroyed activity.
        gifHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void setTcPageLogKey() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void initHandler() {
        gifHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                EgameLog.d("jhao", msg.what + "");
                if (msg.what == MESSAGE_SUCCESS) {
                    // Only Vivo and Huawei channels log an event; login is called on every
                    // channel.
                    if (ChannelUtils.isVivoMarket(UnionLoginActivity.this)) {
                        LogUploadHelper.onEvent(UnionLoginActivity.this, LogUploadHelper.Event.CALL_LOGIN_VIVO);
                    } else if (ChannelUtils.isHuaWeiMarket(UnionLoginActivity.this)) {
                        LogUploadHelper.onEvent(UnionLoginActivity.this, LogUploadHelper.Event.CALL_LOGIN_HUAWEI);
                    }
                    UnionLoginHelper.login(UnionLoginActivity.this, new ICallBack<Boolean>() {
                        @Override
                        public void result(int resultCode, Boolean isSuc) {
                            // On failure nothing happens and the login screen stays open.
                            if (isSuc) {
                                EntryingGameActivity.startEntryingGameActivity(UnionLoginActivity.this);
                                finish();
                            }
                        }
                    });
                }
            }
        };

    }

    public void loadGif() {
        Glide.with(this)
                .load(R.drawable.login_period_dongtu3)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<Integer, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // gif播放完毕后再登录
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        GifDecoder decoder = gifDrawable.getDecoder();
                        // For example, 10 frames of 100 ms each give a duration of 1000, so login
                        // starts one second after the GIF first shows.
                        for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                            duration += decoder.getDelay(i);
                        }
                        gifHandler.sendEmptyMessageDelayed(MESSAGE_SUCCESS, duration);
                        // Returning false lets Glide still set the drawable on the target.
                        return false;
                    }
                })
                .into(new GlideDrawableImageViewTarget(mIv, 1));
    }
}
