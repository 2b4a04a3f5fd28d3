/*
 * Shows one page of a screen switch's buttons as draggable cards and keeps the device and the
 * server in step with edits made on them. Each edit (moving a card, deleting it, choosing its
 * picture, renaming it) clears the shared screenSwicthViewModels list, fills postViewModel with
 * the changed fields and calls sendInfo, which sends that single entry for this page to the
 * device; a matching HTTP request updates the server. Paixu snaps all cards onto slot positions,
 * animates them, and the first finished animation calls senPostion to send every position at once.
 * config starts a background lookup whose reply, like the delete replies, is handled in
 * HttpReturnSucceed.
 */
package et.song.wizards.wifis.screen_switch.viewcard;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.ScrenSwicthChildDetailsdevice;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHScreenSwicthbg;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.ByteLimitWatcher;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ChoseScreenSwitchPic;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Effectstype;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;
import et.song.wizards.wifis.screen_switch.ScreenSwitchLamps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import wight.SuperImageView;
import wight.screenswich.CustomDragView;

public class FragmentScreen1 extends BaseFragment {
    private CustomDragView cusdragview;
    private ScreenSwicthViewModel postViewModel;
    /**
     * Free slot positions for the current card count; Paixu takes one per card and removes it, so
     * no two cards get the same slot.
     */
    private List<ScreenSwicthViewModel> paraModels;
    /**
     * Edit-mode flag set through setChange; the details action in the delete menu does nothing
     * while it is false.
     */
    private boolean change;
    /**
     * Add_type of the card being deleted, as a string; the DelHardwareSon reply uses it to drop
     * the local child record and then resets it to "".
     */
    private String deleteWay;
    private SuperImageView superview;
    /**
     * Reset to false by Paixu; the first animation to end sets it and calls senPostion, so one
     * rearrangement sends positions once however many cards moved.
     */
    private boolean IsSend = false;
    /**
     * Page index of this fragment: stamped on items, sent with every screen_bg payload and used as
     * the "bgN" suffix of the background key.
     */
    private int view_pagerPos = 0;
    private ScreenSwitchLamps screenSwitchLamps;
    private MHardware mHardware;
    /**
     * Cards last passed to addViewCard, sorted by add_type on API 24 and later; Paixu takes its
     * slot count from it and senPostion its positions.
     */
    private ArrayList<ScreenSwicthViewModel> screen_bg1;

    /**
     * For the system, which recreates a restored page with no arguments; its hardware and page
     * index come back from the arguments in handleBundle.
     */
    public FragmentScreen1() {
    }

    /**
     * The page index given here selects the device page and background for the whole fragment.
     * Hardware and page index are kept in the arguments too, so a restored page has them.
     */
    public FragmentScreen1(ScreenSwitchLamps screenSwitchLamps2, MHardware mHardware2, int view_pager) {
        // Values are kept in fields for immediate use; only hardware and page index go into the
        // arguments, and screenSwitchLamps is kept in the field alone.
        screenSwitchLamps = screenSwitchLamps2;
        mHardware = mHardware2;
        view_pagerPos = view_pager;
        // The keys "data" and "view_pager" must match the ones read back in handleBundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware2);
        bundle.putInt("view_pager", view_pager);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_fragment_screen1;
    }

    @Override
    protected void handleBundle(Bundle arguments) {
        mHardware = (MHardware) arguments.getSerializable("data");
        view_pagerPos = arguments.getInt("view_pager");
    }

    @Override
    protected void initView(View view,Bundle savedBundleState) {
        cusdragview = view.findViewById(R.id.cusdragview);
        superview = view.findViewById(R.id.superview);

    }

    @Override
    protected void config() {
        // Both lists must exist before any send, because sendInfo and senPostion add to
        // screenSwicthViewModels; getBgId needs mHardware and view_pagerPos already set.
        screenSwicthViewModels = new ArrayList<>();
        screen_bg1 = new ArrayList<>();
        postViewModel = new ScreenSwicthViewModel();
        getBgId();
    }

