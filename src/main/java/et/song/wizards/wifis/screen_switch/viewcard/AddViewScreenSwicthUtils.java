/*
 * Static helpers that place new buttons on one of two pages of a wall-panel screen and prepare the
 * binding data for them. Page 0 owns slot numbers 1–6 and page 1 owns 7–12. AddScreenView and
 * AddT4sScreenView check that a free slot number exists and collect the page's occupied
 * rectangles. They then call getRect once per task to find a free 72x96 spot, and add each result
 * to the occupied list so later tasks avoid it. The same loop fills five pipe-joined strings that
 * become a parameter map for a CreatMapResuitListener. The file also holds fixed preset layouts
 * for one to six buttons, and a parser that reads T4S button models from a JSON array and scales
 * their coordinates by two thirds.
 */
package et.song.wizards.wifis.screen_switch.viewcard;

import android.graphics.Rect;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHScreenSwicthbg;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.CreatMapResuitListener;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.cyratra.music.remote.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds no state, so every method depends only on its arguments and on what it reads from DemoApp.
 */
public class AddViewScreenSwicthUtils {

    /**
     * 获取未使用的点位
     * postion: 第几屏，0为一，1为二。
     * 1-6为1屏数据，7-12为二屏数据
     */
    public static List<Integer> getAddViewNumber(int postion, ScreenSwicthModel screenSwicthModel) {
        // Paras collects the free slot numbers to return, and isAdd collects the numbers already
        // taken by existing buttons.
        List<Integer> Paras = new ArrayList<>();
        List<Integer> isAdd = new ArrayList<>();
        // When screen 1's button list is null, the method returns an empty list whatever the page,
        // and callers read that as "no free slot".
        if (null == screenSwicthModel.getScreen_bg1().getPara()) {
            return Paras;
        }
        // For page 0, slots 1..6 are scanned; if existing buttons use 2 and 5, the result is [1,
        // 3, 4, 6], in ascending order.
        if (postion == 0) {
            if (!screenSwicthModel.getScreen_bg1().getPara().isEmpty()) {
                for (ScreenSwicthViewModel buttonModel : screenSwicthModel
                        .getScreen_bg1().getPara()) {
                    isAdd.add(buttonModel.getAdd_num());
                }
            }
            for (int i = 1; i < 7; i++) {
                if (!isAdd.contains(i)) {
                    Paras.add(i);
                }
            }

        } else if (postion == 1) {
            if (AtyUtils.isListNotEmpty(screenSwicthModel.getScreen_bg2().getPara())) {
                for (ScreenSwicthViewModel buttonModel : screenSwicthModel
                        .getScreen_bg2().getPara()) {
                    isAdd.add(buttonModel.getAdd_num());
                }
            }
            // Page 1 uses slots 7..12, so a page-1 button with add_num 9 removes 9 from the
            // returned list.
            for (int i = 7; i < 13; i++) {
                if (!isAdd.contains(i)) {
                    Paras.add(i);
                }
            }
        }
        // Any postion other than 0 or 1 falls through both branches and yields an empty list.
        return Paras;
    }


    /**
     * 获取已使用的点位
     */
    public static List<Rect> getAddViewRect(int postion, ScreenSwicthModel screenSwicthModel) {
        // Each existing button becomes a 74-wide, 96-tall rectangle anchored at its stored
        // top-left, e.g. pos (24, 58) gives Rect(24, 58, 98, 154); getRect tests its 72-wide
        // candidates against these.
        List<Rect> rects = new ArrayList<>();
        if (postion == 0) {
            if (!screenSwicthModel.getScreen_bg1().getPara().isEmpty()) {
                for (ScreenSwicthViewModel buttonModel : screenSwicthModel
                        .getScreen_bg1().getPara()) {
                    rects.add(new Rect(buttonModel.getPos_x(),
                            buttonModel.getPos_y(),
                            buttonModel.getPos_x() + 74,
                            buttonModel.getPos_y() + 96));
                }
            }
        } else if (postion == 1) {
            if (AtyUtils.isListNotEmpty(screenSwicthModel.getScreen_bg2().getPara())) {
                for (ScreenSwicthViewModel buttonModel : screenSwicthModel
                        .getScreen_bg2().getPara()) {
                    rects.add(new Rect(buttonModel.getPos_x(),
                            buttonModel.getPos_y(),
                            buttonModel.getPos_x() + 74,
                            buttonModel.getPos_y() + 96));
                }
            }
        }
        return rects;
    }


