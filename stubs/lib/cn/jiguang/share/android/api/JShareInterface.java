// Stand-in for JShare (cn.jiguang.share), playing the host: no WeChat (or other share) app is
// installed here, so every share ends in onError on the main looper, as the SDK reports a missing
// client.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JShareInterface {
    /** Error code reported when the target app is not installed. */
    public static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    private static PlatformConfig config;

    private JShareInterface() {
    }

    /** The stand-in logs nothing either way. */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        config = platformConfig;
    }

    public static void share(final String platformName, ShareParams params, final PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String why = config == null ? "JShare is not initialised" : platformName + " is not installed";
                listener.onError(new Platform(), Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                        new IllegalStateException(why));
            }
        });
    }
}
