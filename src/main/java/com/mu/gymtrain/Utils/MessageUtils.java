/*
 * Keeps the application context in a static field set by init, so toasts can be shown without a
 * Context; each alert method passes its duration and gravity to show.
 */
package com.mu.gymtrain.Utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts from anywhere, through the application context given to init.
 */
public class MessageUtils {

    private static Context sContext;

    /**
     * Must run before any alert method; until then sContext is null. The application context is
     * stored so no Activity is kept alive.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void alertMessageCENTER(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void alertLongMessageCENTER(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void alertMessageBottom(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void alertMessage(String msg, int gravity) {
        show(msg, Toast.LENGTH_SHORT, gravity);
    }

    private static void show(String msg, int duration, int gravity) {
        Toast toast = Toast.makeText(sContext, msg, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
