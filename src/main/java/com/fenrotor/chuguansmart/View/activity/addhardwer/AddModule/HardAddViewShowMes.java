/*
 * Fetches display texts and a logo for a device model from the server and writes them into
 * whichever views the caller supplies. Every public entry point funnels into getModelValusDiscern
 * and passes null for the views it leaves alone. The request is keyed by the model's Discern
 * value, passed through HeardMapAESUtil, sent on the io scheduler and answered on the main thread.
 * There SetViews fills only the non-null views. A single shared instance holds only the
 * application context.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Context;
import android.content.ServiceConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HardAddViewShowMes {
    private ServiceConnection serviceConnection;
    /**
     * Built once by getInstance and shared afterwards.
     */
    private static volatile HardAddViewShowMes instance;//单例
    private Context context;

    private HardAddViewShowMes(Context context) {
        // Storing the application context rather than the caller's activity keeps the shared
        // instance from holding a screen alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized HardAddViewShowMes getInstance(Context context) {
        if (instance == null) {
            synchronized (DataBaseUtils.class) {
                if (instance == null) {
                    instance = new HardAddViewShowMes(context);

                }
            }
        }
        return instance;
    }


    /**
     * Fills only the logo and the three Add texts.
     */
    public void AddSecurit(ScrollItemBean scrollItemBean, ImageView iv_logo, TextView AddMainTitle, TextView AddSubtitle, TextView AddButtonName) {
        getModelValus(scrollItemBean, iv_logo, null,
                null, null, null, null, null,
                null, null, AddMainTitle, AddSubtitle, AddButtonName);
    }

    public void AddHardview(TextView ShowMainTitle, TextView ShowSubtitle, TextView ShowButtonName, String hardwareType, String hardwareName, String hardwareModel) {
        MHardware mHardware = new MHardware();
        mHardware.setHardwareType(hardwareType);
        mHardware.setHardwareName(hardwareName);
        mHardware.setHardwareModel(hardwareModel);
        // Without a ScrollItemBean, a temporary MHardware built from the three strings goes
        // through HardInfoGet.getNewSignColor. The bean it returns supplies the Discern value, and
        // only the three Show texts get filled.
        getModelValus(HardInfoGet.getNewSignColor(context, mHardware), null, null, null, null, null, null,
                ShowMainTitle, ShowSubtitle, ShowButtonName, null, null, null);
    }

    public void AddHardview(ScrollItemBean scrollItemBean, TextView ShowMainTitle, TextView ShowSubtitle, TextView ShowButtonName) {
        getModelValus(scrollItemBean, null, null, null, null, null, null,
                ShowMainTitle, ShowSubtitle, ShowButtonName, null, null, null);
    }

    /**
     * Bypasses the bean checks and sends the given Discern string directly, even when it is empty.
     */
    public void AddHardViewDiscern(String Discern, TextView ShowMainTitle, TextView ShowSubtitle, TextView ShowButtonName) {
        getModelValusDiscern(Discern, null, null, null, null, null, null,
                ShowMainTitle, ShowSubtitle, ShowButtonName, null, null, null);
    }

    /**
     * Fills MainTitle, Subtitle and the instructions view; the instructions view also receives the
     * instructions address as its tag.
     */
    public void AddChoseMaster(ScrollItemBean scrollItemBean, TextView MainTitle, TextView Subtitle, TextView tv_shuoming) {
        getModelValus(scrollItemBean, null, MainTitle,
                Subtitle, null, null, tv_shuoming, null,
                null, null, null, null, null);
    }

    /**
     * 获取参数
     **/
    public void getModelValus(ScrollItemBean scrollItemBean, ImageView iv_logo, TextView MainTitle, TextView Subtitle,
                              TextView Confirm, Button ButtonName, TextView InstructionsName,
                              TextView ShowMainTitle, TextView ShowSubtitle, TextView ShowButtonName, TextView AddMainTitle, TextView AddSubtitle, TextView AddButtonName) {
        // A null bean or empty Discern returns here without a request, leaving the views
        // unchanged.
        if (scrollItemBean == null) {
            return;
        }
        if (!AtyUtils.isStringNotEmpty(scrollItemBean.getDiscern())) {
            return;
        }
        getModelValusDiscern(scrollItemBean.getDiscern(), iv_logo, MainTitle, Subtitle, Confirm, ButtonName, InstructionsName, ShowMainTitle, ShowSubtitle, ShowButtonName, AddMainTitle, AddSubtitle, AddButtonName);
    }

    /**
     * 获取参数
     **/
    public void getModelValusDiscern(String Discern, ImageView iv_logo, TextView MainTitle, TextView Subtitle,
                                     TextView Confirm, Button ButtonName, TextView InstructionsName,
                                     TextView ShowMainTitle, TextView ShowSubtitle, TextView ShowButtonName, TextView AddMainTitle, TextView AddSubtitle, TextView AddButtonName) {
        // The header names action 602 and type GetAddShowByModel, and the reply handler checks
        // both before using the data.
        Map requestMap = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
        requestMap.put("Environment", "cg");
        requestMap.put("Language", DeviceUtils.getlanguge());
        requestMap.put("Discern", Discern);
        LogUtil.i(requestMap.toString());
        // Only the map returned by GetAesMap is sent; the raw map is just logged.
        Map<String, String> stringStringMap = HeardMapAESUtil.GetAesMap(requestMap);
        // Because of observeOn(mainThread), onSuccess runs on the main thread, so SetViews can
        // write views directly.
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", stringStringMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
            @Override
            public void onSuccess(DHttpReturn sdHttpReturn) throws JSONException {
                if (sdHttpReturn != null) {
                    if (sdHttpReturn.isB_result()) {//是否返回正确的
                        String s_action = sdHttpReturn.getS_action();
                        switch (s_action) {
                            case "602":
                                String s_actionType = sdHttpReturn.getS_actionType();
                                switch (s_actionType) {
                                    case "GetAddShowByModel":
                                        LogUtil.i(sdHttpReturn.getS_data());
                                        if (!AtyUtils.isStringNotEmpty(sdHttpReturn.getS_data())) {
                                            return;
                                        }
                                        // Data of ten characters or fewer counts as no content, so
                                        // the views keep their current text.
                                        if (sdHttpReturn.getS_data().length() <= 10) {
                                            return;
                                        }
                                        SetViews(sdHttpReturn.getS_data(), iv_logo, MainTitle, Subtitle, Confirm, ButtonName, InstructionsName,
                                                ShowMainTitle, ShowSubtitle, ShowButtonName, AddMainTitle, AddSubtitle, AddButtonName);
                                        break;
                                }
                                break;
                        }
                    }
                }
            }

            // Failures are ignored; views keep what they showed.
            @Override
            public void onFailed(String msg, int code) {

            }
        });
    }

    /**
     * 设置界面
     **/
    public void SetViews(String json, ImageView iv_logo, TextView MainTitle, TextView Subtitle,
                         TextView Confirm, Button ButtonName, TextView InstructionsName,
                         TextView ShowMainTitle, TextView ShowSubtitle, TextView ShowButtonName, TextView AddMainTitle, TextView AddSubtitle, TextView AddButtonName) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString returns an empty string for a missing key, so an absent field blanks its
            // view instead of throwing.
            String MainTitleText = jsonObject.optString("MainTitle");
            String SubtitleText = jsonObject.optString("Subtitle");
            String ConfirmText = jsonObject.optString("Confirm");
            String ButtonNameText = jsonObject.optString("ButtonName");
            String InstructionsNameText = jsonObject.optString("InstructionsName");
            String ShowMainTitleText = jsonObject.optString("ShowMainTitle");
            String ShowSubtitleText = jsonObject.optString("ShowSubtitle");
            String ShowButtonNameText = jsonObject.optString("ShowButtonName");
            String InstructionsAddrText = jsonObject.optString("InstructionsAddr");
            String PictureListText = jsonObject.optString("PictureList");

            String AddMainTitleText = jsonObject.optString("AddMainTitle");
            String AddSubtitleText = jsonObject.optString("AddSubtitle");
            String AddButtonNameText = jsonObject.optString("AddButtonName");

            // A view is written only when the caller passed it; the null slots are how each entry
            // point picks its subset.
            if (MainTitle != null) {
                MainTitle.setText(MainTitleText);
            }
            if (Subtitle != null) {
                Subtitle.setText(SubtitleText);
            }
            if (Confirm != null) {
                Confirm.setText(ConfirmText);
            }

            if (ButtonName != null) {
                ButtonName.setText(ButtonNameText);
            }
            if (InstructionsName != null) {
                InstructionsName.setText(InstructionsNameText);
                // The instructions address travels as the view's tag next to its visible text.
                InstructionsName.setTag(InstructionsAddrText);
            }
            if (ShowMainTitle != null) {
                ShowMainTitle.setText(ShowMainTitleText);
            }

            if (ShowSubtitle != null) {
                ShowSubtitle.setText(ShowSubtitleText);
            }

            if (ShowButtonName != null) {
                ShowButtonName.setText(ShowButtonNameText);
            }

            if (AddMainTitle != null) {
                AddMainTitle.setText(AddMainTitleText);
            }

            if (AddSubtitle != null) {
                AddSubtitle.setText(AddSubtitleText);
            }

            if (AddButtonName != null) {
                AddButtonName.setText(AddButtonNameText);
            }
            if (iv_logo != null) {
                // The PictureList string goes to ImageUtils.loadImageBase unchanged.
                ImageUtils.loadImageBase(PictureListText, iv_logo);
            }
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
    }
}
