/*
 * Popup that shows the delayed-off timer for four rows of a device and lets the user pick a row.
 * setHardware hides the rows the device model lacks. setdata fills each row's label from one
 * character of a four-character delay code. A tap on a row calls the registered listener with that
 * row's index, which equals the position of the row's character in the code, so a caller can map a
 * tap straight back to the digit to change. Both setters use views that initPop looks up, so
 * initPop must have run before either is called.
 */
package et.song.wizards.wifis.clothes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.pop.BasePopWin;

import java.util.List;

public class Chose_Dingshi extends BasePopWin implements View.OnClickListener {

    private ConstraintLayout content;
    /**
     * 定时返回键
     */
    private TextView cMenu_secondaryTxt, cMenu_secondary;
    /**
     * 灯
     * 风扇
     */
    private TextView tv_lamp, tv_air;
    /**
     * Window built in initPop and returned to the base class.
     */
    private PopupWindow pop;
    List<MHardware> sModules;
    private LinearLayout ll_cMenu_menuTxt, ll_cMenu_menu, ll_cMenu_lamp, ll_cMenu_air;

    /**
     * Receives row taps. It stays null until setOnClickMoreListener is called, and taps before
     * then are ignored.
     */
    private OnItemClickListener onitemchildClicke;
    private MHardware Hardware;

    public void setOnClickMoreListener(OnItemClickListener onClickMoreListener) {
        this.onitemchildClicke = onClickMoreListener;
    }

    public Chose_Dingshi(Context context) {
        super(context);
    }

    @Override
    public PopupWindow initPop(Context context) {
        // Inflated without a parent, so the popup window, not a container, sizes the root.
        View root = LayoutInflater.from(context).inflate(R.layout.pop_aiar_devie_time, null);
        // This id comes from the core util library's resources, not the app's.
        content = root.findViewById(com.core.util.R.id.content);
        ll_cMenu_menuTxt = root.findViewById(R.id.ll_cMenu_menuTxt);
        ll_cMenu_menu = root.findViewById(R.id.ll_cMenu_menu);
        cMenu_secondaryTxt = root.findViewById(R.id.cMenu_secondaryTxt);
        cMenu_secondary = root.findViewById(R.id.cMenu_secondary);
        tv_lamp = root.findViewById(R.id.tv_lamp);
        tv_air = root.findViewById(R.id.tv_air);
        ll_cMenu_lamp = root.findViewById(R.id.ll_cMenu_lamp);
        ll_cMenu_air = root.findViewById(R.id.ll_cMenu_air);

        // Only the four row containers take clicks; the label text views inside them need no
        // listeners of their own.
        ll_cMenu_menuTxt.setOnClickListener(this);
        ll_cMenu_menu.setOnClickListener(this);
        ll_cMenu_lamp.setOnClickListener(this);
        ll_cMenu_air.setOnClickListener(this);

        pop = initWarpPop(root);
        pop.setAnimationStyle(R.style.SimpleDialog);

        return pop;
    }

