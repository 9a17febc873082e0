package com.mu.gymtrain.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import java.util.UUID;

/**
 * Bound service for the body scale. Once a client sets its callback it scans for the scale
 * (BluetoothScanUtil), connects over GATT, discovers the body composition service, enables
 * notifications on its measurement characteristic and hands every notified packet to the client.
 * States reported: 0 connecting, 1 connected, 2 disconnected, 3 no scale found.
 */
public class UartService extends Service {
    private static final UUID SERVICE_UUID = UUID.fromString("0000181b-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTERISTIC_UUID = UUID.fromString("00002a9c-0000-1000-8000-00805f9b34fb");
    private static final UUID CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int STATE_CONNECTING = 0;
    private static final int STATE_CONNECTED = 1;
    private static final int STATE_DISCONNECTED = 2;
    private static final int STATE_NO_DEVICE = 3;

    private final LocalBinder mBinder = new LocalBinder();
    private DataCallBack mCallBack;
    private BluetoothScanUtil mScanUtil;
    private BluetoothGatt mGatt;

    public interface DataCallBack {
        void dataCallBack(byte[] data, boolean isLastPacket);

        void getState(int state);
    }

    public class LocalBinder extends Binder {
        public UartService getService() {
            return UartService.this;
        }

        /**
         * Sets the client and starts looking for the scale.
         */
        public void setCallBack(DataCallBack callBack) {
            mCallBack = callBack;
            scan();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mCallBack = null;
        if (mScanUtil != null && mScanUtil.isStart) {
            mScanUtil.scanLeDevice(false, null);
        }
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        return super.onUnbind(intent);
    }

    private void scan() {
        // BluetoothScanUtil reports a failed or fruitless scan as a message whose obj is false.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (!(Boolean) msg.obj) {
                    setState(STATE_NO_DEVICE);
                }
            }
        };
        mScanUtil = new BluetoothScanUtil(this, new BluetoothScanUtil.BlueCallBack() {
            @Override
            public void blueCallBack(ScanBleDevice scanBleDevice) {
                connect(scanBleDevice.getDevice());
            }
        }, handler);
        mScanUtil.scanLeDevice(true, null);
    }

    private void connect(BluetoothDevice device) {
        setState(STATE_CONNECTING);
        mGatt = device.connectGatt(this, false, mGattCallback);
    }

    private void setState(int state) {
        if (mCallBack != null) {
            mCallBack.getState(state);
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                setState(STATE_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(CHARACTERISTIC_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
                setState(STATE_NO_DEVICE);
                return;
            }
            gatt.setCharacteristicNotification(characteristic, true);
            // The scale only sends once its client configuration descriptor enables it; a
            // characteristic that indicates rather than notifies needs the indication value.
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CONFIG_DESCRIPTOR_UUID);
            if (descriptor != null) {
                descriptor.setValue((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                        ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
            setState(STATE_CONNECTED);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // A scale packet (15 bytes) fits in one notification, so each one is complete.
            if (mCallBack != null) {
                mCallBack.dataCallBack(characteristic.getValue(), true);
            }
        }
    };
}
