// Stand-in for JShare (cn.jiguang.share): a share target, as reported to PlatActionListener.
package cn.jiguang.share.android.api;

public class Platform {
    public static final int ACTION_SHARE = 9;
}
