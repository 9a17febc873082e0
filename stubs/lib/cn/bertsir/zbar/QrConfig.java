// Stand-in for the ZBar QR scanner (cn.bertsir.zbar): the scan screen's settings, as collected by its
// builder. Nothing here starts a scan; the app only builds the settings.
package cn.bertsir.zbar;

public class QrConfig {
    /**
     * Settings never set stay at Java's zero, false or null in this stub, whereas the library's
     * QrConfig starts out with its own non-zero defaults.
     */
    String desText;
    boolean showDes;
    boolean showLight;
    boolean showTitle;
    boolean showAlbum;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType;
    int scanViewType;
    int customBarcodeFormat;
    boolean playSound;
    boolean needCrop;
    boolean onlyCenter;
    String titleText;
    int titleBackgroundColor;
    int titleTextColor;
    boolean showZoom;
    boolean autoZoom;
    int screenOrientation;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String value) {
            config.desText = value;
            return this;
        }

        public Builder setShowDes(boolean value) {
            config.showDes = value;
            return this;
        }

        public Builder setShowLight(boolean value) {
            config.showLight = value;
            return this;
        }

        public Builder setShowTitle(boolean value) {
            config.showTitle = value;
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            config.showAlbum = value;
            return this;
        }

        public Builder setCornerColor(int value) {
            config.cornerColor = value;
            return this;
        }

        public Builder setLineColor(int value) {
            config.lineColor = value;
            return this;
        }

        public Builder setLineSpeed(int value) {
            config.lineSpeed = value;
            return this;
        }

        public Builder setScanType(int value) {
            config.scanType = value;
            return this;
        }

        public Builder setScanViewType(int value) {
            config.scanViewType = value;
            return this;
        }

        public Builder setCustombarcodeformat(int value) {
            config.customBarcodeFormat = value;
            return this;
        }

        public Builder setPlaySound(boolean value) {
            config.playSound = value;
            return this;
        }

        public Builder setNeedCrop(boolean value) {
            config.needCrop = value;
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            config.onlyCenter = value;
            return this;
        }

        public Builder setTitleText(String value) {
            config.titleText = value;
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            config.titleBackgroundColor = value;
            return this;
        }

        public Builder setTitleTextColor(int value) {
            config.titleTextColor = value;
            return this;
        }

        public Builder setShowZoom(boolean value) {
            config.showZoom = value;
            return this;
        }

        public Builder setAutoZoom(boolean value) {
            config.autoZoom = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