    /**
     * Returns fixed top-left positions for n buttons in one panel; n outside 1..6 matches no case
     * and gives an empty list. Columns sit at x 24, 126 and 228 (a 102 step), and rows at y 58 and
     * 182.
     */
    public static List<T4SwitchViewModel> getT4sPontView(int n) {
        List<T4SwitchViewModel> list = new ArrayList<T4SwitchViewModel>();

        switch (n) {
            case 1:// 一个面板的布局1X1
                list.add(new T4SwitchViewModel(126, 126));
                break;
            case 2:// 一个面板的布局1X2
                list.add(new T4SwitchViewModel(74, 126));
                list.add(new T4SwitchViewModel(176, 126));
                break;
            case 3:// 一个面板的布局1X3
                list.add(new T4SwitchViewModel(24, 126));
                list.add(new T4SwitchViewModel(126, 126));
                list.add(new T4SwitchViewModel(228, 126));
                break;
            case 4:// 一个面板的布局2X2
                list.add(new T4SwitchViewModel(74, 58));
                list.add(new T4SwitchViewModel(176, 58));
                list.add(new T4SwitchViewModel(74, 182));
                list.add(new T4SwitchViewModel(176, 182));
                break;

            // Five buttons use two centred positions on the top row and three on the bottom row.
            case 5:// 一个面板的布局2X3,前两个
                list.add(new T4SwitchViewModel(74, 58));
                list.add(new T4SwitchViewModel(176, 58));
                list.add(new T4SwitchViewModel(24, 182));
                list.add(new T4SwitchViewModel(126, 182));
                list.add(new T4SwitchViewModel(228, 182));
                break;

            case 6:// 一个面板的布局2X3,全六个
                list.add(new T4SwitchViewModel(24, 58));
                list.add(new T4SwitchViewModel(126, 58));
                list.add(new T4SwitchViewModel(228, 58));
                list.add(new T4SwitchViewModel(24, 182));
                list.add(new T4SwitchViewModel(126, 182));
                list.add(new T4SwitchViewModel(228, 182));
                break;
        }

        return list;
    }


    /**
     * 获取点位的坐标
     */
    public static List<ScreenSwicthViewModel> getPontView(int n) {
        // Same preset grid as getT4sPontView but with x 75/177 for the two-column rows and 183 for
        // the lower row, so the two layouts differ by a pixel.
        List<ScreenSwicthViewModel> list = new ArrayList<ScreenSwicthViewModel>();

        switch (n) {
            case 1:// 一个面板的布局1X1
                list.add(new ScreenSwicthViewModel(126, 126));
                break;
            case 2:// 一个面板的布局1X2
                list.add(new ScreenSwicthViewModel(75, 126));
                list.add(new ScreenSwicthViewModel(177, 126));
                break;
            case 3:// 一个面板的布局1X3
                list.add(new ScreenSwicthViewModel(24, 126));
                list.add(new ScreenSwicthViewModel(126, 126));
                list.add(new ScreenSwicthViewModel(228, 126));
                break;
            case 4:// 一个面板的布局2X2
                list.add(new ScreenSwicthViewModel(75, 58));
                list.add(new ScreenSwicthViewModel(177, 58));
                list.add(new ScreenSwicthViewModel(75, 183));
                list.add(new ScreenSwicthViewModel(177, 183));
                break;

            case 5:// 一个面板的布局2X3,前两个
                list.add(new ScreenSwicthViewModel(75, 58));
                list.add(new ScreenSwicthViewModel(177, 58));
                list.add(new ScreenSwicthViewModel(24, 183));
                list.add(new ScreenSwicthViewModel(126, 183));
                list.add(new ScreenSwicthViewModel(228, 183));
                break;

            case 6:// 一个面板的布局2X3,全六个
                list.add(new ScreenSwicthViewModel(24, 58));
                list.add(new ScreenSwicthViewModel(126, 58));
                list.add(new ScreenSwicthViewModel(228, 58));
                list.add(new ScreenSwicthViewModel(24, 183));
                list.add(new ScreenSwicthViewModel(126, 183));
                list.add(new ScreenSwicthViewModel(228, 183));
                break;


        }

        return list;
    }


