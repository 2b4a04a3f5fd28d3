/*
 * Turns a camera-scanned QR or Aztec code, or a result passed in the intent, into the next step of
 * adding a device. At start it requests the general device catalog (action 602); the reply fills
 * the category list and, for a passed-in result, starts decoding. Codes with the portal URL prefix
 * are read by query parameter: code opens MipcaCapTtureOk, x picks a catalog entry, id is
 * decrypted into a module id, and d shows the matched device and waits for Next. Other codes are
 * split into serial number, verification code and device type, checked locally and sent to
 * api/NewYSHandler.ashx before serial search opens. Replies to requestData arrive in
 * httpReturnSucceed keyed by action, so categoryBean, device and mS_moduleId are shared between
 * decoding, the replies and the click handler.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.ui.addhardwer.HardwerBindingActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.PermissionUtils;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.BindingModuleActivity;
import com.fenrotor.chuguansmart.View.activity.home.new_family.MipcaCapTtureOk;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AESUtils;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.BitmapUtil;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.PermissonDialog;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeButton;
import com.hjq.toast.ToastUtils;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.videogo.exception.BaseException;
import com.videogo.ui.devicelist.SeriesNumSearchActivity;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * 功能：二维码识别界面<br/>
 */
public class MipcaActivityCaptureAddHard extends BaseActivity {

    private String      resultString;                              // 扫描到的二维码的原始内容

    private TextView    tv_sub_title;                              // 底部提示文字
    /**
     * Catalog entry for the recognised device, set by GetPicQr or by the 800 reply; the Next
     * button does nothing while it is null.
     */
    private ScrollItemBean   categoryBean;

    private ShapeButton bt_no_qr;                                  // 重新识别
    private BamButton   bt_next;                                   // 下一步
    /**
     * Local serial-number checker; isValidate replaces it with a fresh instance on every check.
     */
    private LocalValidate mLocalValidate =  null;
    /**
     * Serial number, verification code and device type split out of a non-URL code in
     * handleDecode; sendHttp forwards all three to SeriesNumSearchActivity.
     */
    private String mSerialNoStr = null;
    private String mSerialVeryCodeStr = null;
    private String      deviceType = "";
    private Bitmap       selectedImage;
    private RelativeLayout       flt_layout;
    private List<ScrollBean>    right;                                  //品种 需要了解 分类的id
    private ImageView   iv_qr_ok, iv_finsh;

    private TextView tv_title;
    private FrameLayout fl_sucsess;
    /**
     * Value of the URL's d parameter; used to look up the device and stored as the entry's
     * wifiname when the 800 reply arrives.
     */
    private String      device  = "";


    /**
     * Module id decrypted from the URL's id parameter; when set, Next for certain switch models
     * goes through getInfo instead of the normal add flow.
     */
    private String               mS_moduleId;

    private CameraSourcePreview preview;
    private GraphicOverlay graphic_overlay;
    /**
     * Stays null when the intent carried a result, because config then builds no scanner.
     */
    private MLKit mlKit;

