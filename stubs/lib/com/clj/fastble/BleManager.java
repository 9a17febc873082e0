// Stand-in for FastBLE (com.clj.fastble), playing the Bluetooth adapter and a body-composition scale:
// Bluetooth is on unless the system property gymtrain.ble.enabled is "false"; a scan finds one device,
// "Chipsea-BLE", when the scan rule lets it through; connecting to it succeeds; turning on
// notifications for its body-composition service 0000181b-… / characteristic 00002a9c-… delivers
// the readings named by the system property gymtrain.scale.bytes (hex bytes, spaces allowed, one
// notification per comma-separated part). Every callback is posted to the main looper.
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BleManager {
    private static final BleDevice SCALE = new BleDevice("Chipsea-BLE", "C8:B2:1E:5A:0C:01");
    private static final String SCALE_SERVICE = "0000181b-0000-1000-8000-00805f9b34fb";
    private static final String SCALE_CHARACTERISTIC = "00002a9c-0000-1000-8000-00805f9b34fb";

    private static BleManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> connected = new HashSet<>();
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults;
    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            cancelScan();
        }
    };

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * Does nothing in this stub. The library keeps the application and its Bluetooth adapter here
     * for later calls.
     */
    public void init(Application application) {
    }

    /** The settings below tune a real radio link; the stand-in has none, so they change nothing. */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public BleManager setConnectOverTime(long millis) {
        return this;
    }

    public BleManager setOperateTimeout(int millis) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    public boolean isBlueEnable() {
        return !"false".equalsIgnoreCase(System.getProperty("gymtrain.ble.enabled", "true").trim());
    }

    public boolean isConnected(String mac) {
        return connected.contains(mac);
    }

    public void scan(final BleScanCallback callback) {
        final boolean canScan = isBlueEnable() && scanCallback == null;
        if (canScan) {
            scanCallback = callback;
            scanResults = new ArrayList<>();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanStarted(canScan);
                if (!canScan || scanCallback != callback) {
                    return;
                }
                handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
                if (scanRule.matches(SCALE.getName())) {
                    scanResults.add(SCALE);
                    callback.onScanning(SCALE);
                }
            }
        });
    }

    /** Ends the running scan at once, reporting what it found. */
    public void cancelScan() {
        handler.removeCallbacks(scanTimeout);
        BleScanCallback callback = scanCallback;
        List<BleDevice> results = scanResults;
        scanCallback = null;
        scanResults = null;
        if (callback != null) {
            callback.onScanFinished(results);
        }
    }

    /**
     * Connecting succeeds at once for the one known address and fails for any other. There is no
     * connect timeout and no retry, unlike the library, which tries over the radio and honours
     * setConnectOverTime and setReConnectCount.
     */
    public void connect(final String mac, final BleGattCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConnect();
                if (isBlueEnable() && SCALE.getMac().equals(mac)) {
                    connected.add(mac);
                    callback.onConnectSuccess(SCALE, null, 0);
                } else {
                    callback.onConnectFail(new BleDevice(null, mac), new BleException("no device " + mac + " in range"));
                }
            }
        });
    }

    public void notify(final BleDevice device, final String serviceUuid, final String characteristicUuid,
                       final BleNotifyCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connected.contains(device.getMac())) {
                    callback.onNotifyFailure(new BleException("device not connected"));
                    return;
                }
                if (!SCALE_SERVICE.equalsIgnoreCase(serviceUuid) || !SCALE_CHARACTERISTIC.equalsIgnoreCase(characteristicUuid)) {
                    callback.onNotifyFailure(new BleException("no characteristic " + characteristicUuid + " in service " + serviceUuid));
                    return;
                }
                callback.onNotifySuccess();
                for (final byte[] reading : readings()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (connected.contains(device.getMac())) {
                                callback.onCharacteristicChanged(reading);
                            }
                        }
                    });
                }
            }
        });
    }

    private static List<byte[]> readings() {
        List<byte[]> out = new ArrayList<>();
        for (String part : System.getProperty("gymtrain.scale.bytes", "").split(",")) {
            String hex = part.replaceAll("\\s", "");
            if (hex.isEmpty()) {
                continue;
            }
            // Each pair of hex digits becomes one byte. For example, "0A 1B" becomes "0A1B" and
            // then the bytes {0x0A, 0x1B}. A lone trailing digit in an odd-length part is dropped.
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            out.add(bytes);
        }
        return out;
    }

    /** Stops scanning and drops every connection and pending callback. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        scanCallback = null;
        scanResults = null;
        connected.clear();
    }
}