    /**
     * 添加屏面板按键
     */
    public static void AddScreenView(MHardware mHardware, ArrayList<TaskModel> tasks,
                                     int viewpager_index,
                                     ScreenSwicthModel screenSwicthModel,
                                     CreatMapResuitListener creatMapResuitListener) {
        // Only checks that at least one slot is free; tasks must not outnumber the free slots,
        // because the t-th task takes the t-th free number.
        if (getAddViewNumber(viewpager_index, screenSwicthModel).isEmpty()) {
            ToastUtils.showToast(DemoApp.getInstance().getContext(), "添加已达上限！");
            return;
        }
        // t advances in step with i and indexes the free-slot list that is recomputed below.
        int t = -1;
        List<ScreenSwicthViewModel> buttonModelList = new ArrayList<>();

        StringBuffer stringBufferCommandCode = new StringBuffer();
        StringBuffer stringBufferKeyNum = new StringBuffer();
        StringBuffer stringBufferTaskTypes = new StringBuffer();
        StringBuffer stringBufferHostIds = new StringBuffer();
        StringBuffer stringBufferHardwareIds = new StringBuffer();

        // Starts from the page's existing rectangles; each placed task is appended next so the
        // following task is pushed past it.
        List<Rect> add_rect = getAddViewRect(viewpager_index, screenSwicthModel);
        for (int i = 0; i < tasks.size(); i++) {
            TaskModel taskModel = tasks.get(i);
            t++;
            // getRect must run before the add below; adding first would make the candidate collide
            // with itself.
            Rect rect = getRect(add_rect);
            add_rect.add(rect);
            ScreenSwicthViewModel buttonModel = new ScreenSwicthViewModel();
            buttonModel.setAdd_type(taskModel.getAdd_type());
            buttonModel.setPos_x(rect.left);
            buttonModel.setPos_y(rect.top);
            // Screen-panel buttons use pic id 0, while AddT4sScreenView uses 1.
            buttonModel.setPic_id(0);
            buttonModel.setAdd_name(taskModel.getTaskName());
            // screenSwicthModel is not changed inside the loop, so each call returns the same
            // list; with free [1, 3, 4, 6] and three tasks the buttons get 1, 3 and 4.
            buttonModel.setAdd_num(getAddViewNumber(viewpager_index, screenSwicthModel).get(t));
            // The screen field is 1-based: page index 0 maps to 1 and any other index to 2.
            buttonModel.setScreen(viewpager_index == 0 ? 1 : 2);

            buttonModelList.add(buttonModel);
            // A "|" goes into all five buffers before every entry except the first, so position k
            // in each string belongs to the same task; two tasks give hardwareWay "1|3".
            if (stringBufferCommandCode.length() > 0) {
                stringBufferCommandCode.append("|");
                stringBufferKeyNum.append("|");
                stringBufferTaskTypes.append("|");
                stringBufferHostIds.append("|");
                stringBufferHardwareIds.append("|");
            }
            stringBufferTaskTypes.append(taskModel.getTaskType());
            stringBufferHostIds.append(taskModel.getHostId());
            stringBufferHardwareIds.append(taskModel.getHardwareId());
            stringBufferKeyNum.append(getAddViewNumber(viewpager_index, screenSwicthModel).get(t));
            stringBufferCommandCode.append(taskModel.getTaskId());
        }
        // With no hardware, the placement is computed but nothing is sent and the listener is
        // never called.
        if (null != mHardware) {

            DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();

            DHScreenSwicthbg dhScreenSwicthbg = DHScreenSwicthbg.getNullInstance();
            // Only the newly built buttons go into para, and only the background of the page being
            // edited is set on the outgoing object.
            dhScreenSwicthbg.setPara(JsonUtils.List2JsonArray(buttonModelList));
            if (viewpager_index == 0) {
                dhScreenSwicth.setScreen_bg1(JsonUtils.createJson(dhScreenSwicthbg));
            } else {
                dhScreenSwicth.setScreen_bg2(JsonUtils.createJson(dhScreenSwicthbg));
            }
            dhScreenSwicth.setUpgrade("10");
            // The hardware is sent its update before the binding map is built, so the device call
            // happens even if the map step is skipped.
            mHardware.sendScreenSwicth(DemoApp.getInstance().getContext(), dhScreenSwicth);
            //host_hardwareId, hardwareway,表明设备的按键序号
            if (AtyUtils.isStringNotEmpty(
                    JsonUtils.List2JsonArray(buttonModelList
                    ).toString())) {
                // The map starts from a header built with these two fixed values; the remaining
                // keys carry the pipe-joined per-button lists gathered above.
                Map<String, String> params = DeviceUtils.getHeaderMap(
                        "601",
                        "BindFullScreenButtonMsg");
                params.put("HomeId", DemoApp.getInstance().home.HomeId);
                params.put("HostId", mHardware.getHardwareId());
                params.put("hardwareWay", stringBufferKeyNum.toString());
                params.put("TaskInfoTaskType", stringBufferTaskTypes.toString());
                params.put("TaskInfoHostId", stringBufferHostIds.toString());
                params.put("TaskInfoHardwareId", stringBufferHardwareIds
                        .toString());
                //关联的命令
                params.put("TaskInfoCommandCode", stringBufferCommandCode.toString());

                //备注，说明此按键的名字，如打开天猫精灵
                params.put("hardwareRemark", JsonUtils.List2JsonArray(
                        buttonModelList
                ).toString());

                // A null listener means the built map is simply discarded.
                if (creatMapResuitListener != null) {
                    creatMapResuitListener.creatMapResult(params);
                }
            }
        }
    }

