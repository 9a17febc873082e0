// Stand-in for the Baidu location SDK (com.baidu.location): how a fix is to be taken. The stand-in's
// fix comes from a setting, so there is nothing here to configure.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
