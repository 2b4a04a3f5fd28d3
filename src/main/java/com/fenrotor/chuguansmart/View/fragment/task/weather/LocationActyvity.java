/*
 * Shows a web page where the user sets a home location and returns the chosen city, latitude and
 * longitude. The WebView is created after layout, in a posted runnable that swaps it in for the
 * loading view and loads the page. A JavaScript bridge named "Android" writes the page's picks
 * into the shared cityModel, which config first seeds from the passed Home. The Complete button
 * calls postEnt: with noHomeCity it sends an update request, and httpReturnSucceed closes the
 * screen when the server confirms. Otherwise the cityModel is posted on EventBus and the activity
 * ends.
 */
package com.fenrotor.chuguansmart.View.fragment.task.weather;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BusEvent;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.CityModel;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Dialog_ScreenHomeChose;
import com.videogo.widget.loading.LoadingView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LocationActyvity extends BaseActivity {
   
   FrameLayout webviewContainer;
   private TextView bTitle_comlyte;
   private TextView tv_adress;
   private Button btn_edit_address_center;
   private WebView webView;
   /**
    * Only the Complete button goes through onClick; the back text's click handler is set in
    * initView.
    */
   protected void setListener() {
      bTitle_comlyte.setOnClickListener(this);
   }
   
   @Override
   public void onClick(View v) {
      super.onClick(v);
      if (v.getId() == R.id.bTitle_comlyte) {
         postEnt();
      }
   }
   
   @Override
   protected void handleIntent(Intent intent) {
   }
   
   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The WebView is detached from its container before it is stopped and destroyed. It stays
      // null if the activity ends before the posted runnable runs.
      if (webView != null) {
         webviewContainer.removeView(webView);
         webView.stopLoading();
         webView.destroy();
         webView = null;
      }
   }
   
   private Home home;
   private boolean noHomeCity;
   private String model;
   LoadingView loadingView;
   
   protected void initView(Bundle savedInstanceState) {
      LogUtil.w("w/home begin content view");
      setContentView(R.layout.layout_locationwebactyvity);
      LogUtil.w("w/home end content view");
      // Extras: the home to edit, whether it still lacks a city, and a value passed to the
      // home-choice dialog.
      home = (Home)getIntent().getSerializableExtra("home");
      noHomeCity = getIntent().getBooleanExtra("noHomeCity", false);
      model = getIntent().getStringExtra("model");
   
      LogUtil.w("w/home begin web view");
      webviewContainer = findViewById(R.id.webViewContainer);
      loadingView = findViewById(R.id.loadingView);
      LogUtil.w("w/home end web view");
      // Runs after the container is laid out, so setupWebView always finds a WebView when called
      // from here.
      webviewContainer.post(() -> {
   
         LogUtil.w("begin create web view");
         webView = new WebView(LocationActyvity.this);
         LogUtil.w("end create web view");
         webviewContainer.removeView(loadingView);
         webviewContainer.addView(webView);
         setupWebView();
      });
      tv_adress = findViewById(R.id.tv_adress);
      btn_edit_address_center = findViewById(R.id.btn_edit_address_center);
      bTitle_comlyte = findViewById(R.id.bTitle_comlyte);
      findViewById(R.id.bTitle_tView_txt).setOnClickListener(view -> finish());
      
   }
   
   protected void config() {
      if (mTitleBuilder != null) {
         // The shared title bar is hidden; this layout has its own back and Complete controls.
         mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
      }
      cityModel = new CityModel();
      // Only NumberFormatException is caught here, so any other exception from the setters reaches
      // the caller.
      try {
         if (home != null) {
            if (AtyUtils.isStringNotEmpty(home.HomeCity)) {
               cityModel.setCity(home.HomeCity);
               cityModel.setLon(home.HomeLon);
               cityModel.setLat(home.HomeLat);
            }
         }
      }
      catch (NumberFormatException e) {
         e.printStackTrace();
      }
      // A home with no city gets the home-choice dialog right away, configured with the model
      // extra.
      if (noHomeCity) {
         Dialog_ScreenHomeChose screenHomeChose = new Dialog_ScreenHomeChose(mContext);
         screenHomeChose.setShowImage(model);
         screenHomeChose.showDialog();
      }
   }
   
   private void setupWebView() {
      // Guards against a call made before the posted runnable has created the WebView.
      if (webView == null) {
         return; // WebView is not ready
      }
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      
      // 使用自己的WebViewClient而不是调用系统的加载网址，如果不写这个，webview会调用系统的
      webView.setWebViewClient(new WebViewClient());
      // 和js进行交互的桥梁
      webView.addJavascriptInterface(new WebAppInterface(new WebAppInterface.OnWebMessageListener() {
         // Overwrites the city, latitude and longitude in cityModel with the page's values. The
         // timezone is only logged.
         @Override
         public void onReceiveMessage(String city, String lat, String lon, String timezone) {
            /// 这里接收js发送的消息
            LogUtil.w("receive city" + city + lat + lon + timezone);
            cityModel.setCity(city);
            cityModel.setLat(lat);
            cityModel.setLon(lon);
            
         }
      }),"Android");
   
      DemoApp demoApp = DemoApp.getInstance();
      // The page URL carries the saved account, a fixed register value and the device id. HomeId
      // is added when a home was passed.
      String sb = com.fenrotor.chuguansmart.Base.okhttp.AppUri.Platform.SERVICE_PATH + "w/home/set.html?" +
            "account=" + SPUtils.getSpecialValue(demoApp.getContext(), "TYPE_ACCOUNT") +
            "&register=cg" +
            "&uniqueId=" + com.fenrotor.chuguansmart.Base.DeviceUtils.id(demoApp.getContext());
      if (home != null) {
         sb += "&HomeId=" + home.HomeId;
      }
      // Latitude and longitude are sent only when the home already has a city, so the page can
      // start at that location.
      if (home != null) {
         if (AtyUtils.isStringNotEmpty(home.HomeCity)) {
            sb += "&lat=" + home.HomeLat +
                  "&lon=" + home.HomeLon;
         }
      }
      LogUtil.w(sb);
      LogUtil.w("w/home begin load url");
      
      webView.loadUrl(sb);
      LogUtil.w("w/home end load url");
   }
   
   
   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
   }
   
   public void StarLocation() {
   }
   
   private void setUpMap() {
   }
   
   @Override
   protected int getFragmentId() {
      return 0;
   }
   
   public void postEnt() {
      // With noHomeCity, the request for action 121 is sent and the global home's city is updated
      // and saved before the server replies. The screen closes later, in httpReturnSucceed.
      if (noHomeCity) {
         requestData("api/NewUserHandler.ashx", NetCountent.ModifyIsHotelRome_121(cityModel, home.HomeId));
         DemoApp.getInstance().home.HomeCity = cityModel.getCity();
         com.fenrotor.chuguansmart.util.DeviceUtils.SaveHome(mContext, DemoApp.getInstance().home);
      }
      else {
         // Without noHomeCity, the event key "add_home_adress" passes cityModel back and this
         // screen closes at once.
         EventBus.getDefault().post(new MessageEvent("add_home_adress", cityModel));
         ActivityControlUtils.finishActivity(this);
      }
      
   }
   
   private CityModel cityModel;
   
   /**
    * Runs the geocoder on a new thread and takes only the first result's locality, which goes to
    * the address text and to cityModel. Nothing changes when location is null or no locality is
    * found.
    */
   private void getAddress(Location location) {
      new Thread(() -> {
         List<Address> result = null;
         try {
            if (location != null) {
               Geocoder gc = new Geocoder(mContext, Locale.getDefault());
               result = gc.getFromLocation(location.getLatitude(),
                     location.getLongitude(), 1);
   
               if (result != null) {
                  if (result.size() > 0) {
                     if (AtyUtils.isStringNotEmpty(result.get(0).getLocality())) {
                        tv_adress.setText((result.get(0).getLocality()));
                        cityModel.setCity(result.get(0).getLocality());
                     }
   
                  }
               }
            }
         }
         catch (Exception e) {
            e.printStackTrace();
         }
      }).start();
   }
   
   @Override
   protected void httpReturnSucceed(DHttpReturn m) {
      // The screen closes only on a successful result whose action is "121" with action type
      // "UpdateHomeCityAndLatLon". Any other response leaves it open.
      if (m.isB_result()) {
         switch (m.getS_action()) {
            case "121":
               switch (m.getS_actionType()) {
                  case "UpdateHomeCityAndLatLon":
                     EventBus.getDefault().post(new MessageEvent(BusEvent.HOME_LOCATION_SUCESS));
                     finish();
                     
                     break;
               }
               break;
         }
      }
   }
   
}
