// Stand-in for the JPush SDK (not served): which device data the push SDK may collect; the stand-in collects none.
package cn.jpush.android.data;

public class JPushCollectControl {

    private final boolean imei;

    private JPushCollectControl(boolean imei) {
        this.imei = imei;
    }

    public static class Builder {

        private boolean imei = true;

        public Builder imei(boolean imei) {
            this.imei = imei;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(imei);
        }
    }
}
