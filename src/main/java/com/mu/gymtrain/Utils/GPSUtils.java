/*
 * Reads once, synchronously, whether the GPS provider is enabled; GPSObserver is the variant that
 * pushes later changes.
 */
package com.mu.gymtrain.Utils;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtils {

    public static final boolean isOPen(Context ctx) {
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        //获取GPS是否打开
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
