/*
 * Gathers static helpers for the app's screens and devices. It builds fastjson payloads for music
 * commands, writes per-way switch states into the DBFlow table, posts EventBus messages, and maps
 * lock codes and category names to localized strings. Other helpers format time spans, clock text,
 * byte sizes and decimals. Some set up views (status-bar padding, toasts, list layouts, rounded
 * clips, animations, keyboard), and others start dial, browser and share intents. Several methods
 * read resources through DemoApp.getInstance() instead of a Context argument, so the application
 * object must exist. Some methods build on others, such as isTomorrow on getMillisecond, but none
 * needs another called first.
 */
package com.fenrotor.chuguansmart.util;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Model.PicMolde;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ControMusickPostBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MHardware_Table;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.MusickListBean;
import com.fenrotor.chuguansmart.bean.PicHome;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.Other.DimenUtils;
import com.hjq.toast.ToastUtils;
import com.kerchin.widget.Model;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

import wight.ShadowLayout;
import wight.recyclerview.FlowLayoutManager;
import wight.recyclerview.SpacesItemDecoration;

/**
 * Every member is static, and nothing is kept between calls apart from the public add field, so
 * callers use the class name directly.
 */
public final class AtyUtils {
    /**
     * A CSS block that caps every img at its container's width and lets the height follow the
     * aspect ratio; callers can put it in front of HTML before display. Because it is public and
     * not final, any code can replace it.
     */
    public static String add = "<style> img { max-width:100% ; height:auto;}  </style>";

