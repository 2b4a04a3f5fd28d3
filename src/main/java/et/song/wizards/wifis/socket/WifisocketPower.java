/*
 * Shows one month of a socket's energy readings in a list and totals that month's consumption and
 * cost. config picks the current year and month and calls getPower. A successful "247" reply
 * replaces powerBeans and redraws the list, then GetPrice fetches the price, and its
 * "GetSocketPrice" reply stores SocketPricePrice and calls setAll_powe for the total. Picking a
 * month in the popup, clearing (action "249") and setting a price ("SetSocketPrice") each re-enter
 * this chain at getPower or GetPrice. powerBeans, skYear, skMonth and SocketPricePrice are shared
 * by the click handlers, the reply handler and the adapter.
 */
package et.song.wizards.wifis.socket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.PowerBean;
import com.fenrotor.chuguansmart.bean.SocketPriceBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_yue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 插座电量条目显示
 */
public class WifisocketPower extends BaseActivity {

    private MHardware mHardware;
    private ListView rc_list;
    private TextView tv2;
    private TextView tv_complete;
    private LinearLayout ll_showpop;
    private Chose_yue chose_yue;
    /**
     * Year and month sent by getPower. skMonth holds 1 to 12, not the zero-based Calendar month.
     */
    private String skYear, skMonth;
    private TextView tv_moth;
    private TextView tv_powermoney;
    private MyAdapter myAdapter;
    /**
     * Rows are kept in reading order, because the adapter and setAll_powe compare each row with
     * the one before it. The "247" reply replaces this list object rather than filling it.
     */
    private List<PowerBean> powerBeans;
    private double all_powe;
    private ImageView iv_shop_bg;
    private ConstraintLayout connectTip;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifisocketpower);
        rc_list = findViewById(R.id.ll_list);
        ll_showpop = findViewById(R.id.ll_showpop);
        connectTip = findViewById(R.id.connectTip);
        tv_powermoney = findViewById(R.id.tv_powermoney);
        tv2 = findViewById(R.id.tv2);
        tv_moth = findViewById(R.id.tv_moth);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_complete = findViewById(R.id.tv_complete);
        findViewById(R.id.ll_finish).setOnClickListener(view -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
        findViewById(R.id.iv_toast).setOnClickListener(view ->
                DialogUtils.dialogNormaokblacke(mContext, "",
                        getString(R.string.soketask), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {

                            }

                            @Override
                            public void no() {

                            }
                        }));
        tv_complete.setVisibility(View.VISIBLE);
    }

    /**
     * -1 means no price has been read yet, and setAll_powe then shows only the energy total
     * without a cost.
     */
    private double SocketPricePrice = -1;

    @Override
    protected void config() {

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        powerBeans = new ArrayList<>();
        // Calendar.MONTH counts from 0, so the +1 below turns 0 (January) into "1" before it is
        // shown and sent.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        skYear = String.valueOf(year);
        skMonth = String.valueOf(month + 1);
        tv_moth.setText(skMonth + getString(R.string.month));
        myAdapter = new MyAdapter();
        rc_list.setAdapter(myAdapter);
        // The list stays empty until the "247" reply arrives, and that reply also starts the price
        // request.
        getPower();
        tv_complete.setText(getString(R.string.clearpower));
    }

    @Override
    protected void setListener() {
        // The popup is created on the first click and reused. Its listener is set again on each
        // click, replacing the previous one.
        ll_showpop.setOnClickListener(view -> {
            if (chose_yue == null) {
                chose_yue = new Chose_yue(mContext);
            }
            chose_yue.setOnClickMoreListener((position, year1) -> {
                showLoading();
                // The popup reports a zero-based position, so position 2 becomes month "3". year1
                // is stored as given.
                skMonth = String.valueOf(position + 1);
                // Old rows and the old total are cleared at once so the previous month does not
                // show while the new request runs.
                if (powerBeans != null && myAdapter != null) {
                    powerBeans.clear();
                    myAdapter.notifyDataSetChanged();
                    tv2.setText("0" + getString(R.string.text_vol8));
                }
                tv_moth.setText(skMonth + getString(R.string.month));
                skYear = year1;
                getPower();
            });
        });
        tv_complete.setOnClickListener(view -> {
            // Nothing happens when isEditDenied() returns true.
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            DialogUtils.dialogNormal(mContext, "", mContext.getString(R.string.dialog_clear),
                    new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {

                            // Asks the server to clear this socket's readings. Both a successful
                            // and a failed "249" reply call getPower to reload the list.
                            Map headerMap00 = DeviceUtils.getHeaderMap("249", null);
                            headerMap00.put("skHardid", mHardware.getHardwareBindHostId());
                            requestData("api/NewDeviceHandler.ashx", headerMap00);
                        }
                    });
        });
        tv_powermoney.setOnClickListener(view -> {
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            DialogUtils.dialogOfValueBlackDouble(true, mContext, getString(R.string.socket3),
                    getString(R.string.text_time6), new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                        @Override
                        public void ok(String s_value) {
                            // Only input accepted by isOnlyPointNumber is sent. Any other input
                            // ends without a request.
                            if (AtyUtils.isOnlyPointNumber(s_value)) {
                                Map headerMap00 = DeviceUtils.getHeaderMap("262", "SetSocketPrice");
                                headerMap00.put("SocketPriceHomeId", mHardware.getHardwareHomeId());
                                headerMap00.put("SocketPriceHardwareId", mHardware.getHardwareBindHostId());
                                headerMap00.put("SocketPricePrice", s_value);
                                requestData("api/NewDeviceHandler.ashx", headerMap00);

                                // The label shows the typed price at once. The "SetSocketPrice"
                                // reply then calls GetPrice, which overwrites the label with the
                                // stored price and recomputes the cost.
                                tv_powermoney.setText(String.format(getString(R.string.socket4), s_value));
                            }
                        }
                    });
        });
    }

    /**
     * Requests the saved price for this home and socket. The reply comes back to httpReturnSucceed
     * as action "262" with type "GetSocketPrice", and on success or failure it ends in
     * setAll_powe.
     */
    public void GetPrice() {
        Map headerMap00 = DeviceUtils.getHeaderMap("262", "GetSocketPrice");
        headerMap00.put("SocketPriceHomeId", mHardware.getHardwareHomeId());
        headerMap00.put("SocketPriceHardwareId", mHardware.getHardwareBindHostId());
        requestData("api/NewDeviceHandler.ashx", headerMap00);
    }


    /**
     * Sends whatever skYear and skMonth hold at call time, so callers set them first, as config
     * and the month popup do.
     */
    public void getPower() {
        Map headerMap00 = DeviceUtils.getHeaderMap("247", null);
        headerMap00.put("skHardid", mHardware.getHardwareBindHostId());
        headerMap00.put("skYear", skYear);
        headerMap00.put("skMonth", skMonth);
        requestData("api/NewDeviceHandler.ashx", headerMap00);
    }

    /**
     * Routes each reply by action, and for "262" also by action type. super.httpReturnSucceed runs
     * after this handling for every reply.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "247":
                    // Parsing runs only when AtyUtils.isStringNotEmpty returns true for the data.
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        powerBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), PowerBean.class);
                        myAdapter.notifyDataSetChanged();
                        // The price is requested only after the list is in place, because
                        // setAll_powe, run from the price reply, reads powerBeans.
                        GetPrice();
                    } else {
                        if (powerBeans != null) {
                            powerBeans.clear();
                        }
                        myAdapter.notifyDataSetChanged();
                        GetPrice();
                    }
                    break;
                case "249":
                    getPower();
                    break;
                case "262":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SetSocketPrice":
                            GetPrice();
                            break;
                        case "GetSocketPrice":
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                List<SocketPriceBean> socketPriceBeans = JsonUtils.parseJson(dHttpReturn.getS_data(),
                                        SocketPriceBean.class);
                                if (socketPriceBeans != null && socketPriceBeans.size() > 0) {
                                    SocketPricePrice = socketPriceBeans.get(0).getSocketPricePrice();
                                    tv_powermoney.setText(String.format(getString(R.string.socket4),
                                            String.valueOf(SocketPricePrice)));
                                }
                            }
                            setAll_powe();
                            break;
                    }
                    break;
            }
        } else {
            // A failed "247" still empties the list and fetches the price, so the total is
            // recomputed as "--" rather than left over from an earlier month.
            switch (dHttpReturn.getS_action()) {
                case "247":
                    if (powerBeans != null) {
                        powerBeans.clear();
                    }
                    GetPrice();
                    myAdapter.notifyDataSetChanged();
                    break;
                case "249":
                    getPower();
                    break;
                case "262":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSocketPrice":
                            setAll_powe();
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Sums only the rises between consecutive readings. Readings 10, 12.5, 12.5, 15 give 2.5 + 0 +
     * 2.5 = 5.0, and a drop such as 15 then 3 adds nothing. With a price of 0.6 the cost is 0.6 ×
     * 5.0 = 3. With fewer than two readings, or no rise, the total is 0 and the label shows "--".
     */
    private void setAll_powe() {
        all_powe = 0;
        for (int i = 1; i < powerBeans.size(); i++) {
            double v1 = powerBeans.get(i).getSkKwh();
            double ll = powerBeans.get(i - 1).getSkKwh();
            double v = v1 - ll;
            if (v > 0) {
                all_powe += v;
            }
        }
        if (all_powe == 0) {
            tv2.setText("--" + getString(R.string.text_vol8));
        } else {
            // The cost part is added only once a price has been read into SocketPricePrice.
            if (SocketPricePrice != -1) {
                tv2.setText(AtyUtils.get1Point(all_powe) + getString(R.string.text_vol8) + "/" +
                        AtyUtils.get2Point(SocketPricePrice * all_powe) + getString(R.string.socket5));
            } else {
                tv2.setText(AtyUtils.get1Point(all_powe) + getString(R.string.text_vol8));
            }
        }
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 when powerBeans is null, so the list can still be drawn.
            return powerBeans == null ? 0 : powerBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Each row is inflated once and then reused, with its ViewHolder kept in the view tag.
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_powerlist, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PowerBean powerBean = powerBeans.get(i);
            String skTimes = powerBean.getSkTimes();
            // The time label is cleared, then set only for strings longer than 12 characters, cut
            // to the first 11.
            holder.tv1.setText("");
            if (AtyUtils.isStringNotEmpty(skTimes)) {
                if (skTimes.length() > 12) {
                    skTimes = skTimes.substring(0, 11);
                    holder.tv1.setText(skTimes + getString(R.string.text_pow1));
                }
            }
            // A zero reading is written as "0", because concatenating the double 0 would show
            // "0.0".
            if (powerBean.getSkKwh() == 0) {
                holder.tv2.setText("0" + getString(R.string.text_vol8));
            } else {
                holder.tv2.setText(powerBean.getSkKwh() + getString(R.string.text_vol8));
            }
            // The third column is the rise from the previous row. Readings 12.5 then 15 show 2.5,
            // while a fall or the first row shows 0, matching the rule in setAll_powe.
            if ((i - 1) > -1) {
                double v1 = powerBean.getSkKwh();
                double ll = powerBeans.get(i - 1).getSkKwh();
                double v = v1 - ll;
                if (v > 0) {
                    holder.tv_3.setText(AtyUtils.get1Point(v) + getString(R.string.text_vol8));
                } else {
                    holder.tv_3.setText("0" + getString(R.string.text_vol8));
                }
            } else {
                holder.tv_3.setText("0" + getString(R.string.text_vol8));
            }
            return view;
        }

        class ViewHolder {

            TextView tv_3;
            TextView tv1;
            TextView tv2;

            public ViewHolder(View conView) {
                tv2 = conView.findViewById(R.id.tv_2);
                tv1 = conView.findViewById(R.id.tv_1);
                tv_3 = conView.findViewById(R.id.tv_3);
            }
        }
    }
}
