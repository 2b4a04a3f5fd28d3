/*
 * Shows one row per switch way of a device (up to four), names each row from bind data fetched
 * from the server, and lets the user pick one of three states per row. setdata builds the rows and
 * starts the request. httpReturnSucceed copies nickname and room onto the rows whose way matches.
 * The adapter colours each row's three buttons from the parent device's per-way memory value and
 * reports taps through the listener. initDialog must run before setdata, since it creates the
 * shared list and adapter.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogShangDian  extends BaseDialog implements View.OnClickListener {


    /**
     * Receives every button tap from the rows. It must be set before the user can tap, because the
     * adapter calls it with no null check.
     */
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;
    public void setOnClickMoreListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClicke) {
        onItemClickListener = onItemClicke;
    }
    /**
     * Holds the row models. It is the same list instance handed to Myadapter, so setdata's clear
     * and adds change the adapter's data directly, and only a notify is needed to redraw.
     */
    private List<MHardware> mHardwareList;


    private RecyclerView recyclerView;
    /**
     * The device passed to setdata. Its hardware id keys the request, its room keys the local
     * fallback, and its HardwareOffMemory1..4 drive the row highlights.
     */
    private MHardware mHardware;
    Myadapter myadapter;
    public DialogShangDian(Context context) {
        super(context);
    }

    /**
     * Rebuilds the rows and requests names for them. Calling it again clears the previous rows
     * first, so rows never pile up.
     */
    public void setdata(MHardware mHardware) {
        this.mHardware=mHardware;
        mHardwareList.clear();
        // Each way count from 1 to 4 yields that many rows with ways "1" up to the count, all
        // sharing the parent hardware id. For example, a count of 3 gives rows "1", "2" and "3".
        // Any other count leaves the list empty.
        switch (mHardware.getDeviceWayCount()){
            case 1:
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"1"));
                break;
            case 2:
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"1"));
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"2"));
                break;
            case 3:
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"1"));
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"2"));
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"3"));
                break;
            case 4:
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"1"));
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"2"));
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"3"));
                mHardwareList.add(new MHardware(mHardware.getHardwareId(),"4"));
                break;
        }
        // The request is sent even when no rows were built, and its reply then matches nothing.
        GetSuperPanelBindInfo();
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_musicshangdian, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        mHardwareList = new ArrayList<>();
        // The adapter gets the field list itself rather than a copy, which is what lets setdata
        // fill rows without calling setNewData.
        myadapter = new Myadapter(R.layout.item_shangdian, mHardwareList);
        recyclerView.setAdapter(myadapter);
        return initMatchDialog(view,context,Gravity.CENTER);
    }
    public void GetSuperPanelBindInfo() {
        // Posts the bind info request for this device to the endpoint. The matching result is
        // handled in the "605" branch of httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetSuperPanelBindInfo(mHardware.getHardwareId()));
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The base handling runs first, and only then does this dialog react to the action.
        super.httpReturnSucceed(dHttpReturn);
        switch (dHttpReturn.getS_action()) {
            case "605":
                // Starts empty, so a successful reply without usable bind data leaves every row
                // unchanged.
                List<PadsDeciveChildModel> list = new ArrayList<>();
                // On a successful result the entries come from the "FullScreenBindCenter" field of
                // the reply, parsed only when the isStringNotEmpty check passes. On a failed result
                // they come from the locally held list for the device's room.
                if (dHttpReturn.isB_result()) {
                    String d = JsonUtils.getValue(dHttpReturn.getS_data(), "FullScreenBindCenter");
                    if (AtyUtils.isStringNotEmpty(d)) {
                        list.addAll(JsonUtils.parseJson(d, PadsDeciveChildModel.class));
                    }
                } else {
                    list = MHardwareListUtils.getPadsDeciveChildModels(context, mHardware.getHardwareRoom());
                }

                // Matches every fetched entry against every row by way string. A match overwrites
                // that row's nickname and room. For example, an entry with way "2" renames the
                // second row. Entries with no matching way are ignored, and if two entries share a
                // way, the later one wins.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j <myadapter.getData().size(); j++) {
                        String way = myadapter.getData().get(j).getDeviceWay();
                        // Rows with an empty way are skipped, so they are never matched.
                        if (AtyUtils.isStringNotEmpty(way) && way.equals(list.get(i).getWay())) {
                            myadapter.getData().get(j).setHardwareNickname(list.get(i).getNickname());
                            myadapter.getData().get(j).setHardwareRoom(list.get(i).getRoom());
                        }
                    }
                }
                // Rows were changed in place rather than replaced, so the adapter has to be told
                // to rebind them.
                myadapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Binds one device way per row, with three state buttons that each report the row and a state
     * code.
     */
    class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.tv_name, item.getHardwareNickname());
            TextView tv_1 = helper.getView(R.id.tv_1);
            TextView tv_2 = helper.getView(R.id.tv_2);
            TextView tv_3 = helper.getView(R.id.tv_3);
            // The row position picks the parent device's memory value: position 0 uses
            // HardwareOffMemory1, up to position 3 using HardwareOffMemory4. A value of "1"
            // highlights tv_1, "0" highlights tv_2, and "2" highlights tv_3, and the other two
            // buttons get the dark shape. For example, HardwareOffMemory2 equal to "0" highlights
            // only tv_2 in the second row.
            switch (helper.getPosition()) {
                case 0:
                    tv_1.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory1().equals("1")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_2.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory1().equals("0")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_3.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory1().equals("2")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    break;
                case 1:
                    tv_1.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory2().equals("1")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_2.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory2().equals("0")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_3.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory2().equals("2")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    break;
                case 2:
                    tv_1.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory3().equals("1")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_2.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory3().equals("0")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_3.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory3().equals("2")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    break;
                case 3:
                    tv_1.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory4().equals("1")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_2.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory4().equals("0")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    tv_3.setBackground(ContextCompat.getDrawable(context,mHardware.getHardwareOffMemory4().equals("2")?R.drawable.shape_round_gradient_theme:R.drawable.shape_darkblacke_15dp));
                    break;
            }
            // Each button sends the same code that lights it up (tv_1 sends 1, tv_2 sends 0, tv_3
            // sends 2), so the caller receives the state the user chose along with that row's
            // model.
            tv_1.setOnClickListener(v -> {
                onItemClickListener.onItemClick(null,item,1);
            });
            tv_2.setOnClickListener(v -> {
                onItemClickListener.onItemClick(null,item,0);
            });
            tv_3.setOnClickListener(v -> {
                onItemClickListener.onItemClick(null,item,2);
            });

        }
    }

}
