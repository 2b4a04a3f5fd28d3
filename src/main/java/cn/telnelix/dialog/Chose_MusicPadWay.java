/*
 * Shows a bottom dialog with up to four way buttons and reports taps on them to listeners. There
 * are two ways to set it up. `setposition(list, hardware)` reveals buttons according to the
 * device's way count and greys out the ways already taken in the list. `setposition(hardware)`
 * reveals all four, labels them from the local database and sends a request whose "605" reply
 * relabels them from server data or local data. Taps go from `onClick` to `onClickMore`, which
 * notifies whichever of the two listeners is set. The views are assigned in `initDialog`, so
 * `setposition` and `setColor` need it to have run first.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class Chose_MusicPadWay extends BaseDialog implements View.OnClickListener {
    private TextView tv_way1, tv_way2, tv_way3, tv_way4;
    /**
     * Receives the tapped button's text and its 1-based way number through `onItemClick`.
     */
    private OnItemClickListener onitemchildClicke;
    /**
     * Receives the way number and the matching `LampAttribute` power-state attribute through
     * `Onview`.
     */
    private OnItemClicke onItemClicke;
    /**
     * Set by either `setposition` overload. `GetSuperPanelBindInfo` and `httpReturnSucceed` read
     * it, so neither may run before a `setposition` call.
     */
    private MHardware mHardware;


    public Chose_MusicPadWay(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_chose_screeenswicthway, null);
        tv_way1 = inflate.findViewById(R.id.tv_way1);
        tv_way2 = inflate.findViewById(R.id.tv_way2);
        tv_way3 = inflate.findViewById(R.id.tv_way3);
        tv_way4 = inflate.findViewById(R.id.tv_way4);
        tv_way1.setOnClickListener(this);
        tv_way2.setOnClickListener(this);
        tv_way3.setOnClickListener(this);
        tv_way4.setOnClickListener(this);

        return initMatchDialog(inflate, context, Gravity.BOTTOM);
    }


    /**
     * Only ever makes buttons visible and never hides one. A way count outside 1 to 4 changes
     * nothing, and a later call with a smaller count leaves the earlier buttons showing. For
     * example, a count of 3 reveals `tv_way2` and `tv_way3` and leaves `tv_way4` as it was.
     */
    public void setposition(List<MHardware> Para, MHardware mHardware) {
        this.mHardware = mHardware;

        switch (mHardware.getDeviceWayCount()) {
            case 1:
                break;
            case 2:
                tv_way2.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_way2.setVisibility(View.VISIBLE);
                tv_way3.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_way2.setVisibility(View.VISIBLE);
                tv_way3.setVisibility(View.VISIBLE);
                tv_way4.setVisibility(View.VISIBLE);
                break;
        }
        // A null `Para` throws here. Each entry whose way string is non-empty has that way greyed
        // out; for example, entries with ways "1" and "3" disable `tv_way1` and `tv_way3`.
        if (!Para.isEmpty()) {
            for (MHardware model : Para) {
                // The empty check also keeps null ways away from `setColor`, whose String switch
                // would throw on null.
                if (AtyUtils.isStringNotEmpty(model.getDeviceWay())) {
                    setColor(model.getDeviceWay());
                }
            }
        }
    }

    public void setposition(MHardware mHardware) {
        this.mHardware = mHardware;

        //请求网络
        GetSuperPanelBindInfo();
        tv_way2.setVisibility(View.VISIBLE);
        tv_way3.setVisibility(View.VISIBLE);
        tv_way4.setVisibility(View.VISIBLE);

        // Looks up the child device bound to way "1" of this hardware. When it is null, the label
        // keeps its text. The label joins room and nickname directly, unlike the `is_text` format
        // used in `httpReturnSucceed`.
        MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "1");
        if (mHardware1 != null) {
            tv_way1.setText(mHardware1.getHardwareRoom() + mHardware1.getHardwareNickname());
        }
        MHardware mHardware2 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "2");
        if (mHardware2 != null) {
            tv_way2.setText(mHardware2.getHardwareRoom() + mHardware2.getHardwareNickname());
        }
        MHardware mHardware3 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "3");
        if (mHardware3 != null) {
            tv_way3.setText(mHardware3.getHardwareRoom() + mHardware3.getHardwareNickname());
        }
        MHardware mHardware4 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "4");
        if (mHardware4 != null) {
            tv_way4.setText(mHardware4.getHardwareRoom() + mHardware4.getHardwareNickname());
        }

    }

    /**
     * way is a way number "1" to "4", and any other value does nothing. A null way
     * throws, because switch on a String dereferences it.
     */
    public void setColor(String way) {
        switch (way) {
            case "1":
                // `setOnClickListener` turns clickability back on, so this only holds because the
                // listeners were attached earlier in `initDialog`. Nothing in this class restores
                // the colour or clickability.
                tv_way1.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
                tv_way1.setClickable(false);
                break;
            case "2":
                tv_way2.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
                tv_way2.setClickable(false);
                break;
            case "3":
                tv_way3.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
                tv_way3.setClickable(false);
                break;
            case "4":
                tv_way4.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
                tv_way4.setClickable(false);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_way1:
                // Passes the button's current label along with its way number, so the label shows
                // either the database text or the server text, whichever was set last.
                onClickMore(1, AtyUtils.getText(tv_way1));
                break;
            case R.id.tv_way2:
                onClickMore(2, AtyUtils.getText(tv_way2));
                break;
            case R.id.tv_way3:
                onClickMore(3, AtyUtils.getText(tv_way3));
                break;
            case R.id.tv_way4:
                onClickMore(4, AtyUtils.getText(tv_way4));
                break;
        }
    }

    public void setOnClickMoreListener(OnItemClickListener OnClickMoreListener) {
        this.onitemchildClicke = OnClickMoreListener;
    }

    /**
     * Each listener that is set gets called, so both can fire for one tap. For example, type 2
     * calls `onItemClick(null, str, 2)` and then `Onview(null, 2, powerState2's attribute)`. A
     * type outside 1 to 4 reaches only the first listener.
     */
    public void onClickMore(int type, String str) {
        if (onitemchildClicke != null) {
            onitemchildClicke.onItemClick(null, str, type);
        }
        if (onItemClicke != null) {

            switch (type) {
                case 1:
                    onItemClicke.Onview(null, type, LampAttribute.powerState1.getAttribute());
                    break;
                case 2:
                    onItemClicke.Onview(null, type, LampAttribute.powerState2.getAttribute());
                    break;
                case 3:
                    onItemClicke.Onview(null, type, LampAttribute.powerState3.getAttribute());
                    break;
                case 4:
                    onItemClicke.Onview(null, type, LampAttribute.powerState4.getAttribute());

                    break;
            }
        }
    }

    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }


    public void GetSuperPanelBindInfo() {

        // Needs `mHardware` to be set, since the device id goes into the request parameters. The
        // reply comes back through `httpReturnSucceed`.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetSuperPanelBindInfo(mHardware.getHardwareId()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Runs the base handling before the action-specific code. Action codes other than "605"
        // are ignored here.
        super.httpReturnSucceed(dHttpReturn);
        switch (dHttpReturn.getS_action()) {
            case "605":
                List<PadsDeciveChildModel> models = new ArrayList<>();
                String s = "";

                if (dHttpReturn.isB_result()) {
                    // On success, the `FullScreenBindCenter` value of the reply data is parsed
                    // into the list. An empty value leaves the list empty, so no labels change.
                    s = JsonUtils.getValue(dHttpReturn.getS_data(), "FullScreenBindCenter");
                    if (AtyUtils.isStringNotEmpty(s)) {
                        models.addAll(JsonUtils.parseJson(s, PadsDeciveChildModel.class));
                    }

                } else {
                    //返回失败本地已有 的数据
                    models = MHardwareListUtils.getPadsDeciveChildModels(context, mHardware.getHardwareRoom());
                }

                // Each model whose way is "1" to "4" relabels that button as room and nickname
                // through the `is_text` format. The equals call on the literal skips null ways,
                // and for duplicate ways the later entry wins.
                for (int i = 0; i < models.size(); i++) {
                    if ("1".equals(models.get(i).getWay())) {
                        tv_way1.setText(String.format(context.getString(R.string.is_text), models.get(i).getRoom(), models.get(i).getNickname()));

                    }
                    if ("2".equals(models.get(i).getWay())) {
                        tv_way2.setText(String.format(context.getString(R.string.is_text), models.get(i).getRoom(), models.get(i).getNickname()));

                    }

                    if ("3".equals(models.get(i).getWay())) {
                        tv_way3.setText(String.format(context.getString(R.string.is_text), models.get(i).getRoom(), models.get(i).getNickname()));
                    }

                    if ("4".equals(models.get(i).getWay())) {
                        tv_way4.setText(String.format(context.getString(R.string.is_text), models.get(i).getRoom(), models.get(i).getNickname()));
                    }
                }


                break;
        }

    }

}
