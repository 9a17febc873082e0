/*
 * Configures app-wide libraries when the process starts. The static block installs default header
 * and footer factories that every SmartRefreshLayout created later uses. attachBaseContext
 * installs MultiDex and then Tinker before onCreate runs. onCreate then initializes preferences
 * and message utilities, Bugly crash reporting and upgrades, JPush push and JShare sharing, and
 * the FastBle Bluetooth manager, in that order.
 */
package com.mu.gymtrain;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.clj.fastble.BleManager;
import com.mu.gymtrain.Utils.MessageUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

public class TrainApplication extends MultiDexApplication {

    static {
        // Runs once when the class loads, before any refresh layout exists, so every layout picks
        // up these defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置
                layout.setEnableFooterFollowWhenLoadFinished(true);
                layout.setPrimaryColorsId(R.color.white, R.color.main_text_hint_color);//全局设置主题颜色
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                //指定为经典Header
                classicsHeader.setPrimaryColor(ContextCompat.getColor(context, R.color.white));
                return classicsHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableFooterFollowWhenLoadFinished(true);
                // Auto load-more is turned off, so more items load only when the user pulls up.
                layout.setEnableAutoLoadMore(false);
                return new ClassicsFooter(context);//指定为经典Footer
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before Tinker, so Tinker runs after the secondary dex files are
        // available.
        MultiDex.install(base);
        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //传入缓存配置
        PreferenceUtils.init(this);
        //初始化消息工具
        MessageUtils.init(this);
        //初始化Bugly
        initBugly();
        //初始化极光
        initJPush();
        //初始化蓝牙
        initBluetooth();
    }

    /**
     * 初始化蓝牙配置.
     */
    private void initBluetooth() {
        //初始化 蓝牙 组件
        BleManager.getInstance().init(this);
        // Allows one reconnect attempt 5000 ms apart and writes in 20-byte packets. A connection
        // times out after 10000 ms and other operations after 5000 ms.
        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(1, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
    }

    /**
     * Jpush 推送的初始化.
     */
    private void initJPush() {
        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //极光分享
        PlatformConfig platformConfig = new PlatformConfig();
        JShareInterface.setDebugMode(true);
        // The WeChat credentials are set on the config before JShareInterface.init receives it.
        platformConfig
                .setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        JShareInterface.init(this, platformConfig);
    }

    /**
     * 初始化 Bugly.
     */
    private void initBugly() {
        // The Beta fields are set before Bugly.init below, so they are in place when it starts.
        Beta.autoInit = true;//自动初始化开关
        Beta.autoCheckUpgrade = true;//自动检查更新开关
        Beta.initDelay = 1000L;//设置启动延时 为 1s
        Beta.largeIconId = R.mipmap.ic_launcher;//设置通知栏大图标
        Beta.smallIconId = R.mipmap.ic_launcher;//设置状态栏小图标
        Beta.showInterruptedStrategy = true;
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Crash reports are delayed 1000 ms after startup.
        strategy.setAppReportDelay(1000L);
        //APP_ID:Bugly平台上申请到的某个应用的唯一标识。
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

}
