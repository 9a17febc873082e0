// Stand-in for the Baidu location SDK (com.baidu.location), playing the device's position: once
// started, the client posts one fix to the main looper (so listeners registered right after start()
// still get it), and requestLocation() asks for another. The fix is read from the system properties
// gymtrain.latitude / gymtrain.longitude, default 39.9087 / 116.3975; gymtrain.latitude=none means
// no position can be had and listeners get null.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;
    private boolean fixPending;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            fixPending = false;
            if (!started) {
                return;
            }
            BDLocation location = readFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** The fix comes from the settings whatever the options say. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            postFix();
        }
    }

    public void requestLocation() {
        if (started) {
            postFix();
        }
    }

    public void stop() {
        started = false;
        fixPending = false;
        handler.removeCallbacks(deliver);
    }

    private void postFix() {
        if (!fixPending) {
            fixPending = true;
            handler.post(deliver);
        }
    }

    private static BDLocation readFix() {
        String latitude = System.getProperty("gymtrain.latitude", "39.9087").trim();
        if ("none".equalsIgnoreCase(latitude)) {
            return null;
        }
        String longitude = System.getProperty("gymtrain.longitude", "116.3975").trim();
        return new BDLocation(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }
}