    @Override
    protected void initView( Bundle savedInstanceState ) {
        setContentView( R.layout.capture_addhaed_activity );
        mLocalValidate = new LocalValidate();
    }
    @Override
    protected void config() {
        fl_sucsess = findViewById( R.id.fl_sucsess );
        tv_sub_title = findViewById( R.id.tv_sub_title );
        bt_no_qr = findViewById( R.id.bt_no_qr );
        bt_next  = findViewById( R.id.bt_next );
        iv_qr_ok     = findViewById( R.id.iv_qr_ok );
        iv_finsh     = findViewById( R.id.iv_finsh );
        flt_layout     = findViewById( R.id.flt_layout );
        tv_title     = findViewById( R.id.tv_title );
        preview = findViewById(R.id.preview_view);
        graphic_overlay = findViewById(R.id.graphic_overlay);

        //绑定或行设备缺少权限加下判断

        checkPermissionsCAMERA();

        // Uses the bitmap returned for the name selectedImage as the layout background, if the
        // call returns one.
        selectedImage = BitmapUtil.getBitmapFromFile1( this, "selectedImage" );
        if (selectedImage != null) {
            BitmapDrawable bd = new BitmapDrawable( selectedImage );
            flt_layout.setBackground( bd );
        }

        // The catalog is requested first; its reply reaches initData, which decodes a passed-in
        // result only once categories exist, since the x lookup needs them.
        GetCatager();



        // With a result passed in, the camera scanner is never set up and decoding waits for the
        // catalog reply.
        if(AtyUtils.isStringNotEmpty(resultString)){
            LogUtil.i( "resultString//" + resultString );
        }else {
            mlKit = new MLKit( this, preview, graphic_overlay );
            mlKit.setPlayBeepAndVibrate( true, true );
            //定义需要识别的格式
            BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats( Barcode.FORMAT_QR_CODE,
                                                                                                   Barcode.FORMAT_AZTEC )
                                                                               .build();
            // Only QR and Aztec symbols are reported to the listener.
            mlKit.setBarcodeFormats( options );//设置自定义识别规则
            mlKit.setOnScanListener( new MLKit.OnScanListener() {
                @Override
                public void onSuccess( List<Barcode> barcodes, GraphicOverlay overlay, InputImage image ) {
                    //识别成功返回结果
                    if (barcodes.isEmpty()) {
                        return;
                    }
                    // Only the first barcode of a frame is looked at.
                    Barcode barcode = barcodes.get( 0 );
                    if (AtyUtils.isStringNotEmpty( barcode.getRawValue() )) {
                        if (barcode.getRawValue().startsWith( "https://www.device-portal.example/" ) || barcode.getRawValue()
                                                                             .startsWith( "ys" )||
                                barcode.getRawValue().
                                            startsWith( "https://service.ys7.com" )) {
                            // The processor is stopped only for an accepted code, so that code is
                            // handled at most once and scanning goes on past any other code.
                            mlKit.stopProcessor();
                            handleDecode( barcode.getRawValue() );
                        }
                    }
                }

                // Scanner failures are ignored here.
                @Override
                public void onFail( int code, Exception e ) {
                }
            } );
        }
    }


    /**
     * Asks for storage and camera permissions through PermissionUtils and, if XXPermissions
     * reports that not all of them are granted, shows a dialog with the storage reason text.
     */
    private void checkPermissionsCAMERA() {
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add( Manifest.permission.READ_EXTERNAL_STORAGE );
        permissionList.add( Manifest.permission.WRITE_EXTERNAL_STORAGE );
        permissionList.add( Manifest.permission.CAMERA );
        PermissionUtils.checkPermission( this, permissionList );
        XXPermissions.with( mContext );
        boolean granted = XXPermissions.isGranted( mContext, permissionList );
        if (!granted) {
            new PermissonDialog( mContext ).showHintDialog( getString( R.string.permission_storage_reason3 ) );
        }
    }
    @Override
    protected void handleIntent( Intent intent ) {
        // The passed-in result is only stored here; initData decodes it later.
        resultString = intent.getStringExtra( "resultString" );
    }
    @Override
    protected int getFragmentId() {
        return 0;
    }
    @Override
    protected void setListener() {
        // All three views share onClick below.
        iv_finsh.setOnClickListener( this );
        bt_no_qr.setOnClickListener( this );
        bt_next.setOnClickListener( this );
    }