    /**
     * 屏面板添加页码撤销
     */
    public static void AddScreenViewSwitch(MHardware mHardware, ArrayList<ScreenSwicthViewModel> buttonModelList,
                                           CreatMapResuitListener creatMapResuitListener) {
        // Builds the same BindFullScreenButtonMsg map as AddScreenView for buttons already on the
        // panel, but nothing is sent to the hardware here.
        StringBuffer stringBufferCommandCode = new StringBuffer();
        StringBuffer stringBufferKeyNum = new StringBuffer();
        StringBuffer stringBufferTaskTypes = new StringBuffer();
        StringBuffer stringBufferHostIds = new StringBuffer();
        StringBuffer stringBufferHardwareIds = new StringBuffer();

        for (int i = 0; i < buttonModelList.size(); i++) {
            ScreenSwicthViewModel buttonModel = buttonModelList.get(i);
            if (stringBufferCommandCode.length() > 0) {
                stringBufferCommandCode.append("|");
                stringBufferKeyNum.append("|");
                stringBufferTaskTypes.append("|");
                stringBufferHostIds.append("|");
                stringBufferHardwareIds.append("|");
            }
            // Every task field is the fixed string "0000" for each button; only hardwareWay
            // carries the buttons' own slot numbers, e.g. two buttons 3 and 8 give "3|8" and
            // "0000|0000".
            stringBufferTaskTypes.append("0000");
            stringBufferHostIds.append("0000");
            stringBufferHardwareIds.append("0000");
            stringBufferKeyNum.append(String.valueOf(buttonModel.getAdd_num()));
            stringBufferCommandCode.append("0000");
        }
        //host_hardwareId, hardwareway,表明设备的按键序号
        if (null != mHardware && AtyUtils.isStringNotEmpty(
                JsonUtils.List2JsonArray(buttonModelList
                ).toString())) {
            Map<String, String> params = DeviceUtils.getHeaderMap(
                    "601",
                    "BindFullScreenButtonMsg");
            params.put("HomeId", DemoApp.getInstance().home.HomeId);
            params.put("HostId", mHardware.getHardwareId());
            params.put("hardwareWay", stringBufferKeyNum.toString());
            params.put("TaskInfoTaskType", stringBufferTaskTypes.toString());
            params.put("TaskInfoHostId", stringBufferHostIds.toString());
            params.put("TaskInfoHardwareId", stringBufferHardwareIds
                    .toString());
            //关联的命令
            params.put("TaskInfoCommandCode", stringBufferCommandCode.toString());

            //备注，说明此按键的名字，如打开天猫精灵
            params.put("hardwareRemark", JsonUtils.List2JsonArray(
                    buttonModelList
            ).toString());
            if (creatMapResuitListener != null) {
                creatMapResuitListener.creatMapResult(params);
            }
        }
    }

