// Stand-in for the JPush SDK (cn.jpush.android): the service the SDK runs in the app's process;
// with no push server here it has nothing to do and nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
