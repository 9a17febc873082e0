// Stand-in for the JPush SDK (cn.jpush.android): a notification the user opened or dismissed.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
}
