package com.branovex.bigFinger.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * Base of the app's screens: each sets its page log key, and may play a raw sound.
 */
public abstract class AbsActivity extends Activity {

    protected int mTcLogKey;
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTcPageLogKey();
    }

    protected abstract void setTcPageLogKey();

    protected void playSound(int rawRes) {
        mPlayer = MediaPlayer.create(this, rawRes);
        if (null != mPlayer) {
            mPlayer.start();
        }
    }

    protected MediaPlayer getMediaPlayer() {
        return mPlayer;
    }
}