    @Override
    protected void setListener() {
        // Card positions arrive in view pixels and are divided by the view's scale to get device
        // units, e.g. pos_x 300 at scale 1.5 becomes 200 (the int cast truncates). The item itself
        // is rewritten in device units before it goes to the server.
        cusdragview.setOnItemClickListener((View view, Object o, int postion) -> {
            ScreenSwicthViewModel item = (ScreenSwicthViewModel) o;
            showLoading();
            postViewModel = null;
            // sendInfo appends postViewModel to this list, so clearing it first keeps the payload
            // to this one card.
            screenSwicthViewModels.clear();
            postViewModel = new ScreenSwicthViewModel();
            postViewModel.setAdd_num(item.getAdd_num());
            postViewModel.setPos_x((int) (item.getPos_x()/cusdragview.getScale()));
            postViewModel.setPos_y((int) (item.getPos_y()/cusdragview.getScale()));
            item.setPos_x((int) (item.getPos_x()/cusdragview.getScale()));
            item.setPos_y((int) (item.getPos_y()/cusdragview.getScale()));
            item.setScreen(view_pagerPos);
            String json = JSON.toJSONString(item);
            // Types below 5 are treated as child-switch ways (see the details and delete branches)
            // and are bound with the model object; other types send the item as a JSON remark.
            if (item.getAdd_type() < 5) {
                BindFullScreenButtonMsg(String.valueOf(item.getAdd_num()), item);
            } else {
                UpdateBindFullScreenButtonMsg(String.valueOf(item.getAdd_num()), json);
            }
            sendInfo();
        });
        // The menu index picks the action; the delete branch always builds a fresh one-entry
        // payload before sending.
        cusdragview.setDeleteItemClickListener((view, o, postion) -> {
            ScreenSwicthViewModel item = (ScreenSwicthViewModel) o;

            // 0: delete, 1: choose picture, 2: details
            switch (postion) {
                case 0:
                    postViewModel = null;
                    screenSwicthViewModels.clear();
                    postViewModel = new ScreenSwicthViewModel();
                    postViewModel.setAdd_num(item.getAdd_num());
                    // The sent entry carries this card's add_num with add_type 0, while deleteWay
                    // keeps the old type for the DelHardwareSon reply.
                    postViewModel.setAdd_type(0);
                    deleteWay = String.valueOf(item.getAdd_type());
                    // Types below 5 ask for confirmation first, other types are removed at once;
                    // in both cases the device is told first, then the server button is deleted,
                    // then Deleta removes the child hardware if one is stored locally.
                    if (item.getAdd_type() < 5) {
                        DialogUtils.dialogNormal(mContext, "", getString(R.string.screenswitch53), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                sendInfo();
                                DeleFullScreenButtonMsg(String.valueOf(item.getAdd_num()));
                                Deleta(item.getAdd_type());
                            }

                            @Override
                            public void no() {

                            }
                        });
                    } else {
                        sendInfo();
                        DeleFullScreenButtonMsg(String.valueOf(item.getAdd_num()));
                        Deleta(item.getAdd_type());
                    }

                    break;
                case 1:
                    aadHard(item);
                    break;
                case 2:
                    // Details are only offered in edit mode.
                    if (!change) {
                        return;
                    }

                    if (item.getAdd_type() < 5) {
                        // The local variable shadows the field: this.mHardware is the host, and
                        // the lookup finds a stored child by host id and way equal to add_type.
                        // Without one, the add-child screen opens with host, way, preset names and
                        // the card; with one, its detail page opens.
                        MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(this.mHardware.getHardwareId(), String.valueOf(item.getAdd_type()));
                        if (null == mHardware) {
                            Intent intent = new Intent(mContext, Add_Wifichild.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", this.mHardware);
                            bundle.putString("hardwareWay", String.valueOf(item.getAdd_type()));
                            bundle.putString("hardwareName", "智能子开关");
                            bundle.putString("Form_WifiMaster", "智能屏幕开关");
                            bundle.putSerializable("ScreenSwicthViewModel", item);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ScrenSwicthChildDetailsdevice.class);
                            intent.putExtra("data", mHardware);
                            ActivityControlUtils.startActivity(intent);
                        }
                    } else {
                        // Other types get a rename dialog; an empty name is ignored, otherwise the
                        // name goes to the server as part of the JSON remark and to the device.
                        dialogOfValueBlack(mContext, getString(R.string.text_detail1), item.getAdd_name(), (parentPostion, postion1, name) -> {
                            if (name.isEmpty()) {
                                return;
                            }
                            postViewModel = null;
                            screenSwicthViewModels.clear();
                            postViewModel = new ScreenSwicthViewModel();
                            postViewModel.setAdd_num(item.getAdd_num());
                            postViewModel.setAdd_name(name);
                            item.setAdd_name(name);
                            item.setScreen(view_pagerPos);
                            String json = JSON.toJSONString(item);
                            UpdateBindFullScreenButtonMsg(String.valueOf(item.getAdd_num()), json);
                            sendInfo();
                        });
                    }

                    break;
            }
        });

    }

    /**
     * Rebuilds every card from scr. Nothing happens before initView has set cusdragview, and an
     * empty list clears the views but leaves screen_bg1 with its old contents. Views are added in
     * scr order, while screen_bg1 is sorted by add_type only on API 24 and later.
     */
    public void addViewCard(List<ScreenSwicthViewModel> scr) {
        if (cusdragview != null) {
            cusdragview.removeAllViews();
            if (!scr.isEmpty()) {
                screen_bg1.clear();
                screen_bg1.addAll(scr);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(screen_bg1, Comparator.comparingInt(ScreenSwicthViewModel::getAdd_type));
                }
                for (ScreenSwicthViewModel screenSwicthViewModel : scr) {
                    cusdragview.AddView(screenSwicthViewModel);
                }
            }
        }

    }


    public void addView() {

    }

    @Override
    protected void TcpMessage(BaseData baseDate) {
        super.TcpMessage(baseDate);

    }

    /**
     * Touches cusdragview, so it must be called after initView.
     */
    public void setChange(boolean b) {
        change = b;
        cusdragview.setchange(b);
    }


    private ChoseScreenSwitchPic choseScreenSwitchPic;

    /**
     * The picture dialog is built once and reused, but its listener is set again on each call so
     * it always targets the latest card. The clicked index becomes pic_id, and here the device
     * send happens before the server request.
     */
    public void aadHard(ScreenSwicthViewModel screenSwicthViewModel) {

        if (choseScreenSwitchPic == null) {
            choseScreenSwitchPic = new ChoseScreenSwitchPic(mContext);
            choseScreenSwitchPic.getList_Viewbg();
        }
        choseScreenSwitchPic.setOnitemchildClicke((View view, Object o, int Postion) -> {
            showLoading();
            postViewModel = null;
            screenSwicthViewModels.clear();
            postViewModel = new ScreenSwicthViewModel();
            postViewModel.setAdd_num(screenSwicthViewModel.getAdd_num());
            postViewModel.setPic_id(Postion);
            screenSwicthViewModel.setPic_id(Postion);
            screenSwicthViewModel.setScreen(view_pagerPos);

            sendInfo();
            String json = JSON.toJSONString(screenSwicthViewModel);
            if (screenSwicthViewModel.getAdd_type() < 5) {
                BindFullScreenButtonMsg(String.valueOf(screenSwicthViewModel.getAdd_num()), screenSwicthViewModel);
            } else {
                UpdateBindFullScreenButtonMsg(String.valueOf(screenSwicthViewModel.getAdd_num()), json);
            }

        });
        choseScreenSwitchPic.showDialog();
    }

    private ArrayList<ScreenSwicthViewModel> screenSwicthViewModels;

    /**
     * Appends postViewModel to the shared list, so callers clear the list first or earlier entries
     * are sent again. The payload has upgrade "10" and a screen_bg for this page holding the list
     * as a JSON array.
     */
    public void sendInfo() {
        showLoading();
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        dhScreenSwicth.setUpgrade("10");
        screenSwicthViewModels.add(postViewModel);
        DHScreenSwicthbg dhScreenSwicthbg = DHScreenSwicthbg.getNullInstance();
        dhScreenSwicthbg.setPara(JsonUtils.List2JsonArray(screenSwicthViewModels));
        dhScreenSwicth.setScreen_bg(JsonUtils.createJson(dhScreenSwicthbg), view_pagerPos);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);

    }

    /**
     * The text field starts with the current value and is limited to 27 bytes by ByteLimitWatcher;
     * an empty title falls back to the default string. Confirm passes the text with both indices
     * 0, and a BadTokenException, raised when the context's window is gone, is swallowed.
     */
    public void dialogOfValueBlack(Context context, String title, String value, HintDialogListener hintDialogListener) {
        try {
            NiftyDialogBuilder niftyDialogBuilder = NiftyDialogBuilder.getInstance(context);
            View view = View.inflate(context, R.layout.custom_numberview, null);
            EditText text = (EditText) view.findViewById(R.id.ev_masege);
            text.setText(value);
            text.addTextChangedListener(new ByteLimitWatcher(text, 27));
            title = !AtyUtils.isStringNotEmpty(title) ? context.getResources().getString(R.string.dialog_title_normal) : title;
            niftyDialogBuilder.withTitle(title)
                    .withTitleColor("#FFFFFFFF")
                    .withDividerColor("#807e7e7e")
                    .withbottomDividerColor("#807E7E7E")
                    .withMessage(null)
                    .withMessageColor("#FFFFFFFF")
                    .withDialogColor("#303030")
                    .withButtonColor("#3F73FE")
                    .isCancelableOnTouchOutside(true)
                    .withDuration(500)
                    .withEffect(Effectstype.Fadein)
                    .withButton1Text(context.getString(R.string.txt_confirm))
                    .withButton2Text(context.getString(R.string.txt_cancel))
                    .setCustomView(view, context)
                    .setButton1Click((View v) -> {
                        hintDialogListener.clickConfirmButtons(0, 0, AtyUtils.getText(text));
                        niftyDialogBuilder.dismiss();
                    })
                    .setButton2Click((View v) -> {
                        niftyDialogBuilder.dismiss();
                    })
                    .show();
        } catch (WindowManager.BadTokenException e) {
        }

    }

    /**
     * Delete, update and bind all post to the same endpoint; hardwareWay here carries the card's
     * add_num, not its type.
     */
    public void DeleFullScreenButtonMsg(String hardwareWay) {
        Map<String, String> pMap = DeviceUtils.getHeaderMap("601", "DeleFullScreenButtonMsg");
        pMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        pMap.put("HostId", mHardware.getHardwareId());
        pMap.put("hardwareWay", hardwareWay);
        requestData("api/NewDeviceHandler.ashx", pMap);
    }

    public void UpdateBindFullScreenButtonMsg(String hardwareWay, String hardwareRemark) {
        Map<String, String> pMap = DeviceUtils.getHeaderMap("601", "UpdateBindFullScreenButtonMsg");
        pMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        pMap.put("HostId", mHardware.getHardwareId());
        pMap.put("hardwareWay", hardwareWay);
        pMap.put("hardwareRemark", hardwareRemark);
        requestData("api/NewDeviceHandler.ashx", pMap);
    }

    /**
     * Unlike the update request, the model object itself is handed to NetCountent, which builds
     * the request map.
     */
    public void BindFullScreenButtonMsg(String hardwareWay, ScreenSwicthViewModel hardwareRemark) {
        Map<String, String> pMap = NetCountent.Net_BindFullScreenButtonMsg_601(mHardware.getHardwareId(), hardwareWay, hardwareRemark);
        requestData("api/NewDeviceHandler.ashx", pMap);
    }

    /**
     * way is the card's add_type. When no child is stored for it, no request is sent and deleteWay
     * stays set until the next delete overwrites it.
     */
    public void Deleta(int way) {
        MHardware hareware = DataBaseUtils.getInstance().loadModelByHardidAndWay(mHardware.getHardwareId(), String.valueOf(way));
        if (null == hareware) {
            return;
        }
        Map<String, String> pMap = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        pMap.put("hardwareId", hareware.getHardwareId());
        pMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", pMap);
    }

    /**
     * Replies are dispatched first on result, then on action code and action type; other codes are
     * only handled by the base class.
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        super.HttpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "264":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelHardwareSon":
                            // deleteWay is cleared whether or not the local delete succeeds; the
                            // "changeroom" event is posted only on success.
                            if (AtyUtils.isStringNotEmpty(deleteWay)) {
                                if (DataBaseUtils.getInstance().DeleteByHardidAndWay(mHardware.getHardwareId(), deleteWay)) {
                                    deleteUpData();
                                }
                                deleteWay = "";
                            }
                            break;
                    }
                    break;
                case "302":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetHomeMsg":
                            try {
                                // The first returned value names the background image, loaded as
                                // <value>.png from the dbg3 folder.
                                List<MapKeyValuesModel> mapKeyValuesModels = JsonUtils.parseJson(dHttpReturn.getS_data(), MapKeyValuesModel.class);
                                if (!mapKeyValuesModels.isEmpty()) {
                                    ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + "SrcData/switch4g/dbg3/" + mapKeyValuesModels.get(0).getValue() + ".png", superview);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }

        } else {
            switch (dHttpReturn.getS_action()) {
                case "302":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetHomeMsg":
                            try {
                                if (view_pagerPos == 1) {
                                    ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + "SrcData/switch4g/dbg3/0.png", superview);
                                } else
                                    ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + "SrcData/switch4g/dbg3/1.png", superview);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }


    }

    /**
     * Runs an empty async transaction on AppDataBase and posts MessageEvent "changeroom" from its
     * success callback.
     */
    public void deleteUpData() {

        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(databaseWrapper -> {
                })
                .success(transaction -> EventBus.getDefault().post(new MessageEvent("changeroom")))
                .build()
                .execute();

    }


    /**
     * Snaps each card to the nearest free slot. For each child in view order the remaining slots
     * are sorted by distance to the card (API 24 and later; older versions take slots in list
     * order), and the first is taken and removed. The offset in device units times scale gives
     * pixels, e.g. slot x 100, card x 80, scale 1.5 gives X = 30. Only cards that move are
     * animated and updated, so if none moves, senPostion is not called.
     */
    public void Paixu() {
        try {
            if (screen_bg1.isEmpty()) {
                return;
            }
            IsSend = false;
            if (paraModels != null) {
                paraModels.clear();
            }
            paraModels = AddViewScreenSwicthUtils.getPontView(screen_bg1.size());
            int size = cusdragview.getChildCount();
            for (int i = 0; i < size; i++) {
                View view = cusdragview.getChildAt(i);
                ScreenSwicthViewModel item = (ScreenSwicthViewModel) view.getTag();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(paraModels, new ScreenComparator(item));
                }
                ScreenSwicthViewModel model = paraModels.get(0);
                paraModels.remove(model);


                float X = (float) ((model.getPos_x() - item.getPos_x()) * cusdragview.getScale());
                float Y = (float) ((model.getPos_y() - item.getPos_y()) * cusdragview.getScale());
                if (X != 0 || Y != 0) {
                    moveViewWithAnimation(cusdragview.getChildAt(i), 0, X, 0, Y, 500, 10, (int) (model.getPos_x() * cusdragview.getScale()), (int) (model.getPos_y() * cusdragview.getScale()));
                    item.setPos_x(model.getPos_x());
                    item.setPos_y(model.getPos_y());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 计算两点之间的距离
     */
    public float getDistanceBetween2Points(PointF mDragPointF, PointF ConpletePointF) {
        // Euclidean distance between the two points.
        return (float) Math.sqrt(Math.pow((mDragPointF.y - ConpletePointF.y), 2) + Math.pow((mDragPointF.x - ConpletePointF.x), 2));
    }


    /**
     * The from and to values are offsets from the view's current place. setFillAfter holds the end
     * frame until the listener clears the animation and lays the view out at endX/endY in pixels;
     * updating the margins keeps it there on the next layout pass.
     */
    public void moveViewWithAnimation(final View view, final float xFromDeltaDistance, final float xToDeltaDistance, final float yFromDeltahDistance, final float yToDeltaDistance,
                                      int duration, int offset, final int endX, final int endY) {
        TranslateAnimation translateAnim;
        translateAnim = new TranslateAnimation(xFromDeltaDistance, xToDeltaDistance, yFromDeltahDistance, yToDeltaDistance);
        translateAnim.setDuration(duration);
        translateAnim.setStartOffset(offset);
        translateAnim.setFillAfter(true);
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int width = view.getWidth();
                int height = view.getHeight();
                view.clearAnimation();
                view.layout(endX, endY, endX + width, endY + height);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                lp.leftMargin = endX;
                lp.topMargin = endY;
                if (!IsSend) {
                    IsSend = true;
                    senPostion();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translateAnim);
    }

    public class ScreenComparator implements Comparator<ScreenSwicthViewModel> {
        private ScreenSwicthViewModel screenStar;

        public ScreenComparator(ScreenSwicthViewModel screenStar1) {
            screenStar = screenStar1;
        }

        @Override
        public int compare(ScreenSwicthViewModel o1, ScreenSwicthViewModel o2) {
            // Each distance is truncated to int before subtracting, so e.g. 3.2 and 3.9 compare
            // equal and keep their relative order in the sort.
            return (int) getDistanceBetween2Points(new PointF(o1.getPos_x(), o1.getPos_y()), new PointF(screenStar.getPos_x(), screenStar.getPos_y())) - (int) getDistanceBetween2Points(new PointF(o2.getPos_x(), o2.getPos_y()), new PointF(screenStar.getPos_x(), screenStar.getPos_y()));
        }
    }

    /**
     * Sends every card in screen_bg1 in one payload with add_num and position only, leaving type,
     * name and picture out.
     */
    public void senPostion() {
        if (screen_bg1.isEmpty()) {
            return;
        }
        screenSwicthViewModels.clear();
        // A new postViewModel is made per card because the list holds references; reusing one
        // object would send the last card's values for every entry.
        for (ScreenSwicthViewModel item : screen_bg1) {
            //只发送位置信息
            postViewModel = null;
            postViewModel = new ScreenSwicthViewModel();
            postViewModel.setAdd_num(item.getAdd_num());
            postViewModel.setPos_x(item.getPos_x());
            postViewModel.setPos_y(item.getPos_y());
            item.setScreen(view_pagerPos);
            screenSwicthViewModels.add(postViewModel);
        }

        showLoading();
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        dhScreenSwicth.setUpgrade("10");
        DHScreenSwicthbg dhScreenSwicthbg = DHScreenSwicthbg.getNullInstance();
        dhScreenSwicthbg.setPara(JsonUtils.List2JsonArray(screenSwicthViewModels));
        dhScreenSwicth.setScreen_bg(JsonUtils.createJson(dhScreenSwicthbg), view_pagerPos);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
    }

    /**
     * The key is host id, RF address and page, e.g. page 1 ends in "/bg1", sent as a one-element
     * JSON array; the reply arrives as action "302", type "GetHomeMsg".
     */
    public void getBgId() {
        List<String> list = new ArrayList<>();
        list.add(mHardware.getHardwareId() + "/" + mHardware.getHardwareRFAddress() + "/bg" + view_pagerPos);
        requestData("api/NewUserHandler.ashx", NetCountent.Net_GetHomeMsg_302(DemoApp.getInstance().home.HomeId, new JSONArray(list).toString()));
    }

    /**
     * This fragment hosts no child fragment.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }
}
