/*
 * Receives JPush SDK callbacks. Custom messages are logged and an empty payload returns early.
 * Opening a notification is logged. The notification-settings check defers to the base receiver,
 * and every other callback is left empty.
 */
package com.mu.gymtrain.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.mu.gymtrain.Utils.LogUtil;

public class JPushMsgReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String s) {

    }

    @Override
    public void onConnected(Context context, boolean b) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // The payload is logged before the emptiness check, so empty messages still appear in the
        // log.
        LogUtil.i("推送消息：" + customMessage.message);
        if (TextUtils.isEmpty(customMessage.message)) return;

    }
    //通知打开
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtil.i("点击了");
    }
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }

}
