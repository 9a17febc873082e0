/*
 * Scans for one BLE device with the legacy LeScanCallback API and reports through two channels:
 * the BlueCallBack receives the matched device, and the caller's Handler receives status messages.
 * The constructor builds the scan callback and checks the adapter. scanLeDevice repeats that
 * check, starts a scan and posts a 10-second timeout on the same Handler. The flag, isStart and
 * isResult fields are shared by the scan callback, the timeout runnable and sendMessage, so a
 * Handler message reflects whichever of them set these fields last.
 */
package com.mu.gymtrain.service;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ToastUtil;

import java.util.Arrays;

/**
 * 自定义工具类
 *
 */
@SuppressLint("NewApi")
public class BluetoothScanUtil {


    private BluetoothAdapter emBluetoothAdapter;
    // 10秒后停止查找搜索.
    private static final long SCAN_PERIOD = 10000;

    private Handler mHandler;
    private Runnable mScanTimeout;


    private Context context;
    private BluetoothAdapter.LeScanCallback maddressLeScanCallback;

    private BlueCallBack callBack;

    /**
     * Adapter status from initBle is 0 when ready, 1 with no adapter, 2 when the adapter was off
     * and enable() was requested, and 3 with no BLE feature. It is sent as arg1 of Handler
     * messages.
     */
    public int flag = 0;


    /**
     * Set when a matching device is found. The timeout reports a failure only while this is false.
     */
    private boolean isResult = false;
    private String scanaddress = null;

    /**
     * True from the start of a scan until a match, the timeout or a non-starting scanLeDevice call
     * stops it.
     */
    public boolean isStart;

    public interface BlueCallBack {
        public abstract void blueCallBack(ScanBleDevice scanBleDevice);
    }

    /**
     * mHandler is assigned before initBle runs because initBle may post a status message on it.
     */
    public BluetoothScanUtil(Context mcontext, BlueCallBack callback, Handler mHandler) {
        this.mHandler = mHandler;
        this.context = mcontext;
        this.callBack = callback;
        // 创建BLE扫描回调
        mMaddressLeScanCallBack();
        if (context != null) {
            initBle();
        }
    }

    /**
     * Resets flag to 0, then sets it from the first failing check. A disabled adapter gets flag 2
     * and an enable() request, but the method still returns true.
     */
    private boolean initBle() {
        flag = 0;
        try {
            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            emBluetoothAdapter = bluetoothManager.getAdapter();
        } catch (NoClassDefFoundError e) {}
        if (emBluetoothAdapter == null) {// 判断是否支持蓝牙
            flag = 1;
            sendMessage();
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {// 检测是否支持BLE
            flag = 3;
            sendMessage();
            return false;
        }

        // 判断蓝牙是否开启，如果没有开启，则直接开启
        if (!emBluetoothAdapter.isEnabled()) {
            flag = 2;
            emBluetoothAdapter.enable();
        }

        return true;
    }

    private void mMaddressLeScanCallBack() {
        try {
            maddressLeScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final android.bluetooth.BluetoothDevice bluetoothDevice, final int i, final byte[] bytes) {
                    StringBuilder b = new StringBuilder(bytes.length);
                    for (byte byteChar : bytes)
                        b.append(String.format("%02X", byteChar));
                    Log.i(
                            "-------",
                            b.toString() + "---"
                                    + bluetoothDevice.getUuids() + "---" + i + "--" + bluetoothDevice.getType());
                    Log.i("", bluetoothDevice.getName() + "------"
                            + bluetoothDevice.getAddress() + "-----------"
                            + Arrays.toString(bytes));
                    // A 62-byte scan record gives 124 hex characters, so this matches only records
                    // of that length from a device with exactly this name.
                    if(b.length()==124&& "Chipsea-BLE".equals(bluetoothDevice.getName()))
                    {
                        PreferenceUtils.getInstance().saveString("version",bluetoothDevice.getName());
                        // Stopping the scan and setting isResult before the callback runs keeps
                        // the pending timeout from reporting a failure.
                        emBluetoothAdapter.stopLeScan(maddressLeScanCallback);
                        isStart = false;
                        isResult = true;
                        ScanBleDevice scanBleDevice = new ScanBleDevice();
                        scanBleDevice.setDevice(bluetoothDevice);
                        scanBleDevice.setRssi(i);
                        scanBleDevice.setScanRecord(bytes);
                        callBack.blueCallBack(scanBleDevice);
                    }
                }
            };
        } catch (NoClassDefFoundError e) {
            ToastUtil.showShort(context,
                    context.getString(R.string.manage_device_cant_conn_blue));
        }
    }

    /**
     * Any nonzero flag, including 2 while the adapter is being switched on, only sends the status
     * and returns. The caller must call again once the adapter is on.
     */
    public void scanLeDevice(final boolean enable,String address) {
        initBle();
        Log.i("扫描", "扫描：" + address + "---" + enable);
        this.scanaddress = address;
        if (flag != 0) {
            sendMessage();
            return;
        }
        if (enable && !isStart) {
            isStart = true;
            isResult = false;
            Log.i("扫描", "扫描正在进行");
            // 10秒后停止查找.
            emBluetoothAdapter.stopLeScan(maddressLeScanCallback);
            emBluetoothAdapter.startLeScan(maddressLeScanCallback);
            // Cancels the timeout of a previous scan, so only the latest scan's 10000 ms window
            // can report.
            mHandler.removeCallbacks(mScanTimeout);
            mHandler.postDelayed(mScanTimeout = new Runnable() {
                @Override
                public void run() {
                    if (!isResult) {
                        sendMessage();
                        emBluetoothAdapter.stopLeScan(maddressLeScanCallback);
                        isStart = false;
                    }
                }
            }, SCAN_PERIOD);

        } else {
            // Reached by any call that does not start a new scan, including enable while isStart
            // is already true, so scanning stops in that case too.
            emBluetoothAdapter.stopLeScan(maddressLeScanCallback);
            isStart = false;
        }
    }

    /**
     * what is always 0, obj carries isResult as a Boolean and arg1 carries flag. For example, a
     * timeout with no match sends obj false and arg1 0.
     */
    private void sendMessage() {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = isResult;
        msg.arg1 = flag;
        mHandler.sendMessage(msg);
    }

    /**
     * Re-reads the adapter from the system service and refreshes the cached field before returning
     * it. The result is null on devices without Bluetooth.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        try {
            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            emBluetoothAdapter = bluetoothManager.getAdapter();
        } catch (NoClassDefFoundError e) {}
        return emBluetoothAdapter;
    }
}
