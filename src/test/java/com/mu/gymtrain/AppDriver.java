package com.mu.gymtrain;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mu.gymtrain.host.server.BackendServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would in the job tests: the backend stand-in at the address of the
 * gymtrain.server setting, starting screens, clicking, typing and waiting while
 * replies come back on the main looper.
 */
public final class AppDriver {

    static {
        // Retrofit and OkHttp pick their Android platform (callbacks on the main looper) by this
        // property, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static BackendServer server;
    private static Application serverApp;

    private AppDriver() {
    }

    /** The backend stand-in, started afresh from its seed for each test (each test has its own application). */
    public static synchronized BackendServer server() {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null || serverApp != app) {
            if (server != null) {
                server.stop();
            }
            try {
                server = new BackendServer(URI.create(System.getProperty("gymtrain.server")).getPort());
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            serverApp = app;
        }
        return server;
    }

    /**
     * For each test class: after a test, lets the replies still on their way reach its screens, so
     * that none arrives while the next test's application is being set up.
     */
    public static TestRule settleAfterEachTest() {
        return new ExternalResource() {
            @Override
            protected void after() {
                for (int round = 0; round < 5 && server != null; round++) {
                    try {
                        server.awaitQuiet(200);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                    ShadowLooper.idleMainLooper();
                }
            }
        };
    }

    /** Idles the main looper until the condition holds, failing after thirty seconds. */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    public static void waitForToast(final String text) {
        waitUntil("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        server();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in from the launcher screen with the SMS code the stand-in sent, and returns the next screen. */
    public static Activity logIn(String phone) {
        Activity login = start(com.mu.gymtrain.Activity.LoginActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_forget_vercode);
        waitForToast("短信发送成功");
        type(login, R.id.et_vercode, server().lastCaptcha(phone));
        click(login, R.id.bt_login);
        return next(login);
    }

    /** Waits until the activity asks for another screen and starts it as Android would. */
    public static Activity next(final Activity from) {
        final Intent[] started = new Intent[1];
        waitUntil("a screen started from " + from.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                // a permission request reaches the host as an intent with no screen: skip it
                while (started[0] != null && started[0].getComponent() == null) {
                    started[0] = shadowOf(from).getNextStartedActivity();
                }
                return started[0] != null;
            }
        });
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            return start(clazz, started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
