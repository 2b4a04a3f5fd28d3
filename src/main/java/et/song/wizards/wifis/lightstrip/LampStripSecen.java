/*
 * Edits one light-strip scene, which is an ordered list of color steps; each step holds red,
 * green, blue, a type, a brightness and a speed. The list starts from a passed-in scene's rgbData,
 * or from one default step, and the user picks a step in the grid and changes it with the color
 * picker, the brightness bar, the speed bar and the two-tab pager. A gradient of all step colors
 * previews the scene. Saving sends the steps to the device as 48 integers, and only a matching
 * device reply triggers the server save. The server reply closes the screen and posts a refresh
 * event, while deleting goes to the server directly.
 */
package et.song.wizards.wifis.lightstrip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.LampStripSencen;
import com.fenrotor.chuguansmart.bean.LampstripModelBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import wight.HColorPieker;
import wight.HConstraintLayout;
import wight.MediumBoldTextView;
import wight.bambutton.BamButton;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

/**
 * Two state flows meet here. The grid and the controls edit the chosen entries of
 * lampstripModelBeans. Completing a save needs a device reply (TCPMessage) followed by a server
 * reply (httpReturnSucceed).
 */
public class LampStripSecen extends BaseActivity {
    @BindView(R.id.back_view)
    View backView;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.recyclerView_model)
    GridView recyclerView_model;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.hcolorpieker)
    HColorPieker hcolorpieker;
    @BindView(R.id.tv_brightness)
    TextView tv_brightness;
    @BindView(R.id.tv_delete)
    BamButton tv_delete;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.consparent)
    ConstraintLayout consparent;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.hcconsparent)
    HConstraintLayout hcconsparent;
    @BindView(R.id.seek_bar_1)
    SignSeekBar seek_bar_1;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ev_model_name)
    EditText ev_model_name;
    @BindView(R.id.tv_model)
    TextView tv_model;
    /**
     * Grid adapter; getCount reads lampstripModelBeans directly, so notifyDataSetChanged must
     * follow every list change.
     */
    private Myadapter myadapter;
    /**
     * Target device from the intent; it supplies the room background, the hardware id and
     * sendLampstripSencen, and config dereferences it without a null check.
     */
    private MHardware mHardware;
    private CommonNavigator commonNavigator;
    /**
     * Two tab titles used both by the pager and by the indicator navigator.
     */
    private List<String> titlename;
    MagicIndicator mMagicIndicator;
    /**
     * Currently selected tab, 0 or 1; it is copied into the type of every chosen step and of each
     * newly added step.
     */
    private int Type = 0;
    /**
     * Editable steps in display order; every control callback writes only to the entries whose
     * chose flag is set.
     */
    private List<LampstripModelBean> lampstripModelBeans;
    /**
     * Scene being edited, or null when a new scene is created; Deleta reads its modeValue.
     */
    private LampStripSencen lampStripSencen;
    /**
     * Flattened payload of six ints per step padded to eight steps; AddNodel fills it and
     * addModels later serializes the same list.
     */
    private List<Integer> integerList;
    /**
     * Scene slot id sent to both device and server; when editing it is replaced by the scene's own
     * value.
     */
    private String modeValue;
    /**
     * Armed by AddNodel when the device command is sent and consumed by the first matching 206
     * reply, so one send leads to at most one server save.
     */
    private boolean canComit;

    @Override
    protected void handleIntent(Intent intent) {
        // The scene extra may be absent, which config treats as creating a new scene.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        lampStripSencen = (LampStripSencen) intent.getSerializableExtra("LampStripSencen");
        modeValue = intent.getStringExtra("modeValue");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_lampstripsecen);
        mMagicIndicator = findViewById(R.id.magic_indicator);

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // Brightness starts at 100 and its label is set by hand, matching the default step's
        // brightness of 100.
        seekbar.setProgress(100);
        tv_brightness.setText("100%");
        hcconsparent.setScrollView(scroll_view);
        lampstripModelBeans = new ArrayList<>();
        // Adds the default step first; an incoming scene with usable rgbData replaces it after the
        // clear below.
        AddNomarModel();
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // Editing branch: the list is cleared, so an empty or too-short rgbData leaves no steps at
        // all and the preview falls back to its two-color gradient.
        if (lampStripSencen != null) {
            lampstripModelBeans.clear();
            tv_delete.setVisibility(View.VISIBLE);
            modeValue = lampStripSencen.getModeValue();
            ev_model_name.setText(lampStripSencen.getModeName());
            String sencen = lampStripSencen.getRgbData();
            if (AtyUtils.isStringNotEmpty(sencen) && sencen.length() > 5) {
                // Cuts the payload at the first zero-padding group. For example,
                // "[255,0,0,0,100,20,0,0,0,0,0,0]" becomes "[255,0,0,0,100,20" plus "]", leaving
                // one step.
                int length = sencen.indexOf(",0,0,0,0,0,0");
                if (length != -1) {
                    sencen = sencen.substring(0, length) + "]";
                }
                List<Integer> lampstipList = JsonUtils.parseJson(sencen, Integer.class);
                // Each group of six ints is one step in the order red, green, blue, type, bright,
                // speed, and a trailing partial group is dropped by the integer division.
                int size = lampstipList.size() / 6;
                for (int i = 0; i < size; i++) {
                    LampstripModelBean lampstripModelBean = new LampstripModelBean();

                    lampstripModelBean.setColors(Color.rgb(lampstipList.get(i * 6), lampstipList.get(i * 6 + 1), lampstipList.get(i * 6 + 2)));
                    lampstripModelBean.setRed(lampstipList.get(i * 6));
                    lampstripModelBean.setGreen(lampstipList.get(i * 6 + 1));
                    lampstripModelBean.setBlue(lampstipList.get(i * 6 + 2));
                    lampstripModelBean.setType(lampstipList.get(i * 6 + 3));
                    lampstripModelBean.setBright(lampstipList.get(i * 6 + 4));
                    lampstripModelBean.setSpeed(lampstipList.get(i * 6 + 5));
                    // Only the first parsed step starts chosen, so the controls load its values
                    // when uptv_model runs.
                    if (i == 0) {
                        lampstripModelBean.setChose(true);
                    }

                    lampstripModelBeans.add(lampstripModelBean);
                }
            }
        } else {

            // New-scene branch: the name is the scene string followed by the slot number minus 4,
            // so a modeValue of "5" gives suffix 1, and a non-numeric value gives the bare string.
            if (AtyUtils.isStringNotEmpty(modeValue)) {
                try {
                    ev_model_name.setText(getString(R.string.changjingxiangguan) + (Integer.parseInt(modeValue) - 4));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ev_model_name.setText(getString(R.string.changjingxiangguan));
                }
            }
        }


        backView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black40));
        myadapter = new Myadapter();
        recyclerView_model.setAdapter(myadapter);
        integerList = new ArrayList<>();
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.lightstrip3));
        titlename.add(getString(R.string.lightstrip2));
        addTab();

        // Runs uptv_model once the color picker has been laid out, so the controls and the preview
        // show the chosen step; the listener removes itself so it fires only once.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                uptv_model();

                hcolorpieker.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        };
        hcolorpieker.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    @Override
    protected void setListener() {

        // onColorChanged is left empty; step colors update only in onColorMoveChanged while the
        // picker is moved.
        hcolorpieker.setOnColorChangedListenner(new HColorPieker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color, int alpha, float mSaturation) {

            }

            @Override
            public void onColorMoveChanged(int color, int alpha, float mSaturation) {

                // Stores the callback's alpha argument as the color of every chosen step. UpRGB
                // then repaints the preview without pushing values back into the picker being
                // dragged.
                for (int i = 0; i < lampstripModelBeans.size(); i++) {
                    if (lampstripModelBeans.get(i).isChose()) {
                        lampstripModelBeans.get(i).setColors(alpha);
                    }
                }

                UpRGB();
                myadapter.notifyDataSetChanged();
            }
        });

        // The label follows the bar live, but the step's brightness is written only when the drag
        // stops.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_brightness.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                tv_brightness.setText(seekBar.getProgress() + "%");
                // Applies the final brightness to every chosen step; with no chosen step the value
                // only stays on the bar, where a newly added step reads it.
                for (int i = 0; i < lampstripModelBeans.size(); i++) {
                    if (lampstripModelBeans.get(i).isChose()) {
                        lampstripModelBeans.get(i).setBright(seekBar.getProgress());
                    }
                }

            }
        });

        // Speed is stored only on touch release; the other two callbacks are empty.
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                for (int i = 0; i < lampstripModelBeans.size(); i++) {
                    if (lampstripModelBeans.get(i).isChose()) {
                        lampstripModelBeans.get(i).setSpeed(signSeekBar.getProgress());
                    }
                }
            }
        });

    }

    @Override
    @OnClick({R.id.tv_finsh, R.id.ll_topfinsh, R.id.tv_complete, R.id.tv_delete, R.id.ll_finish})
    public void onClick(View v) {

        // The three finish views close this screen without saving anything.
        switch (v.getId()) {
            case R.id.ll_finish:
            case R.id.tv_finsh:
            case R.id.ll_topfinsh:
                // 切换回去
                ActivityControlUtils.finishActivity(LampStripSecen.class);
                break;
            // Saving asks for confirmation; AddNodel only starts the device half of the save.
            case R.id.tv_complete:
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.txt_task10), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        AddNodel();
                    }

                    @Override
                    public void no() {

                    }
                });

                break;
            // Deletion also asks for confirmation before the server request.
            case R.id.tv_delete:
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.txt_lamp_secen1), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Deleta();
                    }

                    @Override
                    public void no() {

                    }
                });

                break;
        }
    }


    /**
     * Flattens the steps and sends them to the device; the server save waits for the device's 206
     * reply in TCPMessage. Nothing happens when the list is empty.
     */
    public void AddNodel() {
        if (lampstripModelBeans != null && lampstripModelBeans.size() > 0) {
            integerList.clear();
            for (LampstripModelBean i : lampstripModelBeans) {
                integerList.add(i.getRed());
                integerList.add(i.getGreen());
                integerList.add(i.getBlue());
                integerList.add(i.getType());
                integerList.add(i.getBright());
                integerList.add(i.getSpeed());
            }

            // Pads with zero groups up to eight steps, so 2 steps give 12 values plus 6 zero
            // groups, 48 ints in total; at eight or more steps this loop does not run.
            for (int i = 0; i < (8 - lampstripModelBeans.size()); i++) {
                integerList.add(0);
                integerList.add(0);
                integerList.add(0);
                integerList.add(0);
                integerList.add(0);
                integerList.add(0);
            }
            // Set before sending so a reply arriving from the send call still finds the flag
            // armed.
            canComit = true;
            mHardware.sendLampstripSencen(mContext, modeValue, new JSONArray(integerList));

        }

    }

    /**
     * Builds the two-page pager and its pill-style tab indicator; the tab position is the step
     * type, 0 for the first page and 1 for the second.
     */
    public void addTab() {
        ExamplePagerAdapter adapter = new ExamplePagerAdapter();
        viewpager.setAdapter(adapter);
        // ViewPager raises any limit below 1 to its default of 1, so both pages stay created.
        viewpager.setOffscreenPageLimit(0);
        viewpager.setCurrentItem(0);
        // Fires both for swipes and for programmatic setCurrentItem calls such as those in
        // uptv_model, so loading a step's type rewrites the same type back into the chosen steps.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Type = position == 0 ? 0 : 1;
                for (int i = 0; i < lampstripModelBeans.size(); i++) {
                    if (lampstripModelBeans.get(i).isChose()) {
                        lampstripModelBeans.get(i).setType(Type);
                    }
                }
            }
        });
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        // Adjust mode spreads the titles evenly; both title colors are white, so the selected tab
        // shows only through the indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return (titlename == null ? 0 : titlename.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // Repeats the page-change work so the type applies right away on a title tap, even
                // if the page is already current.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        viewpager.setCurrentItem(index);

                        if (index == 0) {
                            Type = 0;
                        } else {
                            Type = 1;
                        }

                        for (int i = 0; i < lampstripModelBeans.size(); i++) {
                            if (lampstripModelBeans.get(i).isChose()) {
                                lampstripModelBeans.get(i).setType(Type);
                            }
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // The pill fills the 30dp bar minus 1dp top and bottom; a radius of half its
                // height gives round ends, and the 1dp offset centers it.
                float navigatorHeight = AtyUtils.dip2px(30);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#535353"));
                return indicator;
            }
        });
        // Binds the indicator to the pager so scrolling moves the pill in step with the pages.
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewpager);
    }


    /**
     * Each page is just a centered TextView showing its tab title; the page content is not used
     * for editing.
     */
    public class ExamplePagerAdapter extends PagerAdapter {

        public ExamplePagerAdapter() {
        }

        @Override
        public int getCount() {
            return (titlename == null ? 0 : titlename.size());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textView = new TextView(container.getContext());
            textView.setText(titlename.get(position));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(24);
            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Finds a page's position by its title text; an unknown title returns POSITION_NONE, which
         * makes the pager drop that page.
         */
        @Override
        public int getItemPosition(Object object) {
            String title = ((TextView) object).getText().toString();
            int position = titlename.indexOf(title);
            return position >= 0 ? position : POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlename.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }


    /**
     * Removes the scene on the server. config shows the delete button only when a scene was passed
     * in, and this method relies on lampStripSencen being non-null.
     */
    public void Deleta() {

        Map<String, String> maps = DeviceUtils.getHeaderMap("604", "DeleteLightStripMode");
        maps.put("HomeId", DemoApp.getInstance().home.HomeId);
        maps.put("hardwareId", mHardware.getHardwareId());
        maps.put("modeValue", lampStripSencen.getModeValue());
        requestData("api/NewDeviceHandler.ashx", maps);
    }

    /**
     * Only successful replies with action 604 are handled; the toast depends on the action type,
     * but any 604 reply closes the screen and posts the refresh event.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn res) {

        if (res.isB_result()) {
            String action = res.getS_action();
            switch (action) {
                case "604":

                    String actionType = res.getS_actionType();
                    switch (actionType) {
                        case "DeleteLightStripMode":
                            ToastUtils.show(getString(R.string.delete_ok));
                            break;
                        case "SaveOrUpdateLightStripMode":
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            break;
                        default:
                            break;
                    }

                    finish();
                    // Lets other screens listening on EventBus reload their scene lists after a
                    // save or a delete.
                    EventBus.getDefault().post(new MessageEvent("fresh_lampstrip_mode"));


                    break;
            }

        }
    }

    @Override
    public void TCPMessage(BaseData data) {
        // The loading dialog is dismissed for every device message, whether or not it belongs to
        // this save.
        closeLoading();
        // Assumes the message carries a ServiceReturnData; the cast fails for any other payload.
        ServiceReturnData serviceData = (ServiceReturnData) data.mObjectData;
        if (serviceData.getResult()) {

            switch (serviceData.mS_action) {
                case "206":
                    MHardware mHardwaregg = AnnotationUtils.traverseData(
                            serviceData.mS_returnData);
                    String hardwareId = mHardwaregg.getHardwareId();
                    // A reply is ignored when isStringNotEmpty passes and its hardware id differs
                    // from this device's.
                    if (AtyUtils.isStringNotEmpty(hardwareId) && !hardwareId.equals(
                            mHardware.getHardwareId())) {
                        return;
                    }
                    // Only the first matching reply after AddNodel starts the server save;
                    // clearing the flag makes repeated 206 messages do nothing.
                    if (canComit) {
                        canComit = false;
                        addModels();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Grid of step swatches plus one trailing add cell; views are reused through a ViewHolder kept
     * in the view tag.
     */
    public class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {

            // Shows one extra add cell unless there are already eight steps; 3 steps give 4 cells,
            // and 8 steps give 8 cells with no add cell.
            return lampstripModelBeans.size() == 8 ? lampstripModelBeans.size() : lampstripModelBeans.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return lampstripModelBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lampstrip_diymode_colors, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_model = convertView.findViewById(R.id.tv_model);
                viewHolder.iv_add = convertView.findViewById(R.id.iv_add);
                viewHolder.rel_alredy = convertView.findViewById(R.id.rel_alredy);
                viewHolder.iv_color = convertView.findViewById(R.id.iv_color);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Both branches set the visibility of the swatch and of the add icon, so a recycled
            // view never keeps the other role.
            if (position < lampstripModelBeans.size()) {

                LampstripModelBean lampstripModelBean = lampstripModelBeans.get(position);

                // The swatch is a rounded drawable filled with the step color; the 50dp radius
                // exceeds the cell, so it draws as a circle or pill.
                if (AtyUtils.isStringNotEmpty(String.valueOf(lampstripModelBean.getColors()))) {
                    viewHolder.iv_add.setVisibility(View.GONE);
                    viewHolder.rel_alredy.setVisibility(View.VISIBLE);
                    GradientDrawable gradientDrawablecl = new GradientDrawable();
                    gradientDrawablecl.setColor(lampstripModelBean.getColors());
                    gradientDrawablecl.setCornerRadius(AtyUtils.dip2px(50));
                    viewHolder.iv_color.setBackground(gradientDrawablecl);
                }

                // The marker shows which step the controls currently edit.
                if (lampstripModelBean.isChose()) {
                    viewHolder.tv_model.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_model.setVisibility(View.GONE);
                }

                // A long press deletes the step; uptv_model then reloads the controls from any
                // remaining chosen step and repaints the preview.
                viewHolder.rel_alredy.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        lampstripModelBeans.remove(lampstripModelBean);
                        uptv_model();
                        myadapter.notifyDataSetChanged();
                        return true;
                    }
                });

                // Tapping toggles this step and clears every other one, so at most one step is
                // chosen after a tap and a second tap leaves none chosen.
                viewHolder.rel_alredy.setOnClickListener(view -> {


                    for (int i = 0; i < lampstripModelBeans.size(); i++) {

                        if (i == position) {
                            lampstripModelBeans.get(position).setChose(!lampstripModelBeans.get(position).isChose());
                        } else {
                            lampstripModelBeans.get(i).setChose(false);
                        }
                    }

                    myadapter.notifyDataSetChanged();

                    // Loads the tapped step into the controls even when the tap unchose it;
                    // setCurrentItem also fires onPageSelected.
                    if (hcolorpieker != null) {
                        hcolorpieker.setColor(lampstripModelBean.getColors());
                        seekbar.setProgress(lampstripModelBean.getBright());
                        seek_bar_1.setProgress(lampstripModelBean.getSpeed());
                        viewpager.setCurrentItem(lampstripModelBean.getType() == 0 ? 0 : 1);
                    }


                });
            } else {
                viewHolder.iv_add.setVisibility(View.VISIBLE);
                viewHolder.rel_alredy.setVisibility(View.GONE);
            }
            // Attached on every cell, but the icon is visible only on the trailing add cell.
            viewHolder.iv_add.setOnClickListener(view -> {

                if (hcolorpieker != null) {

                    for (int i = 0; i < lampstripModelBeans.size(); i++) {
                        lampstripModelBeans.get(i).setChose(false);
                    }
                    // The new step takes the picker's current color, the current tab type and both
                    // bar values, and it becomes the only chosen step.
                    LampstripModelBean lampstripModelBean = new LampstripModelBean(hcolorpieker.GetColor(), false);
                    lampstripModelBean.setType(Type);
                    lampstripModelBean.setBright(seekbar.getProgress());
                    lampstripModelBean.setSpeed(seek_bar_1.getProgress());
                    lampstripModelBean.setChose(true);
                    lampstripModelBeans.add(lampstripModelBean);
                    uptv_model();
                    myadapter.notifyDataSetChanged();

                }
            });


            return convertView;
        }


        class ViewHolder {
            TextView tv_model;
            ImageView iv_add;
            RelativeLayout rel_alredy;
            TextView iv_color;
        }
    }

    /**
     * Server half of the save, reached from TCPMessage after the device accepted the payload; it
     * sends the name field, modeValue and the same 48 integers that went to the device.
     */
    public void addModels() {

        // The loading dialog stays up until the next device message or screen change, since
        // httpReturnSucceed does not close it.
        showLoading();
        if (AtyUtils.isStringNotEmpty(JSON.toJSONString(integerList))) {
            Map<String, String> maps = DeviceUtils.getHeaderMap("604", "SaveOrUpdateLightStripMode");
            maps.put("HomeId", DemoApp.getInstance().home.HomeId);
            maps.put("hardwareId", mHardware.getHardwareId());
            maps.put("modeName", AtyUtils.getText(ev_model_name));
            maps.put("modeValue", modeValue);
            maps.put("rgbData", JSON.toJSONString(integerList));

            requestData("api/NewDeviceHandler.ashx", maps);
        }


    }


    /**
     * Repaints the preview from the step colors only; unlike uptv_model it leaves the controls
     * untouched, so it is the variant called while the picker is dragged.
     */
    public void UpRGB() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (lampstripModelBeans != null && lampstripModelBeans.size() > 0) {


            //新建一个颜色数组给GradientDrawable 设置渐变的集合
            int[] mColor = new int[lampstripModelBeans.size()];
            for (int i = 0; i < lampstripModelBeans.size(); i++) {
                mColor[i] = lampstripModelBeans.get(i).getColors();
            }

            // A single step is drawn as a solid fill, because a gradient needs at least two
            // colors.
            if (lampstripModelBeans.size() == 1) {

                gradientDrawable.setColor(lampstripModelBeans.get(0).getColors());
            } else {
                gradientDrawable.setColors(mColor);
            }


        } else {
            // With no steps the preview shows a fixed two-color gradient.
            gradientDrawable.setColors(new int[]{Color.parseColor("#FFFFF652"), Color.parseColor("#FFEF58FF")});
        }

        //设置渐变的方向，有水平渐变，垂直渐变等
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        //获取到自定义的shape，使其边框变成圆角
        gradientDrawable.setCornerRadius(AtyUtils.dip2px(50));
        //最后设置给控件的背景
        tv_model.setBackground(gradientDrawable);
    }


    /**
     * Repaints the preview like UpRGB and also loads each chosen step into the picker, both bars
     * and the pager; if several were chosen, the last one wins.
     */
    public void uptv_model() {


        GradientDrawable gradientDrawable = new GradientDrawable();
        if (lampstripModelBeans != null && lampstripModelBeans.size() > 0) {


            //新建一个颜色数组给GradientDrawable 设置渐变的集合
            int[] mColor = new int[lampstripModelBeans.size()];
            for (int i = 0; i < lampstripModelBeans.size(); i++) {
                mColor[i] = lampstripModelBeans.get(i).getColors();
                if (lampstripModelBeans.get(i).isChose()) {
                    hcolorpieker.setColor(lampstripModelBeans.get(i).getColors());
                    seekbar.setProgress(lampstripModelBeans.get(i).getBright());
                    seek_bar_1.setProgress(lampstripModelBeans.get(i).getSpeed());
                    viewpager.setCurrentItem(lampstripModelBeans.get(i).getType() == 0 ? 0 : 1);
                }
            }

            // A single step gets a solid fill here too, for the same two-color rule as in UpRGB.
            if (lampstripModelBeans.size() == 1) {

                gradientDrawable.setColor(lampstripModelBeans.get(0).getColors());
            } else {
                gradientDrawable.setColors(mColor);
            }

        } else {
            gradientDrawable.setColors(new int[]{Color.parseColor("#FFFFF652"), Color.parseColor("#FFEF58FF")});
        }

        //设置渐变的方向，有水平渐变，垂直渐变等
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        //获取到自定义的shape，使其边框变成圆角
        gradientDrawable.setCornerRadius(AtyUtils.dip2px(50));
        //最后设置给控件的背景
        tv_model.setBackground(gradientDrawable);
    }


    /**
     * Default first step: RGB 132,255,255, type 0, brightness 100, speed 20, chosen. Its red,
     * green and blue fields are set separately from the packed color because AddNodel sends those
     * fields.
     */
    public void AddNomarModel() {
        LampstripModelBean lampstripModelBean = new LampstripModelBean();
        lampstripModelBean.setColors(Color.rgb(132, 255, 255));
        lampstripModelBean.setRed(132);
        lampstripModelBean.setGreen(255);
        lampstripModelBean.setBlue(255);
        lampstripModelBean.setType(0);
        lampstripModelBean.setBright(100);
        lampstripModelBean.setSpeed(20);
        lampstripModelBean.setChose(true);

        lampstripModelBeans.add(lampstripModelBean);

    }


}