    /**
     * Starts or stops a spinning loading indicator on the given ImageView. The show path uses the
     * view without a null check, so the view must be non-null when is_show is true; the hide path
     * tolerates null.
     */
    public static void ShowLoding(Context mContext, boolean is_show, ImageView iv_window_title) {
        if (is_show) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
            LinearInterpolator lin = new LinearInterpolator();
            // The linear interpolator replaces whatever easing the animation resource carries, so
            // each turn runs at constant speed and the repeats join without a visible slowdown.
            animation.setInterpolator(lin);
            iv_window_title.startAnimation(animation);
            iv_window_title.setVisibility(View.VISIBLE);
        } else {
            if (iv_window_title != null) {
                // clearAnimation comes before hiding so the infinite rotation does not stay
                // attached to the view while it is gone.
                iv_window_title.clearAnimation();
                iv_window_title.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the music command body for one token: the token becomes a one-element apptokenList,
     * and the three command strings go into the nested description. customtype is assigned only
     * when the flag is true; otherwise it keeps whatever default ControMusickPostBean gives it.
     * fastjson then serializes the bean.
     */
    public static String GetMusicjson(String apptoken, String cmdtype, String cmdtype1, String cmdtype2, boolean customtype) {
        ControMusickPostBean postBean = new ControMusickPostBean();
        postBean.apptokenList = new ArrayList<>();
        postBean.apptokenList.add(apptoken);
        postBean.description = new ControMusickPostBean.description();
        postBean.description.cmdtype = cmdtype;
        postBean.description.cmdtype1 = cmdtype1;
        postBean.description.cmdtype2 = cmdtype2;
        if (customtype)
            postBean.customtype = "yijiayinAudio";
        return JSON.toJSONString(postBean);
    }
    /**
     * Builds the same payload as GetMusicjson plus the musicInfo bean inside description.
     * JSONObject.toJSONString is the static method JSONObject inherits from JSON, so both builders
     * serialize the same way.
     */
    public static String GetMusicjson_one(String apptoken, String cmdtype, String cmdtype1, String cmdtype2, boolean customtype, MusickListBean musicInfo) {
        ControMusickPostBean postBean = new ControMusickPostBean();
        postBean.apptokenList = new ArrayList<>();
        postBean.apptokenList.add(apptoken);
        postBean.description = new ControMusickPostBean.description();
        postBean.description.cmdtype = cmdtype;
        postBean.description.cmdtype1 = cmdtype1;
        postBean.description.cmdtype2 = cmdtype2;
        if (customtype)
            postBean.customtype = "yijiayinAudio";

        postBean.description.musicInfo = musicInfo;

        return JSONObject.toJSONString(postBean);
    }
    /**
     * Expands the device's LoRa_State into switch rows. The state is a comma list of entries
     * shaped parentId-bits. For each entry, the first four characters of bits are written to the
     * rows bound to that parent: character 0 goes to way 4, down to character 3 for way 1.
     * Example: "12-1010" sets way 4 to 1, way 3 to 0, way 2 to 1 and way 1 to 0 on the rows whose
     * hardwareBindHostId is 12. getLoRa_State must not return null.
     */
    public static void upchilditemTWO(MHardware mHardware) {
        String[] itemdate = mHardware.getLoRa_State().split(",");
        for (int i = 0; i < itemdate.length; i++) {
            String[] childitemdata = itemdate[i].split("-");
            // Entries without a dash are skipped rather than failing.
            if (childitemdata.length > 1) {
                String childswitch = childitemdata[1].trim();//开关
                String parentid = childitemdata[0];//父id
                if (isStringNotEmpty(childswitch)) {//开关数据
                    // At least four characters are needed because the loop reads charAt(0) to
                    // charAt(3). A shorter value is skipped, and characters past the fourth are
                    // ignored.
                    if (childswitch.length() > 3) {
                        String way = "";
                        // j picks both the character index and the way, and the way number is 4 -
                        // j.
                        for (int j = 0; j < 4; j++) {
                            if (j == 0) {
                                way = "4";
                            } else if (j == 1) {
                                way = "3";
                            } else if (j == 2) {
                                way = "2";
                            } else if (j == 3) {
                                way = "1";
                            }
                            if (isStringNotEmpty(way)) {
                                // Issues one UPDATE per way, matching on the trimmed parent id and
                                // the way string. The single character is stored as the Switch
                                // text, and when no row matches, nothing is written.
                                SQLite.update(MHardware.class).set(MHardware_Table.Switch.is(String.valueOf(childswitch.charAt(j)))).where(MHardware_Table.hardwareBindHostId.eq(parentid.trim()), MHardware_Table.hardwareWay.eq(way)).execute();
                                way = "";
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Hands the JSON to the hardware object's own sendMusicTCommand, passing the item both as
     * receiver and as argument; a null item sends nothing.
     */
    public static void SendMusic(Context mContext, MHardware childItem, RDevice sendrDevice, String json) {
        if (childItem != null) {
            childItem.sendMusicTCommand(mContext, childItem, json, sendrDevice);
        }
    }

    /**
     * Turns the lock report code from getMs_online into a localized toast. Codes 1 to 8 and 10 to
     * 14 each have a message. Code 9 or any other value shows nothing, and a null code throws,
     * because a String switch calls hashCode on it.
     */
    public static void ShowLockToast(DHWifiData removeCMD, Context context) {
        switch (removeCMD.getMs_online()) {
            case "1":
                ToastUtils.show(context.getString(R.string.binding_success));
                break;
            case "2":
                ToastUtils.show(context.getString(R.string.openlockok));
                break;
            case "3":
                ToastUtils.show(context.getString(R.string.correctly));
                break;
            case "4":
                ToastUtils.show(context.getString(R.string.wrong_password));
                break;
            case "5":
                ToastUtils.show(context.getString(R.string.repeat));
                break;
            case "6":
                ToastUtils.show(context.getString(R.string.administrator_password));
                break;
            case "7":
                ToastUtils.show(context.getString(R.string.batteryislow));
                break;
            case "8":
                ToastUtils.show(context.getString(R.string.demolished));
                break;
            case "10":
                ToastUtils.show(context.getString(R.string.fingerprintunlock));
                break;
            case "11":
                ToastUtils.show(context.getString(R.string.password_unlock));
                break;
            case "12":
                ToastUtils.show(context.getString(R.string.swipe_unlock));
                break;
            case "13":
                ToastUtils.show(context.getString(R.string.key_unlock));
                break;
            case "14":
                ToastUtils.show(context.getString(R.string.phone_openlocke));
                break;
        }

    }

    /**
     * Posts a MessageEvent carrying both objects and the fixed message "206" on the default
     * EventBus. The three-argument overload below posts the same event with a message chosen by
     * the caller.
     */
    public static void eventpost(MHardware sHardware, DHWifiData mDHWifiData) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setsHardware(sHardware);
        messageEvent.setDhWifiData(mDHWifiData);
        messageEvent.setMessage("206");
        EventBus.getDefault().post(messageEvent);
    }
    /**
     * Posts the same event as the two-argument form, with the message supplied by the caller.
     */
    public static void eventpost(MHardware sHardware, DHWifiData mDHWifiData,String msg) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setsHardware(sHardware);
        messageEvent.setDhWifiData(mDHWifiData);
        messageEvent.setMessage(msg);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Maps a stored Chinese category name to its localized display string. Matching is exact, so
     * any other name, including one with extra spaces, returns "". A null name throws when the
     * switch hashes it.
     */
    public static String getTypeText(String areaid, Context mContext) {
        String areaname = "";
        switch (areaid) {
            case "全部":
                areaname = mContext.getString(R.string.all);
                break;
            case "门锁":
                areaname = mContext.getString(R.string.T_WIFI_DOOR_LOCK);
                break;
            case "窗帘":
                areaname = mContext.getString(R.string.TYPE_CURTAINS);
                break;
            case "空调":
                areaname = mContext.getString(R.string.TYPE_AIR_CONDITIONING);
                break;
            case "通用":
                areaname = mContext.getString(R.string.TYPE_INFRARED);
                break;
            case "电视":
                areaname = mContext.getString(R.string.TYPE_TV);
                break;
            case "机顶盒":
                areaname = mContext.getString(R.string.TYPE_STB);
                break;
            case "风扇":
                areaname = mContext.getString(R.string.TYPE_FAN);
                break;
            case "IPTV":
                areaname = mContext.getString(R.string.TYPE_IPTV);
                break;
            case "音响":
                areaname = mContext.getString(R.string.TYPE_AUDIO);
                break;
            case "投影仪":
                areaname = mContext.getString(R.string.TYPE_PROJECTOR);
                break;
            case "感应":
                areaname = mContext.getString(R.string.security1);
                break;
            case "摄像头":
                areaname = mContext.getString(R.string.T_WIFI_CAMERA);
                break;
            case "空气净化器":
                areaname = mContext.getString(R.string.TYPE_FILTER);
                break;
            case "开窗器":
                areaname = mContext.getString(R.string.TYPE_OPEN_WINDOW);
                break;
            case "卷帘控制器":
                areaname = mContext.getString(R.string.text_rols);
                break;
            case "灯具控制器":
                areaname = mContext.getString(R.string.txt_category32);
                break;
            case "灯":
                areaname = mContext.getString(R.string.TYPE_LAMP);
                break;
            case "开关":
                areaname = mContext.getString(R.string.switchs);
                break;
            case "热水器":
                areaname = mContext.getString(R.string.WaterHeater);
                break;
            case "机械手控制器":
                areaname = mContext.getString(R.string.txt_category31);
                break;
            case "扫地机":
                areaname = mContext.getString(R.string.TYPE_ROBOT);
                break;
            case "插座":
                areaname = mContext.getString(R.string.TYPE_SOCKET);
                break;
            case "智能音箱":
                areaname = mContext.getString(R.string.hardtxt1);
                break;
            case "晾衣架":
                areaname = mContext.getString(R.string.T_WIFI_CLOTHES);
                break;

        }
        return areaname;
    }

    // 结束时间不晚于开始时间时视为跨到次日
    public static boolean isTomorrow(String _startime, String _endtime) {
        // Both times are converted by getMillisecond to seconds from midnight. Example: start
        // "22:00" is 79200 and end "06:00" is 21600, so end <= start and the result is true; equal
        // times also give true. Empty or "null" input gives false. A time that getMillisecond
        // cannot read counts as 0, so an unreadable end yields true.
        boolean sameday = false;
        if (isStringNotEmpty(_startime) && isStringNotEmpty(_endtime)) {
            int startime = getMillisecond(_startime);
            int endtime = getMillisecond(_endtime);
            if (endtime <= startime) {
                sameday = true;
            }
            return sameday;
        } else {
            return sameday;
        }
    }

    /* *
     * 应用是否在后台运行
     */
    public static boolean isApplicationInBackground(Context context) {
        // Reads only the top running task. The result is true only when that task's top activity
        // belongs to another package. An empty list or a missing top activity gives false, so an
        // unknown state counts as foreground.
        android.app.ActivityManager am =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && !taskList.isEmpty()) {
            ComponentName topActivity = taskList.get(0).topActivity;
            if (topActivity != null && !topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the exact strings "1" and "2" give true; null, empty or any other text gives false.
     */
    public static boolean getboolen(String sHardwareType) {
        return !TextUtils.isEmpty(sHardwareType) && (sHardwareType.equals("1") || sHardwareType.equals("2"));
    }

    /**
     * Parses the text as a JSON object and returns its "Data" array. Empty input, input that
     * parses to null, or a missing key all give null. Malformed JSON throws from fastjson instead
     * of returning null.
     */
    public static JSONArray getbyte(String josn) {
        if (!TextUtils.isEmpty(josn)) {
            JSONObject jobj = JSON.parseObject(josn);
            if (jobj != null) {
                JSONArray jay = jobj.getJSONArray("Data");
                if (jay != null) {
                    return jay;
                } else {
                    return jay;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 沉侵式状态栏
     *
     * @param mView
     * @param activity
     */
    public static void setImmerseLayout(View mView, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // The translucent status flag lets the layout draw under the status bar, which is why
            // the view then pads itself down by the bar height.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The status bar height goes into the top padding and is added to a 48dp title height.
            // With a 24 px bar at density 3, that is 144 + 24 = 168 px.
            int statusBarHeight = getStatusBarHeight(activity);
            //状态栏填充paddingTop
            mView.setPadding(0, statusBarHeight, 0, 0);
            //顶部view设置高度  statusbarHight+顶部高度
            int titleHeight = DimenUtils.dp2px(activity, CValue.AppInfo.TITLE_HEIGHT);
            // New LinearLayout params replace the old ones, so any margins or weight on mView are
            // lost, and its parent has to accept LinearLayout params.
            mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight + statusBarHeight));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop on, the bar color is also set to transparent so the title view's
                // background shows through; on KitKat only the translucent flag applies.
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }


    /**
     * 状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension named status_bar_height. If the platform has none, the
        // identifier is 0 and the method returns 0, which leaves callers such as setImmerseLayout
        // with no extra padding.
        int stateHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            stateHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return stateHeight;

    }

    /**
     * Loads the URL as a Bitmap with a placeholder and full disk caching, then sizes the view from
     * the image. The width in dp is one third of the bitmap's pixel width, and the height is a
     * fixed 40 dp. Example: a 300 px wide bitmap gives about 99 dp, which dip2px turns into 297 px
     * at density 3. The try block covers only building the request, since the callback runs later
     * outside it, and the view must already have layout params.
     */
    public static void loadImageByUrlWH(String url, final ImageView imageView) {
        try {
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(imageView.getContext())
                    .asBitmap().load(url).apply(options1)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int nowWidth = bitmap.getWidth();
                            float radio = nowWidth * (float) 0.33;
                            params.width = dip2px(radio);
                            params.height = dip2px(40);
                            imageView.setLayoutParams(params);
                            imageView.setImageBitmap(bitmap);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功　　能: 保留两位小数字符串
     *
     * @param point 保留的数字
     * @return 处理后的字符串
     */
    public static String get2Point(double point) {
        // The "#.00" pattern writes no digit before the point for values under 1 in size. So 0.5
        // becomes ".50" and is patched to "0.50", and -0.5 becomes "-0.50". Rounding is
        // DecimalFormat's default half-even, so 0.125 gives "0.12", not "0.13".
        DecimalFormat df = new DecimalFormat("#.00");
        String result = df.format(point);
        if (result.startsWith(".")) {
            result = "0" + result;
        } else if (result.startsWith("-.")) {
            result = "-0" + result.substring(1);
        }
        return result;
    }

    /**
     * 功　　能: 保留一位小数字符串
     * @param point 保留的数字
     * @return 处理后的字符串
     */

    public static String get1Point(double point) {
        // Exactly zero returns "0" rather than "0.0". Other values get the same leading-zero patch
        // as get2Point, with one decimal: 0.04 gives "0.0", and 2.25 gives "2.2" under half-even
        // rounding.
        if (point == 0) {
            return "0";
        } else {
            DecimalFormat df = new DecimalFormat("#.0");
            String result = df.format(point);
            if (result.startsWith(".")) {
                result = "0" + result;
            } else if (result.startsWith("-.")) {
                result = "-0" + result.substring(1);
            }
            return result;
        }

    }

    /**
     * 通过uri和selection来获取真实的图片路径
     *
     * @param context
     * @param uri
     * @param selection
     * @return
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        // Queries the URI with the given selection and reads the MediaStore DATA column of the
        // first row only. A null cursor or no rows gives null, and the cursor is closed on both of
        // those paths.
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    // 压缩图片的方法
    public static Bitmap compressImage(Bitmap image) {
        // 实例化内存数据输出流对象
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将位图转换为JPG格式压缩，输出到内存数据输出流中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 设置图片压缩的质量值
        int options = 100;
        // 循环判断压缩后内存数据输出流的大小（单位：kb）
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            // 清空已经压缩好的图片内存数据输出流
            baos.reset();
            // 设置压缩大小
            image.compress(Bitmap.CompressFormat.JPEG, options,
                    baos);
            // 每次外层循环条件满足，就降低10的压缩质量。
            options -= 10;
        }

        // 实例化内存数据输入流对象
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // 解析压缩后的图片，生成Bitmap位图，并且返回
        return BitmapFactory.decodeStream(bais, null, null);

    }

    /**
     * Decodes Base64 text, reads the bytes as a string in the platform default charset, parses
     * that as HTML and returns only the plain text, so tags are dropped. Empty or null input
     * returns "". Text that is not valid Base64 makes the decode throw.
     */
    public static String contentToStr(String content) {
        Spanned spanned = null;
        if (!TextUtils.isEmpty(content)) {
            spanned = Html.fromHtml(new String(Base64.decode(content.getBytes(), Base64.DEFAULT)));
        }
        if (spanned == null) {
            return "";
        } else {
            return spanned.toString();
        }
    }

    /**
     * Only links starting with "http" are opened, which also admits "https"; anything else is
     * ignored silently. If no app can handle the link, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public static void openBrowser(Activity mActivity, String linkurl) {
        if (!TextUtils.isEmpty(linkurl) && linkurl.startsWith("http")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(linkurl);
            intent.setData(content_url);
            mActivity.startActivity(intent);
        }
    }

    public static void searchCourier(Activity mActivity, String CourierNo, String CourierNO) {
        // Needs a non-null activity and both values; if any one is missing, the method returns
        // without doing anything.
        if (mActivity != null && !TextUtils.isEmpty(CourierNo) && !TextUtils.isEmpty(CourierNO)) {
            // The first value becomes the type parameter and the second the postid parameter. Both
            // are appended as they are, with no URL encoding, so they must already be URL-safe.
            String url = "https://m.kuaidi100.com/index_all.html?type=" + CourierNo + "&postid="
                    + CourierNO;
            openBrowser(mActivity, url);
        } else {
            return;
        }
    }

    /**
     * Builds a list entry animation in which each child fades in from transparent while sliding
     * down from one own height above its final place, both over 500 ms. The controller delay of
     * 0.5 is a fraction of that duration, so each next child starts 250 ms after the previous one.
     */
    public static LayoutAnimationController getListAnim() {
        // Passing true makes the children share the set's interpolator instead of each using its
        // own.
        AnimationSet set = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(500);
        set.addAnimation(alpha);
        // The Y values are relative to the view's own height, so going from -1.0 to 0.0 starts the
        // view exactly one height above its resting position.
        Animation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        trans.setDuration(500);
        set.addAnimation(trans);

        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);

        return controller;
    }




    /**
     * Converts dp to pixels with the application's density and adds 0.5 so that positive values
     * round to the nearest pixel instead of truncating. Example: 5 dp at density 2.75 is 13.75,
     * plus 0.5 gives 14.25, which is cast to 14. DemoApp's instance must exist.
     */
    public static int dip2px(float dipValue) {
        float scale = DemoApp.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Uses the same rounding as the one-argument form, but the density comes from the given
     * context.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 功    能：打开系统拨号界面
     */

    public static void callTel(Activity activity, String tel) {
        // An empty or null number does nothing. With CALL_PHONE granted to this package, the
        // dialer opens with the number filled in; without it, only a toast asking for the
        // permission appears.
        if (!TextUtils.isEmpty(tel)) {
            PackageManager pm = activity.getPackageManager();
            boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                    "android.permission.CALL_PHONE", activity.getPackageName()));
            if (permission) {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            } else {
                ToastUtils.show("无拨打电话权限，请给予权限");
            }

        }
    }

    /**
     * Shows a LENGTH_LONG toast, centered on screen when _iscenter is true and otherwise at the
     * toast's default position.
     */
    public static void showLong(Context context, CharSequence message, boolean _iscenter) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        if (_iscenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            toast.show();

        }
    }

    /**
     * Short variant of showLong, with the same centering rule.
     */
    public static void showShort(Context context, CharSequence message, boolean _iscenter) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (_iscenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * 断电记忆的文字: "0" 关, "1" 开, "2" 记忆
     */
    public static String getMemorey(Context context, String memory) {
        // Any other value, including null, yields "", because each comparison calls equals on the
        // constant rather than on memory.
        if ("0".equals(memory)) {
            return context.getString(R.string.txt_off);
        } else if ("1".equals(memory)) {
            return context.getString(R.string.txt_on);
        } else if ("2".equals(memory)) {
            return context.getString(R.string.txt_memory);
        }
        return "";
    }

    /**
     * 获取资源图片
     */
    public static ArrayList<PicMolde> getAll(Context mContext) {
        // Looks up the drawables scenario1 to scenario24 by name and pairs each with its number i.
        // A missing drawable still adds an entry, with image id 0, so the list always has 24
        // items.
        ArrayList<PicMolde> list = new ArrayList<>();
        for (int i = 1; i < 25; i++) {
            int image = mContext.getResources().getIdentifier("scenario" + i, "drawable", mContext.getPackageName());
            list.add(new PicMolde(i, image));
        }
        return list;
    }

    /**
     * 数据库里保存的设备, 没有则返回传入的设备
     */
    public static com.fenrotor.chuguansmart.Model.MHardware getModel(com.fenrotor.chuguansmart.Model.MHardware mHardware) {
        // The lookup condition is a blank instance with only s_id copied from the argument. When
        // several rows come back from loadModel, the first one wins.
        com.fenrotor.chuguansmart.Model.MHardware condition = com.fenrotor.chuguansmart.Model.MHardware.getNullInstance();
        condition.setS_id(mHardware.getS_id());
        ArrayList<com.fenrotor.chuguansmart.Model.MHardware> list = com.fenrotor.chuguansmart.util.DB.DataBaseUtils.getInstance().loadModel(condition, com.fenrotor.chuguansmart.Model.MHardware.class);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return mHardware;
    }

    /**
     * 更新子设备的开关状态: 子设备存有主机的各路开关, 按主机 id 写入
     */
    public static void upchilditem(com.fenrotor.chuguansmart.Model.MHardware mHardware) {
        // The where instance holds only the bind host id, set to this device's own id.
        com.fenrotor.chuguansmart.Model.MHardware where = com.fenrotor.chuguansmart.Model.MHardware.getNullInstance();
        where.setS_bindHostId(mHardware.getS_id());
        // Only the four switch values are placed on the data instance passed to UpModel.
        com.fenrotor.chuguansmart.Model.MHardware data = com.fenrotor.chuguansmart.Model.MHardware.getNullInstance();
        data.setMs_Switch1(mHardware.getMs_Switch1());
        data.setMs_Switch2(mHardware.getMs_Switch2());
        data.setMs_Switch3(mHardware.getMs_Switch3());
        data.setMs_Switch4(mHardware.getMs_Switch4());
        com.fenrotor.chuguansmart.util.DB.DataBaseUtils.getInstance().UpModel(where, data, com.fenrotor.chuguansmart.Model.MHardware.class);
    }

    /**
     * A null view and text that is only whitespace both count as empty.
     */
    public static boolean isTextEmpty(TextView text) {
        if (text != null)
            return TextUtils.isEmpty(text.getText().toString().trim());
        else
            return true;
    }
    /**
     * Besides null and "", the literal text "null" counts as empty, which catches values that went
     * through string conversion of a null. Whitespace is not trimmed, so " " counts as not empty.
     */
    public static boolean isStringNotEmpty(String text) {
            return !TextUtils.isEmpty(text)&&!text.equals("null");
    }

    /**
     * Takes a raw List, so any element type passes; null or size 0 gives false.
     */
    public static boolean isListNotEmpty(List item) {
        if (item != null&&item.size()!=0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Falls back to "0000" for null, "" or "null", using the same test as isStringNotEmpty.
     */
    public static String return0000(String item) {
        if (isStringNotEmpty(item)) {
            return item;
        } else {
            return "0000";
        }
    }

    /**
     * Returns the trimmed text, or "" for a null view or blank text.
     */
    public static String getText(TextView text) {
        if (text != null && !isTextEmpty(text))
            return text.getText().toString().trim();
        return "";

    }

    /**
     * Both views must be non-null and have non-blank text after trimming, so two blank fields are
     * reported as different, not the same.
     */
    public static boolean isSameText(TextView text1, TextView text2) {
        if (text1 != null && text2 != null) {
            String st1 = text1.getText().toString().trim();
            String st2 = text2.getText().toString().trim();
            if (TextUtils.isEmpty(st1) || TextUtils.isEmpty(st2))
                return false;
            return TextUtils.equals(st1, st2);
        }
        return false;
    }

    /**
     * @param str    目标字符串
     * @param length 保留字节数
     * @return java.lang.String
     * @Description字符串按字节截取
     */
    public static String substringByBytes(String str, int length) {
        // Null, empty input or a non-positive limit gives "".
        if (str == null || str.length() == 0 || length <= 0) {
            return "";
        } else {
            try {
                byte[] source = str.getBytes("UTF-8");
                // A string already within the byte limit is returned unchanged, with no decoding
                // round trip.
                if (source.length <= length) {
                    return str;
                } else {
                    byte[] target = new byte[length];
                    // Cutting at a byte count can split a multi-byte UTF-8 character, and decoding
                    // the cut bytes then ends in a replacement character.
                    System.arraycopy(source, 0, target, 0, length);//以System.arrayCopy的方式进行字节截取
                    String targetStr = new String(target, "UTF-8");
                    // If the decoded text is no longer a prefix of the input, its last character
                    // was broken and is dropped. Example: "中文" is 6 bytes, so a limit of 4 keeps
                    // the 3 bytes of 中 plus one lead byte. That decodes to 中 and a replacement
                    // character, and the result is "中".
                    if (!str.startsWith(targetStr)) {
                        targetStr = targetStr.substring(0, targetStr.length() - 1);//舍弃最后的乱码字符
                    }
                    return targetStr;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Activity mContext, String rtelno) {
        // ACTION_CALL places the call immediately, so it runs only when CALL_PHONE is granted.
        // Otherwise the user gets a toast and this app's details screen in system settings, where
        // the permission can be switched on. Empty or null numbers do nothing.
        if (!TextUtils.isEmpty(rtelno)) {
            if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
                mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + rtelno)));
            } else {
                ToastUtils.show("无拨打电话权限，请手动开启权限");
                Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                mContext.startActivity(intent);
            }

        }
    }

    /**
     * 功    能：调用系统浏览器打开网页
     *
     * @param mActivity
     * @param linkurl   网址
     */

    public static void openBrowser(Context mActivity, String linkurl) {
        // Applies the same check and intent as the Activity overload. Java picks this one when the
        // argument's static type is a Context that is not an Activity.
        if (!TextUtils.isEmpty(linkurl) && linkurl.startsWith("http")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(linkurl);
            intent.setData(content_url);
            mActivity.startActivity(intent);
        }
    }


    /**
     * 获取当前屏幕高度
     */
    public static int getScreenHeight(Context mContext) {
        // Reads the metrics of the default display through the window service. The height reported
        // by getMetrics can leave out system bars, so it may be less than the physical panel.
        WindowManager wm = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Width counterpart of getScreenHeight, taken from the same display metrics.
     */
    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    /**
     * 显示软键盘
     */
    public static void showSoftInput(Context context) {
        // 自动弹出键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        /**
         * 显示或者隐藏输入法
         */
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftInput(Context context) {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The context is cast to Activity, so passing any other kind of Context throws
            // ClassCastException.
            Activity aty = (Activity) context;
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (aty.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(aty.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Reads an image result from picdata, preferring an in-memory Bitmap under "data"; only if
     * that is absent is the file at "filePath" decoded. Whichever is found is shown in imgview and
     * returned as Base64 PNG text, or null if encoding fails. With no extras or no usable image,
     * the result is "".
     */
    public static String sentPicToNext(ImageView imgview,Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            Bitmap image = bundle.getParcelable("data");
            String filePath = bundle.getString("filePath");
            if (image != null) {
                String mBase64 = imgToBase64(image);
                imgview.setImageBitmap(image);
                return mBase64;
            }
            // Fallback path for results that carry a file path instead of the bitmap itself.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                String mBase64 = imgToBase64(bitmap);
                imgview.setImageBitmap(bitmap);
                return mBase64;
            }
        }
        return "";
    }



    /**
     * Encodes the bitmap as PNG, a lossless format, and returns it as Base64 text. Base64.DEFAULT
     * inserts line breaks into that text. Any exception is logged, and null is returned.
     */
    public static String imgToBase64(Bitmap bitmap) {


        ByteArrayOutputStream bos = null;


        try {


            bos = new ByteArrayOutputStream();//将bitmap放入字节数组流中


            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);//将bitmap压缩存储进字节数组流bos中，100（0-100）表示不压缩


            bos.flush();//将bos使用flush()冲刷一下，去除缓存


            bos.close();//将bos关闭


            // ByteArrayOutputStream keeps its bytes after close, so reading them here still works.
            byte[] bitmapByte = bos.toByteArray();//将bos转化为字节数组


            //进行Base64编码,将图片转化为64为编码的String数据
            return Base64.encodeToString(bitmapByte, Base64.DEFAULT);


        } catch (Exception e) {


            e.printStackTrace();


        } finally {


            if (null != bos) {


                try {


                    bos.flush();


                    bos.close();


                } catch (IOException e) {


                    e.printStackTrace();


                }


            }


        }


        return null;


    }


    /**
     * Removes the internal cache directory and its contents, ignoring that result, then removes
     * the external cache directory when storage is mounted. The return value reflects only the
     * external deletion, so it is false when storage is not mounted, even if the internal cache
     * was cleared.
     */
    public static boolean clearAllCache(Context mContext) {
        deleteDir(mContext.getCacheDir());
        //获取挂载sd卡的状态
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return deleteDir(mContext.getExternalCacheDir());
        } else {
            return false;
        }
    }

    /**
     * Works depth-first, with children deleted before their parent, because File.delete cannot
     * remove a non-empty directory. The first failure stops the walk and returns false, leaving
     * the remaining entries in place. A plain file is deleted directly, and null gives false.
     */
    private static boolean deleteDir(File dir) {
        //找出子类，递归删除，删除文件
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) return false;
            }
        }
        return dir != null && dir.delete();//删除父类，返回布尔值
    }

    /**
     * 获取缓存总大小
     */
    public static String getTotalCacheSize(Context mContext) throws Exception {
        //内部分存储为实际内存（无缓存）
        long cacheSize = getFolderSize(mContext.getCacheDir());
        //获取挂载sd卡的状态
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The external cache counts only when external storage is mounted.
            cacheSize += getFolderSize(mContext.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Sums file lengths recursively. Any exception is caught, such as the one thrown when
     * listFiles returns null for a plain file or an unreadable folder, and the total gathered so
     * far is returned. So a plain file passed in measures 0.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    //递归遍历各个文件夹
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // 格式化单位
    public static String getFormatSize(double size) {
        //1024Byte = 1KB
        double kiloByte = size / 1024;
        // Under 1 KiB the raw double is printed, so 512 bytes becomes "512.0Byte".
        if (kiloByte < 1) {
            return size + "Byte";
        }

        //1024KB = 1MB
        double megaByte = kiloByte / 1024;
        // Above that, each step divides by 1024 and rounds half up to two decimals, so 1536 bytes
        // is 1.5 KiB and prints "1.50KB". Double.toString is used so the rounding sees the short
        // decimal form of the double.
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        //1024MB = 1GB
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        //1024GB = 1TB
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // From 1 TiB up, the double goes to BigDecimal directly, so rounding works on its exact
        // binary value instead of the short decimal text used above.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 获取光标
     *
     * @param editText
     */
    public static void setFocus(View editText) {
        // Works on any View, not just text fields, and also enables focus by touch so a tap can
        // keep the view focused.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    /**
     * 版本代码
     * 版本名称
     *
     * @param cxt
     */
    public static int getVersionCode(Context cxt) {
        // Returns this app's installed versionCode, or -1 when the package manager cannot find the
        // package.
        PackageManager manager = cxt.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(cxt.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * Returns this app's versionName, or "" when the package manager cannot find the package.
     */
    public static String getVersionName(Context cxt) {
        PackageManager manager = cxt.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(cxt.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Treats the text as epoch milliseconds, formats it in the device's time zone as yyyy-MM-dd
     * HH:mm:ss and cuts the last three characters, giving yyyy-MM-dd HH:mm. Empty input returns a
     * fixed date string, and non-numeric input throws NumberFormatException.
     */
    public static String truntime(String lasttime) {
        if (TextUtils.isEmpty(lasttime)) {
            return "2017-01-01";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将时间戳转换为时间
        long longVal = Long.valueOf(lasttime);
        String senduptime = sdf.format(new Date(longVal));

        return senduptime.substring(0, senduptime.length() - 3);
    }
    /**
     * Same conversion, but the substring starts at index 10, the space after the date, so the
     * result is " HH:mm" with a leading space. Empty input still returns the fixed date string,
     * not a time.
     */
    public static String truntimehour(String lasttime) {
        if (TextUtils.isEmpty(lasttime)) {
            return "2017-01-01";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将时间戳转换为时间
        long longVal = Long.valueOf(lasttime);
        String senduptime = sdf.format(new Date(longVal));

        return senduptime.substring(10, senduptime.length() - 3);
    }
    /**
     * Returns the full yyyy-MM-dd HH:mm:ss text with the seconds kept; the fallback and parse
     * rules are those of truntime.
     */
    public static String truntimehourss(String lasttime) {
        if (TextUtils.isEmpty(lasttime)) {
            return "2017-01-01";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将时间戳转换为时间
        long longVal = Long.valueOf(lasttime);
        String senduptime = sdf.format(new Date(longVal));

        return senduptime;
    }

    /**
     * Takes a minute count and splits it, with unit words from string resources: 125 becomes 2
     * hours 5 minutes, and 45 becomes 45 minutes. Zero or negative input returns "0" with no unit.
     */
    public static String getHM(int time) {
        if (time > 0) {
            int h = (int) Math.floor(time / 60);
            int six = time % 60;
            if (h == 0) {
                return six + DemoApp.getInstance().getContext().getString(R.string.min);
            } else {
                return h + DemoApp.getInstance().getContext().getString(R.string.litouhouer) + six + DemoApp.getInstance().getContext().getString(R.string.min);
            }
        } else {
            return "0";
        }
    }

    /**
     * Converts "H:M:S" to seconds using its two colons, so "01:02:03" is 3600 + 120 + 3 = 3723. A
     * string with fewer than two colons makes substring throw, and non-numeric parts throw
     * NumberFormatException.
     */
    public static int formatTurnSecond( String time) {
        int firstIndex = time.indexOf(":");
        int secondIndex = time.indexOf(":",firstIndex+1);
        return Integer.parseInt(time.substring(0,firstIndex)) * 60 * 60
                + Integer.parseInt(time.substring(firstIndex+1,secondIndex)) * 60
                + Integer.parseInt(time.substring(secondIndex+1));
    }

    /**
     * The result is in seconds, not milliseconds: "07:30" gives 7 × 3600 + 30 × 60 = 27000. Only
     * text that splits into exactly two parts is read, so "07:30:00" or "0730" gives 0.
     * Non-numeric parts are logged and give 0, and null throws.
     */
    public static int getMillisecond(String time) {
        int ms = 0;
        try {
            if (time.contains(":")) {
                String[] temp = time.split(":");
                if (temp.length == 2) {
                    String h = temp[0];
                    String m = temp[1];
                    if (isStringNotEmpty(h) && isStringNotEmpty(m)) {
                        ms = Integer.parseInt(h) * 60 * 60 + Integer.parseInt(m) * 60;
                    }
                }
            }
        } catch (java.lang.NumberFormatException e) {
            e.printStackTrace();
        }

        return ms;
    }

    /**
     * Parses like getMillisecond but counts minutes, so "07:30" gives 450.
     */
    public static int getMilliMin(String time) {
        int ms = 0;
        try {
            if (time.contains(":")) {
                String[] temp = time.split(":");
                if (temp.length == 2) {
                    String h = temp[0];
                    String m = temp[1];
                    if (isStringNotEmpty(h) && isStringNotEmpty(m)) {
                        ms = Integer.parseInt(h) * 60 + Integer.parseInt(m);
                    }
                }
            }
        } catch (java.lang.NumberFormatException e) {
            e.printStackTrace();
        }

        return ms;
    }

    /**
     * Splits a second count into hours, minutes and seconds and prints only the non-zero parts
     * with their unit words. So 3725 gives 1 hour 2 minutes 5 seconds, and 3600 gives just 1 hour.
     * When all three are zero, the text_vol15 string is returned.
     */
    public static String change(int temp) {
        int houer = 0, min = 0, sss = 0;
        int now = temp % 3600;
        if (temp >= 3600) {
            houer = temp / 3600;
            if (now != 0) {
                if (now >= 60) {
                    min = now / 60;
                    sss = now % 60;
                    if (sss == 0) {
                        sss = 0;
                    }
                } else {
                    sss = now;
                }
            } else {
                sss = 0;
            }
        } else {
            min = temp / 60;
            sss = temp % 60;
            if (sss != 0) {

            } else {
                sss = 0;
            }
        }
        if (houer != 0 || min != 0 || sss != 0) {
            return (houer != 0 ? houer + DemoApp.getInstance().getContext().getString(R.string.litouhouer) : "") + (min != 0 ? min + DemoApp.getInstance().getContext().getString(R.string.min) : "") + (sss != 0 ? sss + DemoApp.getInstance().getContext().getString(R.string.ss) : "");
        } else {
            return DemoApp.getInstance().getContext().getString(R.string.text_vol15);
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss in the device's time zone into epoch milliseconds. Text that does
     * not match throws ParseException to the caller.
     */
    public static long dateToStamp(String s) throws Exception {
        SimpleDateFormat rightNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date bugTime;
        bugTime = rightNow.parse(s);
        return bugTime.getTime();
    }

    /**
     * 获取当前的时间
     */
    public static String getTime() {
        Time mTime = new Time();
        mTime.setToNow();
        // The output is yyMMddHHmmss with no separators. Time.month counts from 0, so 1 is added.
        int year = mTime.year - 2000;
        int month = mTime.month + 1;
        int monthDay = mTime.monthDay;
        int hour = mTime.hour;
        int minute = mTime.minute;
        int second = mTime.second;

        // Each part below 10 gets a leading zero except the year, which is written as it is, so a
        // two-digit year needs year - 2000 to be at least 10.
        return year + ((month < 10) ? "0" + month : "" + month) + ((monthDay < 10) ? "0" + monthDay : "" + monthDay) + ((hour < 10) ? "0" + hour : "" + hour) + ((minute < 10) ? "0" + minute : "" + minute) + ((second < 10) ? "0" + second : "" + second);
    }

    /**
     * Reads the package name from the application object's info, so no Context argument is needed.
     */
    public static String getAppPackageName() {
        ApplicationInfo applicationInfo = DemoApp.getInstance().getApplicationInfo();
        return applicationInfo.packageName;   //返回当前程序的包名
    }

    public static String gettimeFs(int temp) {
        // temp is a second count, and now keeps the seconds left within the current hour. Once
        // hours exceed 23, they are split into days and leftover hours, so 90000 seconds, which is
        // 25 hours, becomes 1 day and 1 hour.
        int houer = 0, min = 0, sss = 0, day = 0;
        int now = temp % 3600;
        if (temp >= 3600) {
            houer = temp / 3600;
            if (houer > 23) {
                day = houer / 24;
                houer = houer % 24;
            }
            if (now != 0) {
                if (now >= 60) {
                    min = now / 60;
                    sss = now % 60;
                    if (sss == 0) {
                        sss = 0;
                    }
                } else {
                    sss = now;
                }
            } else {
                sss = 0;
            }

        } else {
            min = temp / 60;
            sss = temp % 60;
            if (sss != 0) {

            } else {
                sss = 0;
            }
        }
        // The branches run in this order, and each one drops the smaller units. A result under a
        // day shows its two largest units (seconds only under a minute), so 3725 becomes 1 hour 2
        // minutes, and a result with days shows days and hours, or 1 day and minutes when 0 hours.
        if (day == 0 && houer == 0 && min == 0 && sss == 0) {
            return "0" + DemoApp.getInstance().getContext().getString(R.string.ss);
        } else if (day == 0 && houer == 0 && min == 0) {
            return sss + DemoApp.getInstance().getContext().getString(R.string.ss);
        } else if (day == 0 && houer == 0) {
            return min + DemoApp.getInstance().getContext().getString(R.string.min) + (sss) + DemoApp.getInstance().getContext().getString(R.string.ss);
        } else if (day == 0) {
            return houer + DemoApp.getInstance().getContext().getString(R.string.houer) + (min) + DemoApp.getInstance().getContext().getString(R.string.min);
        } else if (day == 1 && houer == 0) {
            return day + DemoApp.getInstance().getContext().getString(R.string.day) + min + DemoApp.getInstance().getContext().getString(R.string.min);
        } else {
            // With days present, only exactly one day with zero hours takes the minutes branch, so
            // 172800 seconds gives day 2 and hour 0 and prints 2 days 0 hours.
            return day + DemoApp.getInstance().getContext().getString(R.string.day) + houer + DemoApp.getInstance().getContext().getString(R.string.houer);
        }
    }

    /**
     * spancount works as a mode switch, not a column count. Modes 1 and 4 and any unknown value
     * give a vertical list, 2 a horizontal list, 3 a two-column grid and 5 a flow layout for tags.
     */
    public static void InitRecyclerView(Context mContext, RecyclerView mRecyclerView, int spancount) {
        if (spancount == 1) {
            LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        } else if (spancount == 2) {
            LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        } else if (spancount == 3) {
            GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 2);
            mRecyclerView.setLayoutManager(layoutManager2);
        } else if (spancount == 4) {
            LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        } else if (spancount == 5) {//标签
            FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
            // Each call with mode 5 adds another 5 dp spacing decoration, so calling it twice on
            // the same list stacks two of them.
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(dip2px(5)));
            mRecyclerView.setLayoutManager(mFlowLayoutManager);
        } else {
            LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        }

    }

    /**
     * 判断是不是一个合法的金额
     *
     * @param typrdata
     * @return
     */
    public static boolean isOnlyPointNumber(String typrdata) {
         // Accepts digits, an optional point and at most two decimals. "12", "12." and "12.34"
         // match, while ".5", "-1" and "12.345" do not. The pattern is compiled on each call, and
         // null input throws.
         Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(typrdata);
        return matcher.matches();
    }
    /**
     * Applies one fixed shadow style: no horizontal offset, a downward offset, a set shadow size
     * and corner radius, and a dark grey color at alpha 40 of 255, about 16 percent opacity.
     */
    public static void SetShadowLayout(ShadowLayout _shadowlayout) {
        _shadowlayout.setMDx(0); // x偏移阴影
        _shadowlayout.setMDy(60); // y偏移阴影
        _shadowlayout.setmShadowLimit(60); // 阴影大小
        _shadowlayout.setmCornerRadius(30); // 圆角大小
        _shadowlayout.setmShadowColor(Color.argb(40, 45, 50, 45));// 阴影颜色
    }


    /**
     * 设置圆角
     *
     * @param view
     * @param radius
     */
    public static void setClipViewCornerRadius(View view, final int radius) {
        // Outline clipping needs Lollipop, so older versions return with the view unchanged; so do
        // a null view and a radius of 0 or less.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (view == null) {
            return;
        }
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current width and height each time the platform asks for the
                // outline, so the rounded clip tracks the view's size. The radius is in pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }


    /**
     * 获取首页占位图
     */
    public static ArrayList<PicHome> getHomePic() {
        // Looks up the mipmaps show1 to show11 by name and returns eleven entries, all unselected.
        // Each id is the resource id, or 0 for a missing image.
        ArrayList<PicHome> picshow = new ArrayList<>();
        int Pic;
        for (int i = 1; i < 12; i++) {
            Pic = DemoApp.getInstance().getContext().getResources().getIdentifier("show" + i, "mipmap", DemoApp.getInstance().getContext().getPackageName());
            PicHome picHome = new PicHome();
            picHome.id = Pic;
            picHome.chose = false;
            picshow.add(picHome);
        }
        return picshow;
    }

    /**
     * Uses the same name lookup for emoji1 to emoji70, giving 70 models, each built from a
     * resource id and its number.
     */
    public static ArrayList<Model> getHomeEmoji(Context mContext) {
        ArrayList<Model> emojilist = new ArrayList<>();
        int Pic;
        for (int i = 1; i < 71; i++) {
            Pic = mContext.getResources().getIdentifier("emoji" + i, "mipmap", mContext.getPackageName());
            Model picHome = new Model(Pic, i);
            emojilist.add(picHome);
        }
        return emojilist;
    }


    /**
     * 创建根目录文件
     */
    private static File createFile() {
        // Points at TCPFile.txt in the external storage root and creates it when missing. On any
        // exception it returns the File as far as it was built. That can be a file that does not
        // exist, or null if the storage lookup itself failed.
        File sdDir = null;
        File sdFile = null;

        try {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            sdFile = new File(sdDir, "TCPFile.txt");
            if (!sdFile.exists()) {
                sdFile.getParentFile().mkdirs();
                sdFile.createNewFile();
            }
        } catch (Exception e) {
            return sdFile;
        }
        return sdFile;
    }

    /**
     * 把字符串写到文件中
     */
    public static void writeTxtToFile(String strcontent) {
        //生成文件夹之后，再生成文件，不然会出错
        String strFilePath = strcontent + "\r\n";
        // 每次写入时，都换行写
        File sdFile = createFile();
        try {
            // "rwd" mode writes file content synchronously to storage on each write. Each call
            // opens and closes the file and appends one line ending in CR LF.
            RandomAccessFile raf = new RandomAccessFile(sdFile, "rwd");
            // Seeking to the current length makes the write append instead of overwriting from the
            // start.
            raf.seek(sdFile.length());
            // getBytes without a charset uses the platform default encoding.
            raf.write(strFilePath.getBytes());
            raf.close();
        } catch (Exception e) {
            // A null file from createFile or any I/O error ends up here and is only logged.
            Log.e("TestFile", "Error on write File:" + e);
        }
    }

    /**
     * Although it builds hex digits, it returns an int: the value of the lowest byte of i.
     * Example: 300 is "12c", and the last two digits "2c" parse to 44, the same as 300 mod 256.
     * Zero returns 0. Negative input makes i % 16 negative, which indexes outside the digit table
     * and throws.
     */
    public static int intToHex(int i) {
        if (i == 0) {
            return 0;
        }
        StringBuilder result = new StringBuilder(8);
        char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        while (i != 0) {
            // 处理后4位
            result = result.append(HEX_DIGITS[i % 16]);
            // 循环移位, 处理前4位
            i = i / 16;
        }
        String hex = result.reverse().toString();

        // A single hex digit is padded to two without changing its value, so 15 gives "0f" and
        // returns 15.
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        if (hex.length() == 2) {
            return Integer.parseInt(hex, 16);
        } else if (hex.length() > 2) {
            hex = hex.substring(hex.length() - 2);
            return Integer.parseInt(hex, 16);
        } else {
            return 0;
        }
    }

    // 前后几天的时间戳
    public static String beforeAfterDate(int mday, boolean beforeAfter, String timetype) {
        long current = System.currentTimeMillis();//当前时间毫秒数

        // The long literals keep the product in long arithmetic; 30 days is 2,592,000,000 ms, more
        // than Integer.MAX_VALUE. Days count as fixed 24-hour blocks, so daylight saving changes
        // are ignored.
        long offset = mday * 24L * 60L * 60L * 1000L;
        // true moves forward from now and false moves backward, and the result is formatted with
        // the caller's pattern.
        if (beforeAfter) {//获取传入天数之后的时间
            return getStrTime(String.valueOf(current + offset), timetype);

        } else {//获取之前的日期
            return getStrTime(String.valueOf(current - offset), timetype);
        }
    }

    /**
     * Parses the text as epoch milliseconds and formats it with the given pattern in the device's
     * time zone. A bad pattern throws IllegalArgumentException, and non-numeric text throws
     * NumberFormatException.
     */
    public static String getStrTime(String timeStamp, String Format) {
        SimpleDateFormat sdf = new SimpleDateFormat(Format);
        long l = Long.valueOf(timeStamp);
        return sdf.format(new Date(l));
    }

    /**
     * 功    能：点击事件 分享接口
     *
     * @param loadUrl 要分享的内容
     */

    public static void shareUrl(String loadUrl) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        // The intent is started from the application context, not from an Activity, and that
        // requires FLAG_ACTIVITY_NEW_TASK.
        share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_TEXT, loadUrl);//添加分享内容
        share_intent.setType("text/plain"); //分享文本
        DemoApp.getInstance().getContext().startActivity(share_intent);//运行
    }

    /**
     * Keeps only characters in the CJK range U+4E00 to U+9FA5 and deletes everything else,
     * including digits, Latin letters and spaces, so "A中1文" becomes "中文". Null input throws.
     */
    public static String getString(String str) throws PatternSyntaxException {
        String regEx = "[^\u4E00-\u9FA5]";//匹配非中文字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();//将符合条件的字符串替换成""
    }

    /**
     * 功    能：获取当前时区GMT一类的时区
     */
    public static String getTimeZone() {
        // Starts from the default "GMT-08:00" and uses the zone's short name only when that name
        // begins with "GMT". Its sign is then swapped, so "GMT+05:30" becomes "GMT-05:30", and a
        // plain "GMT" stays unchanged. Names in any other form leave the default in place.
        String time_zone = "GMT-08:00";
        try {
            try {
                // Passing false asks for the standard-time name, so daylight saving does not
                // change the offset read here.
                String time_zones = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
                if (isStringNotEmpty(time_zones)) {
                    if (time_zones.startsWith("GMT")) {
                        if (time_zones.contains("+")) {
                            time_zones = time_zones.replace("+", "-");
                        } else {
                            time_zones = time_zones.replace("-", "+");
                        }
                        time_zone = time_zones;
                    }
                } else {
                    time_zone = "GMT-08:00";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {

        }
        return time_zone;
    }

}
