/*
 * LiveData singleton that publishes whether the GPS provider is enabled. While it has an active
 * observer, it keeps a receiver registered on the application context for provider-change
 * broadcasts. Each broadcast queries LocationManager and publishes a fresh GPSEntity with isOpen
 * set. No value is set until the first broadcast arrives, so a new observer does not get the
 * current state on subscription.
 */
package com.mu.gymtrain.Utils;

import android.arch.lifecycle.LiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.mu.gymtrain.Bean.GPSEntity;

public class GPSObserver extends LiveData<GPSEntity> {
    private final Context mContext;
    private final GpsStatusReceiver receiver;
    private final IntentFilter filter;
    private final LocationManager locationManager;
    private static GPSObserver gpsObserver;

    /**
     * Double-checked locking creates one shared instance. ctx matters only on the first call;
     * later calls ignore it.
     */
    public static GPSObserver getInstance(Context ctx) {
        if (gpsObserver == null) {
            synchronized (GPSObserver.class) {
                if (gpsObserver == null) {
                    gpsObserver = new GPSObserver(ctx);
                }
            }
        }
        return gpsObserver;
    }

    private GPSObserver(Context ctx) {
        // Holding the application context keeps the long-lived singleton from retaining whichever
        // Activity first called getInstance.
        mContext = ctx.getApplicationContext();
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        receiver = new GpsStatusReceiver();
        filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
    }

    @Override
    protected void onActive() {
        // LiveData calls onActive when active observers go from zero to one and onInactive on the
        // reverse, so registration and unregistration always alternate.
        mContext.registerReceiver(receiver, filter);
    }

    @Override
    protected void onInactive() {
        mContext.unregisterReceiver(receiver);
    }

    private class GpsStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                GPSEntity data = new GPSEntity();
                data.isOpen = isOpen;
                GPSObserver observer = GPSObserver.getInstance(context);
                // setValue must run on the main thread; onReceive of a receiver registered without
                // a Handler is delivered there.
                observer.setValue(data);
            }
        }
    }
}
