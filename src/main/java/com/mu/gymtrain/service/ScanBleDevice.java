package com.mu.gymtrain.service;

import android.bluetooth.BluetoothDevice;

/**
 * One scan hit: the device, its signal strength and its advertising record.
 */
public class ScanBleDevice {
    private BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
}
