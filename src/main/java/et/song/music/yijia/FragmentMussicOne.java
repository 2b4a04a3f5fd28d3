/*
 * Shows the track list, current track and play state of a music device, and sends it playback
 * commands as JSON posts to one control endpoint through OkHttpUtils. config builds the list
 * adapter and the mode dialog, asks for the player info and the master state, then selects source
 * 1; SetUi, refresh and load-more all page through PostList, 30 items at a time, for the source in
 * type_local. In normal mode, taps go out through PostControl, and each non-empty reply makes
 * getMusicInfo and PostSerchMasterinfo read the state again, which redraws the title, cover and
 * play icon. When mB_isGetKey is set, the same taps send nothing: addlink offers the built command
 * as a timing linkage, posts it on EventBus and finishes the host activity. currentSte,
 * type_local, page and subzone are shared by the click handlers and the network callbacks.
 */
package et.song.music.yijia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragmentT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.MusickListBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//播放音乐的功能

public class FragmentMussicOne extends BaseFragmentT_B {
    private RecyclerView pr_listview;      //列表
    private ImageView iv_local, iv_sd, iv_usb, iv_music;       //图片
    private TextView tv_local, tv_sd, tv_usb;                 //本地，


    /**
     * btn_play's image is swapped by setJSONObject to match the device state; tv_neme and
     * tv_nemeuser take the title and artist from setMusickListBean.
     */
    private ImageView btn_prev, btn_play, btn_next;
    private ImageView iv_bitmap;
    private TextView tv_neme, tv_nemeuser;


    /**
     * The no-argument form is the one the system recreates the page with; handleBundle then reads
     * the token, key mode, zone and device back from the arguments.
     */
    public FragmentMussicOne() {
    }

    /**
     * The keys written here must match the ones handleBundle reads. The fields are also set
     * directly, so the instance is usable without reading the arguments back.
     */
    public FragmentMussicOne(String app_token, boolean mB_isGetKey, int subzone, MHardware mHardware) {
        this.mHardware = mHardware;
        this.app_token = app_token;
        this.mB_isGetKey = mB_isGetKey;
        this.subzone = subzone;
        Bundle args = new Bundle();
        args.putString("app_token", app_token);
        args.putBoolean("isGetKey", mB_isGetKey);
        args.putInt("subzone", subzone);
        args.putSerializable("data", mHardware);
        setArguments(args);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        pr_listview = view.findViewById(R.id.pr_listview);

        iv_local = view.findViewById(R.id.iv_local);
        iv_sd = view.findViewById(R.id.iv_sd);
        iv_usb = view.findViewById(R.id.iv_usb);
        iv_music = view.findViewById(R.id.iv_music);

        tv_local = view.findViewById(R.id.tv_local);
        tv_sd = view.findViewById(R.id.tv_sd);
        tv_usb = view.findViewById(R.id.tv_usb);
        btn_prev = view.findViewById(R.id.btn_prev);
        btn_play = view.findViewById(R.id.btn_play);
        btn_next = view.findViewById(R.id.btn_next);
        iv_bitmap = view.findViewById(R.id.iv_bitmap);
        tv_neme = view.findViewById(R.id.tv_neme);
        tv_nemeuser = view.findViewById(R.id.tv_nemeuser);
        cl_father = view.findViewById(R.id.cl_father);
        tv_onlin_music = view.findViewById(R.id.tv_onlin_music);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

    }

    @Override
    protected void config() {
        // The adapter keeps a reference to this same list, so later clear and addAll calls on
        // musickListBeans change what the adapter shows. The dialog is built before the two state
        // requests so their callbacks can forward data to it. SetUi(1) then loads page 1 of source
        // 1, even if getMusicInfo later reports another source.
        musickListBeans = new ArrayList<>();
        musicklistAdapter = new MusicklistAdapter(R.layout.custom_musiclist, musickListBeans);
        pr_listview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pr_listview.setAdapter(musicklistAdapter);

        musickNewDialog = new MusickNewDialog(mContext);

        getMusicInfo();
        PostSerchMasterinfo();

        SetUi(1);
        tv_neme.setSelected(true);
        tv_nemeuser.setSelected(true);
    }


