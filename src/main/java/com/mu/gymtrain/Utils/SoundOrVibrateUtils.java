/*
 * Plays the notification sound, vibrates, and plays the default ringtone in a loop that stops
 * itself after one minute. The vibrator, media player and timer live in static fields, so all
 * callers share one of each. playRing replaces any earlier player and starts the timer. stopRing,
 * called by the timer or directly, stops and releases the player.
 */
package com.mu.gymtrain.Utils;

import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;

/**
 * 声音或震动工具类
 */

public class SoundOrVibrateUtils {

    /**
     * The one shared ringtone player; null after stopRing or a failed playRing.
     */
    private static MediaPlayer mMediaPlayer;
    private static Vibrator vib;
    private static CountDownTimer countDownTimer;

    /**
     * 播放声音
     *
     * @param mContext
     */
    public static void sound(Context mContext) {
        Ringtone r = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        r.play();
    }

    /**
     * 震动
     *
     * @param mContext
     * @param milliseconds
     */
    public static void vibrate(Context mContext, int milliseconds) {
        // The Vibrator is looked up from the first context passed and cached for later calls.
        if (vib == null) {
            vib = (Vibrator) mContext.getSystemService(Service.VIBRATOR_SERVICE);
        }
        vib.vibrate(milliseconds);
    }

    /**
     * 取消震动
     */
    public static void cancelVibrate() {
        if (vib != null && vib.hasVibrator()) {
            vib.cancel();
        }
    }

    public static void playRing(Context mContext) {

        try {
            Uri uriNotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

            // Releases an earlier player so repeated playRing calls do not stack several looping
            // ringtones.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(mContext, uriNotification);

            //设置声音的模式
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // Because playback loops, it ends only through stopRing, either directly or from the
            // timer.
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            mMediaPlayer.start();

            timingStop();

        } catch (Exception e) {
            e.printStackTrace();
            // Releases a player left half set up when, for example, setDataSource or prepare
            // throws.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    /**
     * 定时停止播放
     */
    private static void timingStop() {
        if (countDownTimer == null) {
            // Built once and restarted on each playRing: 60000 ms total with 1000 ms ticks. Ticks
            // do nothing; onFinish calls stopRing after 60 seconds.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    stopRing();
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * 停止播放
     */
    public static void stopRing() {
        // Acts only while the player is playing; otherwise the field is left as it is.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