    /**
     * Handler scan result
     */
    public void handleDecode(final String  resultString) {
        // URLs with the portal prefix are read by query parameter; anything else is split into
        // serial data for camera validation. Any exception, such as bad hex in id or a null input,
        // ends the method without a message.
        try {
            // Stops the scanner again; on the passed-in path mlKit is null and this is skipped.
            if (mlKit != null) {
                mlKit.stopProcessor();
            }
            LogUtil.i( "resultString////" + resultString );
            if (resultString.startsWith( "https://www.device-portal.example/" )) {
                Uri                                  openLinkUri = Uri.parse( resultString );
                if (openLinkUri != null) {
                    // A code parameter leads straight to MipcaCapTtureOk; finish() does not end
                    // this method, so the remaining parameters are still read.
                    String code = openLinkUri.getQueryParameter( "code" );
                    if (AtyUtils.isStringNotEmpty( code )) {
                        Intent inten = new Intent( this, MipcaCapTtureOk.class );
                        inten.putExtra( "code", code );
                        ActivityControlUtils.startActivity( inten );
                        finish();
                    }
                    device = openLinkUri.getQueryParameter( "d" );   //有索引
                    String id = openLinkUri.getQueryParameter( "id" );  //蓝牙设备编号id
                    String x = openLinkUri.getQueryParameter( "x" );    //通用设备 编号设备编号id   二维码标识
                    // An x parameter is matched against each catalog item's Discern and starts
                    // that item's add flow; the method returns here whether or not a match is
                    // found, and finds none while the catalog is not yet loaded.
                    if (AtyUtils.isStringNotEmpty( x )) {
                        if (right != null && !right.isEmpty()) {

                            for (ScrollBean parentBean : right) {
                                if (parentBean.ScrollItemBeans != null && !parentBean.ScrollItemBeans.isEmpty()) {
                                    for (ScrollItemBean itemBean : parentBean.ScrollItemBeans) {
                                        if (x.equals( itemBean.Discern )) {
                                            DeviceUtils.StarAddHarByHardType( mContext, itemBean, false );
                                            finish();
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                    if (AtyUtils.isStringNotEmpty( id )) {
                        // The id is a hex string: it is turned into bytes, AES-decrypted and
                        // trimmed into the module id that getInfo later sends.
                        byte[] data = AESUtils.bytedecrypt(AESUtils.hexStr2Byte(id));        //id解密
                        mS_moduleId = new String( data, "UTF-8" ).trim();
                        LogUtil.i( "设备id----" + mS_moduleId );
                    }
                    if (AtyUtils.isStringNotEmpty( device )) {
                        // A recognised device hides the retry prompt and shows the device picture
                        // with the Next button.
                        fl_sucsess.setVisibility( View.GONE );
                        tv_sub_title.setVisibility( View.GONE );
                        bt_no_qr.setVisibility( View.GONE );
                        bt_next.setVisibility( View.VISIBLE );
                        iv_qr_ok.setVisibility( View.VISIBLE );
                        // Devices with these prefixes are looked up on the server (action 800);
                        // the reply fills categoryBean, and a failed reply falls back to GetPicQr.
                        if (device.startsWith( "cgmq-" )||device.startsWith( "cgbt-" )) {
                            //show界面
                            if(device.contains( "-@" )){
                                // Drops everything from -@ on, e.g. cgmq-AB12-@9 gives cgmq-AB12,
                                // which is sent as both arguments.
                                String sub = device.substring( 0, device.indexOf( "-@" ) );
                                requestData( "api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(
                                        sub, sub ) );
                            }else{
                                requestData( "api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(
                                        device, device ) );
                            }
                        } else {
                            // Other d values are resolved locally; an unknown one shows an error
                            // toast and closes the screen.
                            categoryBean = DeviceUtils.GetPicQr( device );
                            if(categoryBean == null){
                                ToastUtils.show( "二维码识别错误！" );
                                finish();
                                return;
                            }
                            iv_qr_ok.setImageResource( categoryBean.picid );
                            tv_title.setText( categoryBean.getText() );
                        }
                    }
                }
            }else{       //海蓝 cgmq 萤石
                // Cleared so values from an earlier decode do not carry over.
                mSerialNoStr = "";
                mSerialVeryCodeStr = "";
                deviceType = "";

                LogUtil.i(resultString);
                // 扫描结果进行验证,key后面就是设备序列号
                String[] separators = {"\n\r", "\r\n", "\r", "\n"};  // 可能存在的分隔符,\n\r在上,无问题
                // First pass skips a leading segment before the first line break; separators are
                // tried in order, so a two-character break is found before its one-character
                // parts.
                int temp1 = -1;
                int separatorLength = 1;
                for (String separator: separators) {
                    if (temp1 == -1) {
                        temp1 = resultString.indexOf(separator);
                        //如果分割点到末尾长度不够序列号长度,则判定不是分隔符
                        if (temp1 > (resultString.length() - 3)) temp1 = -1;
                        if (temp1 != -1) {
                            separatorLength = separator.length() ;
                        }
                    }
                }

                String subStr = null;
                if (temp1 != -1) {
                    subStr = resultString.substring(temp1+separatorLength);
                }else {
                    subStr = resultString;
                }

                temp1 = -1;
                // Second pass: text before the next break is the serial number, S123 in the
                // example, and serialNoIndex records where it ended.
                for (String separator: separators) {
                    if (temp1 == -1) {
                        temp1 = subStr.indexOf(separator);
                        if (temp1 != -1) {
                            mSerialNoStr = subStr.substring(0, temp1);
                            separatorLength = separator.length();
                        }
                    }
                }

                if (mSerialNoStr != null) {     //如果设备序列号不为空,则说明已经分离过,截取第一段为设备序列号,第二段提供给截取验证码
                    // Moves past the serial and its break, leaving V456\nT1.
                    if (temp1 != -1 && (temp1+separatorLength) <= subStr.length()) {
                        subStr = subStr.substring(temp1+separatorLength);
                    }
                }

                // 序列号分隔符的位置,未找到时整段作为序列号
                int serialNoIndex = temp1;
                temp1 = -1;
                // Third pass takes the verification code, V456; the break length from the serial
                // pass is reused to skip it, leaving T1 as the device type.
                for (String separator: separators) {
                    if (temp1 == -1) {
                        temp1 = subStr.indexOf(separator);
                        if (temp1 != -1) {
                            mSerialVeryCodeStr = subStr.substring(0, temp1);

                        }
                    }
                }

                if (mSerialNoStr != null) {     //如果设备验证码不为空,则说明已经分离过,截取第一段为设备序列号,第二段提供给设备类型
                    if (temp1 != -1 && (temp1+separatorLength) <= subStr.length()) {
                        subStr = subStr.substring(temp1+separatorLength);
                    }
                }
                if (subStr != null && subStr.length() > 0) {
                    deviceType = subStr;
                }

                // Without a break after the first segment the whole remainder becomes the serial,
                // e.g. a plain S123 gives serial S123 and an empty verification code.
                if (serialNoIndex == -1) {
                    mSerialNoStr = subStr;
                }

                if (mSerialNoStr == null) {     //如果第一次没截取出来序列号,则说明这个码不包含验证码或设备类型
                    mSerialNoStr = resultString;
                }
                //验证设备序列号是否合法

                isValidate();
            }
        } catch (Exception e) {
            return;
        }

    }

    /**
     * Stops without a request if the serial fails the local check, or with a toast if the network
     * is down; otherwise sends serial and code through sendHttp, whose reply decides the next
     * screen.
     */
    private void isValidate() {
        mLocalValidate = new LocalValidate();
        try {
            mLocalValidate.localValidatSerialNo(mSerialNoStr);
        } catch (BaseException e1) {
            return;
        }

        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtils.show( getString(R.string.query_camera_fail_network_exception) );
            return;
        }
        sendHttp("api/NewYSHandler.ashx", NetCountent.Net_150(mSerialNoStr,mSerialVeryCodeStr));
    }

    @Override
    public void onClick( View v ) {
        switch (v.getId()) {
            case R.id.bt_no_qr:        //重新扫描
            // Both retry and close just leave the screen.
            case R.id.iv_finsh:
                finish();
                break;
            case R.id.bt_next:
                // Next only acts once a catalog entry is known.
                if(categoryBean!=null){

                    // Screen switches and the two named MQTT models with a decrypted module id
                    // first fetch module data (action 126); that reply goes on to intentNext.
                    if("智能屏幕开关".equals(categoryBean.hardwertype) && "switch".equals(categoryBean.hardwareName)&&AtyUtils.isStringNotEmpty(mS_moduleId)){
                        getInfo();
                        return;
                    }

                    if((categoryBean.hardwareName.equals(MqttModelFullName.MQPds1g.getModelFullName())||categoryBean.hardwareName.equals(MqttModelFullName.MQSWITCHT4s.getModelFullName()))
                                   &&AtyUtils.isStringNotEmpty(mS_moduleId)){
                        getInfo();
                        return;
                    }

                    // All other entries go to the standard add flow for their hardware type,
                    // passing true here against false on the x path.
                    DeviceUtils.StarAddHarByHardType( mContext, categoryBean,true );
                    finish();
                }
                break;
        }
    }

    public void getInfo(){
        // Shows loading; the 126 reply is handled in httpReturnSucceed.
        showLoading();
        requestData( "api/NewDeviceHandler.ashx", NetCountent.Net_126(mS_moduleId) );
    }
    @Override
    protected void httpReturnSucceed( DHttpReturn sDHttpReturn ) {
        // Replies are routed by action and action type; unlisted actions and types are ignored.
        if (sDHttpReturn.isB_result()) {
            switch (sDHttpReturn.getS_action()) {
                case "602":          //集联网关连接设备
                    String s_actionType = sDHttpReturn.getS_actionType();
                    switch (s_actionType) {
                        case  "GetAllData":
                            if (AtyUtils.isStringNotEmpty( sDHttpReturn.getS_data() )) {
                                // Only a non-empty catalog reply is parsed.
                                initData( sDHttpReturn.getS_data() );
                            }
                            break;
                    }
                    break;
                case "800":    //PDS不加密按照  通用设备添加
                    s_actionType = sDHttpReturn.getS_actionType();
                    switch (s_actionType) {
                        case "GetNeedAddCenterInfo":
                            try {
                                if (AtyUtils.isStringNotEmpty( sDHttpReturn.getS_data() )) {
                                    JSONObject js = new JSONObject( sDHttpReturn.getS_data() );
                                    // The server entry replaces any local one, carries the scanned
                                    // d value as wifiname, and its large image is loaded from the
                                    // reply.
                                    categoryBean = DeviceUtils.getScrollItemBean( js );
                                    LogUtil.i( "device----" + device);
                                    categoryBean.wifiname = device;
                                    if (categoryBean != null) {
                                        ImageUtils.loadImageBase(categoryBean.getDisplayDevcieBigImg(),iv_qr_ok );  //需要显示图片
                                        tv_title.setText( categoryBean.getText() );
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                case "126":
                    intentNext(sDHttpReturn);
                    break;
            }
        } else {
            switch (sDHttpReturn.getS_action()) {
                case "800":    //PDS不加密按照  通用设备添加      蓝牙PDS 返回区域
                    String s_actionType = sDHttpReturn.getS_actionType();
                    switch (s_actionType) {
                        case "GetNeedAddCenterInfo":
                            // If the server lookup fails, picture and title come from the local
                            // GetPicQr table instead.
                            categoryBean = DeviceUtils.GetPicQr( device );
                            if (categoryBean != null) {
                                iv_qr_ok.setImageResource( categoryBean.picid );
                                tv_title.setText( categoryBean.getText() );
                            }
                            break;
                    }
                    break;
                case  "126":     //126返回错误
                    // A failed module lookup closes the screen with a message.
                    ToastUtils.show( MipcaActivityCaptureAddHard.this.getString( R.string.screenswitch38 ));
                    finish();
                    break;
            }
        }
    }

    /**
     * Chooses the binding screen by the reply's hardwareName: the two named MQTT models go to
     * HardwerBindingActivity, all others to BindingModuleActivity, both receiving the raw JSON. A
     * reply without hardwareName throws JSONException, which is only printed, and the screen stays
     * open.
     */
    private void intentNext(DHttpReturn sDHttpReturn){
        try {
            String s_data = sDHttpReturn.getS_data();
            if(AtyUtils.isStringNotEmpty(s_data)){
                JSONObject jsonObject = new JSONObject(s_data);
                String hardwareName = jsonObject.getString("hardwareName");
                if(MqttModelFullName.MQPds1g.getModelFullName().equals(hardwareName)||MqttModelFullName.MQSWITCHT4s.getModelFullName().equals(hardwareName)){
                    ActivityControlUtils.startActivity(new
                            Intent(mContext,
                            HardwerBindingActivity.class).putExtra("jsonObject",s_data));
                }else{
                    ActivityControlUtils.startActivity(new
                            Intent(mContext,
                            BindingModuleActivity.class).putExtra("jsonObject",s_data));
                }

                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取通用设备目录
     */
    public  void GetCatager() {
        // Header map for action 602 GetAllData plus environment, language and entrance fields; the
        // reply is handled by the 602 case.
        Map<String, String> getCatager = DeviceUtils.getHeaderMap( "602",
                                                                   "GetAllData" );
        getCatager.put("Environment", "cg");
        getCatager.put("Language", DeviceUtils.getlanguge());
        getCatager.put("Entrance", "addCenter");
        requestData("api/NewDeviceHandler.ashx",getCatager);
    }

    /**
     * 解析json
     */
    private void initData(String data) {
        // right is reset before parsing, so a parse failure leaves an empty list rather than old
        // data.
        right = new ArrayList<>();
        try {
            right = DeviceUtils.GetRight( data );
            // Decodes the passed-in result only now that the catalog exists.
            if(AtyUtils.isStringNotEmpty(resultString)){
                handleDecode( resultString );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 访问网络
     */
    protected void sendHttp( final String url, Map<String, String> map ) {
        //aes加密
        Map<String, String> stringStringMap = HeardMapAESUtil.GetAesMap( map );
        //retrofit+rxjava
        RetrofitUtils.getInstance()
                .getService()
                .requestData( url, stringStringMap )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseNetObserver( url ) {
                    // Unlike requestData, this call's map is AES-processed by HeardMapAESUtil and
                    // its reply is handled here rather than in httpReturnSucceed.
                    @Override
                    public void onSuccess( DHttpReturn sDHttpReturn ) {
                        LogUtil.i(sDHttpReturn.toString());
                        if (sDHttpReturn != null) {
                            // Success opens SeriesNumSearchActivity with type 1 and the three
                            // parsed values.
                            if (sDHttpReturn.isB_result()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt( "type", 1 );
                                bundle.putString( "SerialNo", mSerialNoStr );
                                bundle.putString( "very_code", mSerialVeryCodeStr);
                                bundle.putString( "device_type", deviceType);
                                Intent iSearch = new Intent(MipcaActivityCaptureAddHard.this, SeriesNumSearchActivity.class );
                                iSearch.putExtras( bundle );
                                MipcaActivityCaptureAddHard.this.startActivity( iSearch );
                            } else {
                                //摄像头已经被添加场景
                                if(sDHttpReturn.getS_hintCode().equals("10037") && AtyUtils.isStringNotEmpty(sDHttpReturn.getMs_message())){
                                    // The message goes out as a MessageEvent to EventBus
                                    // subscribers; other failures show nothing.
                                    EventBus.getDefault().post(new MessageEvent("摄像头被添加",sDHttpReturn.getMs_message()));
                                }
                            }
                        }
                        // The screen closes once onSuccess has handled the reply; onFailed leaves
                        // it open with the scanner already stopped.
                        finish();

                    }

                    @Override
                    public void onFailed( String res, int errorType ) {
                    }

                } );
    }
}
