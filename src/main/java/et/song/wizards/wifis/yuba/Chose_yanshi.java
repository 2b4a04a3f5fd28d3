/*
 * Shows a popup listing five rows, each labelled from a string resource and showing a delay
 * setting read from one character of a five-character code string. initPop inflates the layout and
 * wraps it in a PopupWindow, and setdata then splits the code string into MHardware rows and binds
 * them to the RecyclerView through BotMyadapter. When a row is tapped, the registered listener
 * gets the row's MHardware and that row's character index in the code string, so the caller can
 * edit that digit. setdata must run after initPop, because it fills the RecyclerView that initPop
 * looks up.
 */
package et.song.wizards.wifis.yuba;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.pop.BasePopWin;

import java.util.ArrayList;
import java.util.List;

public class Chose_yanshi extends BasePopWin {
    private ConstraintLayout content;
    private RecyclerView rc_tuijian;
    private PopupWindow pop;
    /**
     * Read only when a row is tapped, so it may be set before or after setdata.
     */
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;
    /**
     * Replaced with a new list on every setdata call, and also handed to the adapter as its data.
     */
    private List<MHardware> sModules;
    private Chose_yanshi.BotMyadapter botMyadapter;
    private MHardware Hardware;
    public void setOnClickMoreListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onClickMoreListener) {
        this.onitemchildClicke = onClickMoreListener;
    }

    public Chose_yanshi(Context context) {
        super(context);
    }

    /**
     * The RecyclerView stored here is the one setdata later fills, and the header text is fixed to
     * the yanshi string for every use of this popup.
     */
    @Override
    public PopupWindow initPop(Context context) {
        //生成popwindow视图
        View view = LayoutInflater.from(context).inflate(R.layout.pop_devie_yubayanshi, null);
        content = view.findViewById(com.core.util.R.id.content);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        TextView tv_state=view.findViewById(R.id.tv_state);
        tv_state.setText(context.getString(R.string.yanshi));

        pop = initWarpPop(view);
        //设置popwindow样式
        pop.setAnimationStyle(R.style.SimpleDialog);
        return pop;
    }


    /**
     * Each row keeps its single digit in HardwareOffDelaytime1, which BotMyadapter turns into a
     * label.
     */
    public void setdata(String str) {
        sModules = new ArrayList<>();
        // Input that is empty or not exactly five characters long becomes "00000", so every row
        // shows the default label and charAt never goes out of range.
        if (!AtyUtils.isStringNotEmpty(str) || str.length() != 5) {
            str = "00000";
        }
        MHardware module = MHardware.getNullInstance();
        module.setHardwareNickname(context.getString(R.string.qunuan));
        module.setHardwareOffDelaytime1(String.valueOf(str.charAt(0)));
        sModules.add(module);
        module = MHardware.getNullInstance();
        module.setHardwareNickname(context.getString(R.string.qunuans));
        module.setHardwareOffDelaytime1(String.valueOf(str.charAt(1)));
        sModules.add(module);
        module = MHardware.getNullInstance();
        module.setHardwareNickname(context.getString(R.string.yuba2));
        module.setHardwareOffDelaytime1(String.valueOf(str.charAt(2)));
        sModules.add(module);
        // Rows 3 and 4 read characters 4 and 3, so for "12345" the rows show 1, 2, 3, 5, 4, and
        // the click handler swaps the index back.
        module = MHardware.getNullInstance();
        module.setHardwareOffDelaytime1(String.valueOf(str.charAt(4)));
        module.setHardwareNickname(context.getString(R.string.zhaoming));
        sModules.add(module);
        module = MHardware.getNullInstance();
        module.setHardwareOffDelaytime1(String.valueOf(str.charAt(3)));
        module.setHardwareNickname(context.getString(R.string.huanqi));
        sModules.add(module);
        if (sModules.size() > 0) {
            // A new adapter and click listener are built on every call, replacing any earlier ones
            // on the RecyclerView.
            botMyadapter = new Chose_yanshi.BotMyadapter(R.layout.item_text_image, sModules);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemClickListener((adapter, view, position) -> {
                if (onitemchildClicke != null) {
                    MHardware mHardware = botMyadapter.getData().get(position);

                    //列表第4、5项与延时字符串中的位置相反，需对调下标
                    if (position == 3) {
                        position = 4;
                    } else if (position == 4) {
                        position = 3;
                    }
                    // The position passed on is the character index in the code string, not the
                    // row index: with "12345", tapping row 3 (showing 5) passes index 4.
                    onitemchildClicke.onItemClick(view, mHardware,position);
                }
            });
        }
    }

    /**
     * Binds each MHardware row to item_text_image and reads the context field of the enclosing
     * popup for strings and colours.
     */
    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.cMenu_menuTxt, item.getHardwareNickname());
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));
            helper.setTextColor(R.id.cMenu_secondaryTxt, ContextCompat.getColor(context, R.color.white50));
            helper.setImageResource(R.id.cMenu_right, R.mipmap.pic_darkgrymore);
            // Only the digits "2" to "7" have their own labels, so with "00000" every row shows
            // the default label.
            switch (item.getHardwareOffDelaytime1()) {
                case "2":
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.yuba5));
                    break;
                case "3":
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.text_aiar2));
                    break;
                case "4":
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.text_aiar3));
                    break;
                case "5":
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.text_aiar4));
                    break;
                case "6":
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.text_aiar5));
                    break;
                case "7":
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.yuba4));
                    break;
                // Any value other than "2" to "7", including "0", "1", "8" and "9", shows the
                // text_vol15 label.
                default:
                    helper.setText(R.id.cMenu_secondaryTxt, context.getString(R.string.text_vol15));
                    break;
            }
        }
    }


}
