/*
 * Runs as a foreground service behind a persistent notification. On Android O and later it first
 * creates a high-importance channel, then calls startForeground. When destroyed, it starts itself
 * again. It also holds a helper that rings, vibrates and opens ChatActivity with the conference id
 * and password as extras.
 */
package com.mu.gymtrain.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.mu.gymtrain.Activity.ChatActivity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.SoundOrVibrateUtils;

public class SaveLifeService extends Service {
    private NotificationManager notificationManager;
    private String notificationId = "channelId";
    private String notificationName = "channelName";
    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.getInstance().getString("phone","");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. The same notificationId is set on the
        // builder below so the notification posts to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // 10086 is the notification id, and startForeground requires it to be nonzero.
        startForeground(10086, getNotification());
    }

    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle("自健身")
                .setContentText("客服专属通知位")
                .setSmallIcon(R.mipmap.ic_launcher);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is used only through
        // startService.
        return null;
    }

    //响铃震动并打开聊天界面
    private void callPhone(String confId, String psw) {
        SoundOrVibrateUtils.playRing(getApplicationContext());
        SoundOrVibrateUtils.vibrate(getApplicationContext(), 60000);
        Intent localIntent = new Intent();
        localIntent.putExtra("confId", confId);
        localIntent.putExtra("psw", psw);
        localIntent.setClass(this.getApplicationContext(),
                ChatActivity.class);
        // NEW_TASK is required to start an activity from a service context. EXCLUDE_FROM_RECENTS
        // keeps the chat screen out of the recent apps list.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(localIntent);
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Starting a new instance from onDestroy relaunches the service each time it is destroyed.
        Intent intent = new Intent(this.getApplicationContext(),SaveLifeService.class);
        startService(intent);
    }
}
