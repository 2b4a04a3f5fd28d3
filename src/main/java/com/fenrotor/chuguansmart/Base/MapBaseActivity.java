/*
 * Base activity that requests one high-accuracy location fix through the AMap location client. It
 * stores the fix as text in SpUtils under "Longitude" and "Latitude". Subclasses start it with
 * StarLocation(). The shared listener saves only fixes whose error code is LOCATION_SUCCESS and
 * ignores every other result. onDestroy stops and destroys the client, if one was created.
 */
package com.fenrotor.chuguansmart.Base;

import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenrotor.chuguansmart.util.SpUtils;

/**
 * @ClassName MapBaseActivity.java
 */
public abstract class MapBaseActivity<L extends ViewBinding> extends BaseActivity {
    // ================================ 声明AMapLocationClient类对象 =====================
    public AMapLocationClient mLocationClient = null;
    // ================ //声明AMapLocationClientOption对象 ===============
    public AMapLocationClientOption option;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Coordinates are stored as decimal strings made by concatenation; for example,
                // 120.15 is saved as "120.15".
                SpUtils.putData(mContext, "Longitude", aMapLocation.getLongitude() + "");
                SpUtils.putData(mContext, "Latitude", aMapLocation.getLatitude() + "");
            }
        }
    };

    /**
     * Builds a new client on each call. If the constructor throws, mLocationClient keeps its
     * previous value, null on the first call, and no location is requested.
     */
    public void StarLocation() {
        //初始化定位参数
        option = getDefaultOption();
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != mLocationClient) {
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(option);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(1800000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        // The single-fix mode means each StarLocation() call asks for one result instead of
        // periodic updates.
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopLocation is called before the client's own onDestroy.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();
        }
    }
}