    /**
     * Scans for the first free 72x96 spot, starting at (0, 26) and moving left to right in rows
     * inside a 320-pixel width. Example: with one occupied Rect(0, 26, 74, 122), the first
     * candidate (0, 26, 72, 122) collides, so it moves to left 74 and returns (74, 26, 146, 122).
     */
    public static Rect getRect(List<Rect> Paras) {
        Rect rectFloat = new Rect(0, 26, 0 + 72, 26 + 96);
        // bottom_max starts at the first row's bottom (122), so a wrap always moves down at least
        // one full row.
        int bottom_max = 26 + 96;
        while (true) {
            Rect rect = getIntersectsViews(rectFloat, Paras);
            if (null == rect) {
                break;
            } else {
                // Tracks the lowest bottom edge met so far, so the next row clears every blocker
                // of the current row, even taller ones.
                if (rect.bottom > bottom_max) {
                    bottom_max = rect.bottom;
                }
                // When the rows have run past 320, the loop stops and the current candidate is
                // returned as is, even though it still overlaps a blocker.
                if(bottom_max > 320){
                    break;
                }
                // Jumps straight to the blocker's right edge instead of stepping pixel by pixel;
                // Rect.intersects treats shared edges as not overlapping, so left 74 against right
                // 74 passes.
                rectFloat.left = rect.right;
                rectFloat.right = rectFloat.left + 72;
                // Example: a blocker ending at x 300 gives right 372 > 320, so the candidate wraps
                // to x 0 at top bottom_max (e.g. 122) with bottom 218.
                if (rectFloat.right > 320) {
                    rectFloat.left = 0;
                    rectFloat.top = bottom_max;
                    rectFloat.right = 72;
                    rectFloat.bottom = rectFloat.top + 96;
                }
            }
        }
        return rectFloat;
    }

    /**
     * 获取相交的矩形
     **/
    public static Rect getIntersectsViews(Rect rectFloat, List<Rect> Paras) {
        // Returns the first overlapping rectangle in list order, or null when none overlaps or the
        // list is empty; getRect moves past only that one blocker per pass.
        for (Rect rect : Paras) {
            if (Rect.intersects(rectFloat, rect)) {
                return rect;
            }
        }
        return null;
    }