    public void setHardware(MHardware mHardware) {
        // The model is read from the stored record loaded for this device, not from the passed
        // object. That record is dereferenced, so it must exist.
        MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByChild(mHardware);
        String hardwareModel = mHardware1.getHardwareModel();
        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
            // Rows are only ever hidden here, never shown again, so calling this twice with
            // different models on one popup keeps every row either call hid. "3g-ldfh" and any
            // unlisted model keep all four rows.
            switch (hardwareModel) {
                case "3g-l":
                    ll_cMenu_menuTxt.setVisibility(View.GONE);
                    ll_cMenu_menu.setVisibility(View.GONE);
                    ll_cMenu_air.setVisibility(View.GONE);
                    break;
                case "3g-ldfh":
                    break;
                case "3g-ldf":
                    ll_cMenu_menu.setVisibility(View.GONE);

                    break;
                case "3g-ld":
                    ll_cMenu_menu.setVisibility(View.GONE);
                    ll_cMenu_air.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 定时设置
     *
     * @param mHardware1
     */
    public void setdata(DHWifiData mHardware1) {
        String delayoff = mHardware1.getDelayoff();
        // Any code that is empty or not exactly four characters is treated as "0000", so every row
        // then shows the text_vol15 default.
        if (!AtyUtils.isStringNotEmpty(delayoff) || delayoff.length() != 4) {
            delayoff = "0000";
        }
        char c_mainDelay = delayoff.charAt(0);
        // Digits 2 to 5 select text_aiar2 to text_aiar5; any other character, including 0 and 1,
        // falls to text_vol15. For example, "2053" gives text_aiar2 on the first row, text_vol15
        // on the second, text_aiar5 on the air row and text_aiar3 on the lamp row.
        switch (String.valueOf(c_mainDelay)) {
            case "2":
                cMenu_secondaryTxt.setText(context.getString(R.string.text_aiar2));
                break;
            case "3":
                cMenu_secondaryTxt.setText(context.getString(R.string.text_aiar3));
                break;
            case "4":
                cMenu_secondaryTxt.setText(context.getString(R.string.text_aiar4));
                break;
            case "5":
                cMenu_secondaryTxt.setText(context.getString(R.string.text_aiar5));
                break;
            default:
                cMenu_secondaryTxt.setText(context.getString(R.string.text_vol15));
                break;
        }

        char c_auxDelay = delayoff.charAt(1);
        switch (String.valueOf(c_auxDelay)) {
            case "2":
                cMenu_secondary.setText(context.getString(R.string.text_aiar2));
                break;
            case "3":
                cMenu_secondary.setText(context.getString(R.string.text_aiar3));
                break;
            case "4":
                cMenu_secondary.setText(context.getString(R.string.text_aiar4));
                break;
            case "5":
                cMenu_secondary.setText(context.getString(R.string.text_aiar5));
                break;
            default:
                cMenu_secondary.setText(context.getString(R.string.text_vol15));
                break;
        }

        // The lamp label reads position 3 and the air label position 2, matching click indexes 3
        // and 2 below rather than the order of these blocks.
        char c_lightDelay = delayoff.charAt(3);
        switch (String.valueOf(c_lightDelay)) {
            case "2":
                tv_lamp.setText(context.getString(R.string.text_aiar2));
                break;
            case "3":
                tv_lamp.setText(context.getString(R.string.text_aiar3));
                break;
            case "4":
                tv_lamp.setText(context.getString(R.string.text_aiar4));
                break;
            case "5":
                tv_lamp.setText(context.getString(R.string.text_aiar5));
                break;
            default:
                tv_lamp.setText(context.getString(R.string.text_vol15));
                break;
        }

        char c_fanDelay = delayoff.charAt(2);
        switch (String.valueOf(c_fanDelay)) {
            case "2":
                tv_air.setText(context.getString(R.string.text_aiar2));
                break;
            case "3":
                tv_air.setText(context.getString(R.string.text_aiar3));
                break;
            case "4":
                tv_air.setText(context.getString(R.string.text_aiar4));
                break;
            case "5":
                tv_air.setText(context.getString(R.string.text_aiar5));
                break;
            default:
                tv_air.setText(context.getString(R.string.text_vol15));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The third argument is the row index: 0 and 1 for the two menu rows, 2 for air, 3 for
        // lamp. The second argument is always 0.
        switch (v.getId()) {
            case R.id.ll_cMenu_menuTxt:
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(v, 0, 0);
                }
                break;
            case R.id.ll_cMenu_menu:
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(v, 0, 1);
                }
                break;
            case R.id.ll_cMenu_air:
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(v, 0, 2);
                }
                break;
            case R.id.ll_cMenu_lamp:
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(v, 0, 3);
                }
                break;
        }
    }
}