    @Override
    protected void setListener() {

        // A pull to refresh empties the list, resets to page 1 of the current source ("1@30") and
        // reads the state again. finishRefresh(2000) ends the spinner after a fixed delay, whether
        // or not the reply has arrived.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            musickListBeans.clear();
            musicklistAdapter.notifyDataSetChanged();
            page = 1;
            PostList(AtyUtils.GetMusicjson(app_token, "84", type_local + "", page + "@" + 30, false), type_local);
            smartRefreshLayout.finishRefresh(2000);
            getMusicInfo();
            PostSerchMasterinfo();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, so from page 1 the next call sends "2@30" and
            // PostList appends the rows. page is not lowered again if the request fails.
            page++;
            PostList(AtyUtils.GetMusicjson(app_token, "84", type_local + "", page + "@" + 30, false), type_local);
            smartRefreshLayout.finishLoadMore(2000);
        });

        tv_local.setOnClickListener(this::onClick);
        iv_local.setOnClickListener(this::onClick);
        tv_sd.setOnClickListener(this::onClick);
        iv_sd.setOnClickListener(this::onClick);
        tv_usb.setOnClickListener(this::onClick);
        iv_usb.setOnClickListener(this::onClick);
        tv_onlin_music.setOnClickListener(this::onClick);
        iv_music.setOnClickListener(this::onClick);
        cl_father.setOnClickListener(this::onClick);


        btn_play.setOnClickListener(this::onClick);
        btn_prev.setOnClickListener(this::onClick);
        btn_next.setOnClickListener(this::onClick);


        // The row comes from the adapter's data at the tapped position. In key mode, the
        // single-item command (code "86") goes to addlink and nothing is sent. Otherwise the
        // command is posted with zone value "0" when subzone is 1 and "3" otherwise.
        musicklistAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MusickListBean musickListBean = (MusickListBean) adapter.getData().get(position);

            if (mB_isGetKey) {
                addlink(musickListBean.getTitle(), AtyUtils.GetMusicjson_one(app_token, "86", "0",
                        "0", true, musickListBean));

                return;
            }

            showLoading();

            PostControl(AtyUtils.GetMusicjson_one(app_token, "86", "0", subzone == 1 ? "0" : "3", false, musickListBean));


        });

        // Positions 0 to 3 send a command and show the custom toast only when mHardware is
        // non-null. Positions 4 to 7 always send. Position 7 casts o to String, so the dialog must
        // pass a String for that position.
        musickNewDialog.setOnItemClicke((view, position, o) -> {
            switch (position) {
                case 0:
                    if(null!=mHardware){
                        PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "7" : "17", false));
                        showShort(mContext,getString(R.string.lisitsuiji),R.mipmap.pic_loop_w4);
                    }

                    break;
                case 1:
                    if(null!=mHardware){
                        PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "8" : "18", false));
                        showShort(mContext,getString(R.string.listdan),R.mipmap.pic_loop_w1);

                    }
                    break;
                case 2:
                    if(null!=mHardware){
                        PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "9" : "19", false));
                        showShort(mContext,getString(R.string.listloop),R.mipmap.pic_list_dialog_stop);

                    }
                    break;
                case 3:
                    if(null!=mHardware){
                        PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "6" : "16", false));
                        showShort(mContext,getString(R.string.listloop),R.mipmap.pic_loop_w2);
                    }
                    break;
                case 4:
                    PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "4" : "14", false));
                    break;
                case 5:
                    // This follows the same rule as the play button: state 0 or 2 sends "1"/"11",
                    // state 1 sends "2"/"12", and any other state sends nothing.
                    switch (currentSte) {
                        case 0:
                        case 2:
                            PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "1" : "11", false));
                            break;
                        case 1:
                            PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "2" : "12", false));
                            break;
                    }
                    break;
                case 6:
                    PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "5" : "15", false));
                    break;
                case 7:
                    PostControl(AtyUtils.GetMusicjson(app_token, "81", subzone == 1 ? "5" : "10", (String) o, false));
                    break;

            }
        });
    }

    /**
     * currentSte is the last state read by setJSONObject. Until the first reply it is 0, so a play
     * tap sends "1" (subzone 1) or "11".
     */
    private int currentSte;
    /**
     * isGetKeycurrentSte is a local toggle used only in key mode. Starting at 1, the first play
     * tap offers the "2"/"12" command with the pause text. setJSONObject overwrites it with the
     * device state.
     */
    private int isGetKeycurrentSte = 1;
    /**
     * A subzone of 1 picks the first code of each pair, and any other value picks the second. For
     * example, next sends "5" when subzone is 1 and "15" otherwise.
     */
    private int subzone = 1;

    @Override
    public void onClick(View v) {
        // The device vibrates on every handled tap, including a cl_father tap in key mode, where
        // nothing else happens.
        DemoApp.getInstance().Vibrator();
        switch (v.getId()) {
            // Each source tap shows the loading view and reloads the list through SetUi. The
            // loading view is closed from PostList's callbacks.
            case R.id.iv_local:
            case R.id.tv_local:
                showLoading();
                SetUi(1);
                break;
            case R.id.iv_sd:
            case R.id.tv_sd:
                showLoading();
                SetUi(2);
                break;
            case R.id.iv_usb:
            case R.id.tv_usb:
                showLoading();
                SetUi(3);
                break;
            case R.id.iv_music:
            case R.id.tv_onlin_music:
                showLoading();
                SetUi(4);
                break;

            case R.id.btn_play: //播放/暂停


                // In key mode, play only flips the local toggle and offers the matching pause or
                // play command as a linkage. The device state is not consulted.
                if (mB_isGetKey) {
                    if (isGetKeycurrentSte == 1) {
                        isGetKeycurrentSte = 0;
                        addlink(getString(R.string.txt_pause), AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "2" : "12", mB_isGetKey));
                    } else {
                        isGetKeycurrentSte = 1;
                        addlink(getString(R.string.txt_play), AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "1" : "11", mB_isGetKey));
                    }

                    return;
                }

                // Outside key mode, the command is chosen from the last state reported by the
                // device, not from a local toggle.
                switch (currentSte) {
                    case 0:
                    case 2:
                        PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "1" : "11", false));
                        break;
                    case 1:
                        PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "2" : "12", false));
                        break;
                }

                break;
            case R.id.btn_prev://上一首
                if (mB_isGetKey) {
                    addlink(getString(R.string.txt_fast_song_up), AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "4" : "14", mB_isGetKey));
                    return;
                }
                PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "4" : "14", false));
                break;
            case R.id.btn_next://下一首
                if (mB_isGetKey) {
                    addlink(getString(R.string.txt_fast_song_down), AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "5" : "15", mB_isGetKey));
                    return;
                }


                PostControl(AtyUtils.GetMusicjson(app_token, "81", "0", subzone == 1 ? "5" : "15", false));
                break;

            case R.id.cl_father:
                // The mode dialog opens only outside key mode.
                if (!mB_isGetKey)
                    musickNewDialog.showDialog();
                break;

        }
    }

    //切换
    public void SetUi(int type) {
        // The shared list is emptied and handed back to the adapter, so the old source's rows
        // disappear before the new page arrives. type_local is stored for refresh and load-more.
        // Only the matching label gets the theme colour, so a type outside 1 to 4 leaves every
        // label black.
        musickListBeans.clear();
        musicklistAdapter.setNewData(musickListBeans);

        type_local = type;

        tv_local.setTextColor(type == 1 ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.black));
        tv_sd.setTextColor(type == 2 ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.black));
        tv_usb.setTextColor(type == 3 ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.black));
        tv_onlin_music.setTextColor(type == 4 ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.black));
        page = 1;
        PostList(AtyUtils.GetMusicjson(app_token, "84", type + "", "1@" + 30, false), type);

    }


    /**
     * The reply is parsed with the requested type. When page is 1 the list is replaced, otherwise
     * rows are appended. page is read when the reply arrives, not when the request was sent. An
     * empty or null parse result adds nothing.
     */
    public void PostList(String json, int type) {

        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.music-device.example/app/controlDevice"), json, new OkHttpUtils.StringCallback() {

            @Override
            public void onFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void onResponse(String response) {
                if (AtyUtils.isStringNotEmpty(response)) {

                    List<MusickListBean> musickListBeans_add = AnnotationUtils.traverseDataMusiclist(response, type);

                    closeLoading();

                    if (page == 1) {
                        musickListBeans.clear();
                    }
                    if (null != musickListBeans_add && musickListBeans_add.size() > 0) {

                        musickListBeans.addAll(musickListBeans_add);

                        musicklistAdapter.setNewData(musickListBeans);
                    }

                }
            }

        });
    }


    /**
     * On success this callback does not close the loading view itself. getMusicInfo, started from
     * the callback, closes it. Only a failed post closes it here.
     */
    public void PostControl(String json) {

        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.music-device.example/app/controlDevice"), json, new OkHttpUtils.StringCallback() {

            @Override
            public void onFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void onResponse(String response) {

                // Success is taken as AtyUtils.isStringNotEmpty returning true. The player state and
                // the master state are then read again, so the title, cover and play icon follow
                // the command just sent.
                if (AtyUtils.isStringNotEmpty(response)) {
                    getMusicInfo();
                    PostSerchMasterinfo();
                }
            }
        });


    }


    //自定义toash
    public void showShort(Context context, String res, int drawable) {

        // The layout is inflated with no parent, so it gets explicit params: -1 and -2 are
        // match_parent width and wrap_content height. The toast is shown short and centred on
        // screen.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, -2);
        @SuppressLint("InflateParams") View view = inflater.inflate(
                R.layout.toast_custom_music, null);
        view.setLayoutParams(params1);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ImageView ic_log = view.findViewById(R.id.ic_log);
        ic_log.setImageResource(drawable);
        tvTitle.setText(res);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }


    public void getIr_Time_link(String sS_describe, String cmd) {
        // On confirm, the description and the command code are packed into a DHardwareTiming with
        // a fixed audio id and posted on EventBus under "ir_add_time_linkge". The activity class
        // holding this fragment is then finished. Cancel does nothing.
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_describe
                , new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {

                        DHardwareTiming dHardwareTiming = new DHardwareTiming();
                        dHardwareTiming.setTimingTimeCommandDescribe(sS_describe);
                        dHardwareTiming.setTimingTimeCommandCode(cmd);
                        dHardwareTiming.setAudioId("YiJiaYin");
                        EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dHardwareTiming));


                        ActivityControlUtils.finishActivity(getHoldingActivity().getClass());

                    }

                    @Override
                    public void no() {
                    }

                });
    }


    /**
     * Called from the row, play, previous and next taps in key mode. It only offers the command
     * for saving and never sends it to the device.
     */
    public void addlink(String sS_describe, String cmd) {
        closeLoading();

        // This goes ahead only when AtyUtils.isStringNotEmpty returns true for cmd. The text
        // "<unknown>" is rewritten as "unknown" before it goes into the linkage.
        if (mB_isGetKey && AtyUtils.isStringNotEmpty(cmd)) {
            if (cmd.contains("<unknown>")) {
                cmd = cmd.replace("<unknown>", "unknown");
            }
            getIr_Time_link(sS_describe, cmd);
        }
    }


    /**
     * Reads the current track with command "90". Its reply can change type_local, which decides
     * the source that later refresh and load-more use. The list and the label colours are not
     * redrawn here.
     */
    public void getMusicInfo() {
        String json = AtyUtils.GetMusicjson(app_token, "90", "2", "0", false);
        showLoading();
        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.music-device.example/app/controlDevice"), json, new OkHttpUtils.StringCallback() {

            @Override
            public void onFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void onResponse(String response) {
                try {
                    if (AtyUtils.isStringNotEmpty(response)) {

                        // If parsing fails or yields null, the exception is caught below. The
                        // loading view is still closed after the try block.
                        MusickListBean musickListBeanss = JSON.parseObject(response, MusickListBean.class);
                        closeLoading();

                        String type = musickListBeanss.getType();

                        if (AtyUtils.isStringNotEmpty(type)) {
                            // The source names map to LOCAL 1, TF 2, UDISK 3 and ONLINE 4. Any
                            // other name leaves type_local unchanged but still updates the title
                            // and cover.
                            switch (type) {
                                case "LOCAL":
                                    type_local = 1;
                                    break;
                                case "TF":
                                    type_local = 2;
                                    break;
                                case "UDISK":
                                    type_local = 3;
                                    break;
                                case "ONLINE":
                                    type_local = 4;
                                    break;

                            }
                            setMusickListBean(musickListBeanss);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                closeLoading();

            }
        });


    }


    /**
     * Reads the master state with command "83". No loading view is shown, and a failed post is
     * ignored. A reply that is not a JSON object throws, is caught, and leaves the previous play
     * state and icon unchanged.
     */
    public void PostSerchMasterinfo() {
        String p = AtyUtils.GetMusicjson(app_token, "83", "1", "0", false);

        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.music-device.example/app/controlDevice"), p, new OkHttpUtils.StringCallback() {

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    setJSONObject(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void setMusickListBean(MusickListBean musickListBeanss) {
        // The same bean is passed on to the dialog, so its display matches the main page.
        tv_neme.setText(musickListBeanss.getTitle());
        tv_nemeuser.setText(musickListBeanss.getArtist());

        // The cover URL is used when isStringNotEmpty returns true for it; otherwise the default
        // picture is shown.
        if (AtyUtils.isStringNotEmpty(musickListBeanss.getHdImgUrl())) {
            ImageUtils.loadImage(musickListBeanss.getHdImgUrl(), iv_bitmap);
        } else {
            iv_bitmap.setImageResource(R.drawable.play_default);
        }

        if (null != musickNewDialog) {
            musickNewDialog.setmusicJson(musickListBeanss);
        }

    }


    public void setJSONObject(JSONObject jsonObject) {

        // A reply without "currentSte" counts as state 1. Both fields take the same value, so the
        // key-mode toggle restarts from the device state.
        currentSte = jsonObject.optInt("currentSte", 1);
        isGetKeycurrentSte = jsonObject.optInt("currentSte", 1);

        // States 0 and 2 share one image and state 1 has the other. Any other value leaves the
        // current image in place.
        switch (currentSte) {
            case 0:
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_pose);
                break;
            case 1:
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_play);
                break;
            case 2:
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_pose);
                break;
        }

        if (null != musickNewDialog) {
            // The dialog gets the whole object, not just the state, and reads what it needs from
            // it.
            musickNewDialog.setJSONObject(jsonObject);
        }
    }


    private ConstraintLayout cl_father;
    private TextView tv_onlin_music;
    private String app_token;
    private boolean mB_isGetKey;
    private SmartRefreshLayout smartRefreshLayout;
    private MusicklistAdapter musicklistAdapter;
    private List<MusickListBean> musickListBeans;
    /**
     * page is the last page requested, at 30 rows per page. It is reset to 1 by SetUi and by
     * refresh.
     */
    private int page = 1;
    /**
     * type_local is the selected source, 1 to 4. It is set by SetUi and by getMusicInfo's reply,
     * and read by refresh and load-more.
     */
    private int type_local = 1;

    private MusickNewDialog musickNewDialog;

    private MHardware mHardware;

    /**
     * Each row hides cMenu_left, shows the title, and registers cMenu_root as a child click
     * target. That registration is what makes the item-child listener in setListener fire.
     */
    public class MusicklistAdapter extends BaseQuickAdapter<MusickListBean, BaseViewHolder> {
        public MusicklistAdapter(int layoutResId, List<MusickListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MusickListBean musickListBean) {

            helper.setGone(R.id.cMenu_left, false);

            helper.setText(R.id.cMenu_menuTxt, musickListBean.getTitle());

            helper.addOnClickListener(R.id.cMenu_root);

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_music_one;
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {
        // These keys mirror the constructor's. Missing keys give Bundle defaults: subzone 0 picks
        // the second code of each pair, and isGetKey false means normal mode.
        app_token = savedInstanceState.getString("app_token");
        mB_isGetKey = savedInstanceState.getBoolean("isGetKey");
        subzone = savedInstanceState.getInt("subzone");
        mHardware = (MHardware) savedInstanceState.getSerializable("data");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BaseFragmentT_B getChildFragment() {
        // null is returned, so this page declares no child fragment.
        return null;
    }
}