    /**
     * 获取未使用的点位
     * postion: 第几屏，0为一，1为二。
     * 1-6为1屏数据，7-12为二屏数据
     */
    public static List<Integer> getT4sAddViewNumber(int postion, List<T4SwitchViewModel> Paras) {
        // T4S buttons arrive as one flat list, so they are split by slot number: add_num below 7
        // counts as page one and everything else as page two.
        List<T4SwitchViewModel> screen_bg1 = new ArrayList<>();
        List<T4SwitchViewModel> screen_bg2 = new ArrayList<>();

        for (T4SwitchViewModel buttonModel : Paras) {
            if (buttonModel.getAdd_num() < 7)
                screen_bg1.add(buttonModel);
            else
                screen_bg2.add(buttonModel);
        }

        // From here on the logic matches getAddViewNumber: free numbers from 1..6 or 7..12, in
        // ascending order.
        List<Integer> Paras2 = new ArrayList<>();
        List<Integer> isAdd = new ArrayList<>();
        if (postion == 0) {
            if (!screen_bg1.isEmpty()) {
                for (T4SwitchViewModel buttonModel : screen_bg1) {
                    isAdd.add(buttonModel.getAdd_num());
                }
            }
            for (int i = 1; i < 7; i++) {
                if (!isAdd.contains(i)) {
                    Paras2.add(i);
                }
            }

        } else if (postion == 1) {
            if (!screen_bg2.isEmpty()) {
                for (T4SwitchViewModel buttonModel : screen_bg2) {
                    isAdd.add(buttonModel.getAdd_num());
                }
            }
            for (int i = 7; i < 13; i++) {
                if (!isAdd.contains(i)) {
                    Paras2.add(i);
                }
            }
        }
        return Paras2;
    }


    /**
     * 添加T4S面板按键
     */
    public static void AddT4sScreenView(MHardware mHardware, List<TaskModel> tasks, int viewpager_index,
                                        List<T4SwitchViewModel> Paras,
                                        CreatMapResuitListener creatMapResuitListener) {

        // Same rule as AddScreenView: one free slot is enough to pass, and each task consumes the
        // next free number in order.
        if (getT4sAddViewNumber(viewpager_index, Paras).isEmpty()) {
            ToastUtils.showToast(DemoApp.getInstance().getContext(), "添加已达上限！");
            return;
        }

        int t = -1;
        ArrayList<T4SwitchViewModel> buttonModelList = new ArrayList<>();

        StringBuffer stringBufferCommandCode = new StringBuffer();
        StringBuffer stringBufferKeyNum = new StringBuffer();
        StringBuffer stringBufferTaskTypes = new StringBuffer();
        StringBuffer stringBufferHostIds = new StringBuffer();
        StringBuffer stringBufferHardwareIds = new StringBuffer();

        // The occupied rectangles come from the flat list, filtered to the page being edited.
        List<Rect> add_rect = getT4sAddViewRect(viewpager_index, Paras);
        for (int i = 0; i < tasks.size(); i++) {
            TaskModel taskModel = tasks.get(i);
            t++;
            Rect rect = getRect(add_rect);
            add_rect.add(rect);
            T4SwitchViewModel buttonModel = new T4SwitchViewModel();
            buttonModel.setAdd_type(taskModel.getAdd_type());
            // Each new T4S button takes its id from the task's hardware id, starts visible, uses
            // pic id 1, and stores the task's nickname and room name.
            buttonModel.setId(taskModel.getHardwareId());
            buttonModel.setHide(false);
            buttonModel.setPos_x(rect.left);
            buttonModel.setPos_y(rect.top);
            buttonModel.setPic_id(1);
            buttonModel.setName(taskModel.getNikeName());
            buttonModel.setRoom(taskModel.getRoomName());
            // Paras is not modified in the loop, so this call returns the same free list on every
            // pass and get(t) walks it in order.
            buttonModel.setAdd_num(getT4sAddViewNumber(viewpager_index, Paras).get(t));
            buttonModelList.add(buttonModel);

            // Keeps the five pipe-joined buffers aligned, exactly as in AddScreenView.
            if (stringBufferCommandCode.length() > 0) {
                stringBufferCommandCode.append("|");
                stringBufferKeyNum.append("|");
                stringBufferTaskTypes.append("|");
                stringBufferHostIds.append("|");
                stringBufferHardwareIds.append("|");
            }
            stringBufferTaskTypes.append(taskModel.getTaskType());
            stringBufferHostIds.append(taskModel.getHostId());
            stringBufferHardwareIds.append(taskModel.getHardwareId());
            stringBufferKeyNum.append(getT4sAddViewNumber(viewpager_index, Paras).get(t));
            stringBufferCommandCode.append(taskModel.getTaskId());

        }

        // Unlike AddScreenView, nothing is sent to the hardware here; the map is built by
        // NetCountent.BindT4SButtonMsg and only handed to the listener.
        if (null != mHardware && AtyUtils.isStringNotEmpty(JsonUtils.List2JsonArray(buttonModelList).toString())) {
            Map<String, String> params = NetCountent.BindT4SButtonMsg(mHardware.getHardwareId(), stringBufferKeyNum.toString(), buttonModelList,
                    stringBufferTaskTypes.toString(),
                    stringBufferHostIds.toString(),
                    stringBufferHardwareIds.toString(),
                    stringBufferCommandCode.toString());

            if (creatMapResuitListener != null) {
                creatMapResuitListener.creatMapResult(params);
            }

        }
    }

    /**
     * 获取已使用的点位
     **/
    public static List<Rect> getT4sAddViewRect(int postion, List<T4SwitchViewModel> Paras) {
        // Uses the same split by add_num as getT4sAddViewNumber, so both methods agree on which
        // buttons belong to each page.
        List<T4SwitchViewModel> screen_bg1 = new ArrayList<>();
        List<T4SwitchViewModel> screen_bg2 = new ArrayList<>();

        for (T4SwitchViewModel buttonModel : Paras) {
            if (buttonModel.getAdd_num() < 7)
                screen_bg1.add(buttonModel);
            else
                screen_bg2.add(buttonModel);
        }
        // Rectangles are 74x96 from each button's stored top-left, matching getAddViewRect.
        List<Rect> rects = new ArrayList<>();
        if (postion == 0) {
            if (!screen_bg1.isEmpty()) {
                for (T4SwitchViewModel buttonModel : screen_bg1) {
                    rects.add(new Rect(buttonModel.getPos_x(),
                            buttonModel.getPos_y(),
                            buttonModel.getPos_x() + 74,
                            buttonModel.getPos_y() + 96));
                }
            }
        } else if (postion == 1) {
            if (!screen_bg2.isEmpty()) {
                for (T4SwitchViewModel buttonModel : screen_bg2) {
                    rects.add(new Rect(buttonModel.getPos_x(),
                            buttonModel.getPos_y(),
                            buttonModel.getPos_x() + 74,
                            buttonModel.getPos_y() + 96));
                }
            }
        }
        return rects;
    }


    /**
     * Reads a JSON array in which each element's "hardwareMsg" string holds one T4S button as
     * JSON; elements whose hardwareMsg is missing or empty are skipped.
     */
    public static List<T4SwitchViewModel> getT4sViewModelList(String response) {
        List<T4SwitchViewModel> taskModels = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);// json为返回来的json
            for (int i = 0; i < array.length(); i++) {
                String task_Json = array.getJSONObject(i).optString("hardwareMsg", "");
                if (AtyUtils.isStringNotEmpty(task_Json)) {
                    // Parsed with fastjson, while the outer array uses org.json; only the org.json
                    // exception is caught below.
                    T4SwitchViewModel t4SwitchModel = JSON.parseObject(task_Json, T4SwitchViewModel.class);
                    double x = t4SwitchModel.getPos_x();
                    double y = t4SwitchModel.getPos_y();
                    // Stored coordinates are scaled by two thirds and truncated toward zero, e.g.
                    // x 189 becomes 126 and x 100 becomes 66.
                    t4SwitchModel.setPos_x((int) (x * 2.0 / 3.0));
                    t4SwitchModel.setPos_y((int) (y * 2.0 / 3.0));
                    taskModels.add(t4SwitchModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return taskModels;
    }
}
