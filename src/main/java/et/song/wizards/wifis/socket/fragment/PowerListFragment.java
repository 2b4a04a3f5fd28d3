/*
 * Shows one device's energy readings for a chosen year and month as a list, plus the month's total
 * usage and its cost at a unit price the user can set. Readings are requested with action "247",
 * and the price with action "262" and action type GetSocketPrice or SetSocketPrice, all sent
 * through requestData to the same handler. Replies arrive in HttpReturnSucceed, which dispatches
 * on the action and action type. The reply handler, the adapter and setAll_powe share the fields
 * powerBeans and SocketPricePrice, and the total is recomputed after either one changes. The month
 * picker rewrites skYear and skMonth and requests the readings again.
 */
package et.song.wizards.wifis.socket.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseFragment;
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
 * 用电量list
 *
 */
public class PowerListFragment extends BaseFragment {
    /**
     * Device read from the "data" bundle entry; its home id and bound host id are put into every
     * request this fragment sends.
     */
    private MHardware mHardware;
    /**
     * Readings for the selected month, replaced on each successful "247" reply; the adapter reads
     * this field directly rather than holding its own copy.
     */
    private List<PowerBean> powerBeans;
    private ListView ll_list;
    private MyAdapter myAdapter;
    /**
     * Month usage computed by setAll_powe as the last reading minus the first.
     */
    private double all_powe;
    private TextView tv_moth;
    /**
     * Year and month sent as skYear and skMonth with the readings request; they start at the
     * current date and the picker changes them.
     */
    private String skYear;
    private String skMonth;
    private Chose_yue chose_yue;
    private TextView tv2;
    private TextView tv_powermoney;
    /**
     * Unit price from the last GetSocketPrice reply; -1 means no price is known, and in that case
     * the cost part of the total is left out.
     */
    private double SocketPricePrice = -1;

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ll_list = view.findViewById(R.id.ll_list);
        tv_moth = view.findViewById(R.id.tv_moth);
        tv2 = view.findViewById(R.id.tv2);
        tv_powermoney = view.findViewById(R.id.tv_powermoney);
    }

    @Override
    protected void config() {
        Calendar cal = Calendar.getInstance();
        int sd = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives the usual 1 to 12 month number.
        int md = cal.get(Calendar.MONTH) + 1;
        skYear = String.valueOf(sd);
        skMonth = String.valueOf(md);
        tv_moth.setText(skYear + getString(R.string.taskmore5) + skMonth + getString(R.string.month));
        powerBeans = new ArrayList<>();
        myAdapter = new MyAdapter();
        // The adapter is attached before the first requests are sent, so that replies can call
        // notifyDataSetChanged on it.
        ll_list.setAdapter(myAdapter);
        getPower();
        GetPrice();
        chose_yue = new Chose_yue(mContext);
        // The picker returns year and month as strings; only the readings are requested again,
        // because the price does not depend on the month.
        chose_yue.setOnClickMoreListener((sd1, md1) -> {
            skYear = sd1;
            skMonth = md1;
            tv_moth.setText(skYear + getString(R.string.taskmore5) + skMonth + getString(R.string.month));
            getPower();
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        GetPrice();
    }

    @Override
    protected void setListener() {
        tv_powermoney.setOnClickListener(v -> {
            // Users with edit denied cannot open the price dialog.
            if (DemoApp.getInstance().isEditDenied())
                return;
            DialogUtils.dialogOfValueBlackDouble(true, mContext, getString(R.string.socket3), getString(R.string.text_time6), new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                @Override
                public void ok(String S_value) {
                    // The value is sent only if AtyUtils.isOnlyPointNumber accepts it; any other
                    // input is dropped without a message.
                    if (AtyUtils.isOnlyPointNumber(S_value)) {
                        Map<String, String> demoData = DeviceUtils.getHeaderMap("262", "SetSocketPrice");
                        demoData.put("SocketPriceHomeId", mHardware.getHardwareHomeId());
                        demoData.put("SocketPriceHardwareId", mHardware.getHardwareBindHostId());
                        demoData.put("SocketPricePrice", S_value);
                        requestData("api/NewDeviceHandler.ashx", demoData);
                        // The label shows the typed value at once; the SetSocketPrice reply then
                        // triggers GetPrice, which overwrites the label with the stored price.
                        tv_powermoney.setText(String.format(getString(R.string.socket4), S_value));
                    }
                }
            });
        });

        tv_moth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chose_yue != null)
                    chose_yue.showDialog();
            }
        });
    }

    /**
     * Requests the stored unit price; the reply is handled under action "262" with action type
     * GetSocketPrice.
     */
    public void GetPrice() {
        Map<String, String> demoData = DeviceUtils.getHeaderMap("262", "GetSocketPrice");
        demoData.put("SocketPriceHomeId", mHardware.getHardwareHomeId());
        demoData.put("SocketPriceHardwareId", mHardware.getHardwareBindHostId());
        requestData("api/NewDeviceHandler.ashx", demoData);
    }

    public void getPower() {
        // With no device, no readings request is sent.
        if (mHardware != null) {
            Map<String, String> demoData = DeviceUtils.getHeaderMap("247", null);
            demoData.put("skHardid", mHardware.getHardwareBindHostId());
            demoData.put("skYear", skYear);
            demoData.put("skMonth", skMonth);
            requestData("api/NewDeviceHandler.ashx", demoData);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_wifisocketpower_list;
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn ExtraInfObj) {
        super.HttpReturnSucceed(ExtraInfObj);
        if (ExtraInfObj.isB_result()) {
            switch (ExtraInfObj.getS_action()) {
                case "247":
                    if (AtyUtils.isStringNotEmpty(ExtraInfObj.getS_data())) {
                        // The field is given a new list; because the adapter reads the field,
                        // notifying it is enough to show the new rows.
                        powerBeans = JsonUtils.parseJson(ExtraInfObj.getS_data(), PowerBean.class);
                        myAdapter.notifyDataSetChanged();
                        setAll_powe();
                    } else {
                        // An empty reply clears the list, so rows from the previous month do not
                        // stay on screen.
                        if (powerBeans != null)
                            powerBeans.clear();
                        myAdapter.notifyDataSetChanged();
                        setAll_powe();
                    }
                    break;
                // A "249" reply, whether it succeeds or fails, leads to reloading the readings.
                case "249":
                    getPower();
                    break;
                case "262":
                    String s_actionType = ExtraInfObj.getS_actionType();
                    switch (s_actionType) {
                        case "SetSocketPrice":
                            GetPrice();
                            break;
                        case "GetSocketPrice":
                            if (AtyUtils.isStringNotEmpty(ExtraInfObj.getS_data())) {
                                List<SocketPriceBean> socketPriceBeans = JsonUtils.parseJson(ExtraInfObj.getS_data(), SocketPriceBean.class);
                                // Only the first price entry is used.
                                if (socketPriceBeans != null && socketPriceBeans.size() > 0) {
                                    SocketPriceBean socketPriceBean = socketPriceBeans.get(0);
                                    SocketPricePrice = socketPriceBean.getSocketPricePrice();
                                    tv_powermoney.setText(String.format(getString(R.string.socket4), String.valueOf(SocketPricePrice)));
                                    // The total is recomputed so the cost appears next to readings
                                    // that are already loaded.
                                    setAll_powe();
                                }
                            }
                            break;
                    }
                    break;
            }
        } else {
            switch (ExtraInfObj.getS_action()) {
                case "247":
                    // On a failed readings request the list is cleared and the price is requested
                    // again; that price reply is what refreshes the total.
                    if (powerBeans != null)
                        powerBeans.clear();
                    GetPrice();
                    myAdapter.notifyDataSetChanged();
                    break;
                case "249":
                    getPower();
                    break;
                case "262":
                    String s_actionType = ExtraInfObj.getS_actionType();
                    switch (s_actionType) {
                        case "SetSocketPrice":
                            break;
                        case "GetSocketPrice":
                            // A failed price request still refreshes the total, which then
                            // includes or omits the cost according to SocketPricePrice.
                            setAll_powe();

                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Treats the readings as a running meter count, so usage is the last value minus the first.
     * For example, readings 120.5, 123.0 and 130.2 give 9.7, and at a price of 0.6 the cost is
     * 5.82; these are formatted by AtyUtils.get1Point and get2Point.
     */
    private void setAll_powe() {
        all_powe = 0;
        if (powerBeans.size() > 0) {
            all_powe = powerBeans.get(powerBeans.size() - 1).getSkKwh() - powerBeans.get(0).getSkKwh();
        }
        // A zero total shows "--". This happens with no readings, a single reading, or equal first
        // and last readings.
        if (all_powe == 0) {
            tv2.setText("--" + getString(R.string.text_vol8));
        } else {
            if (SocketPricePrice != -1)
                tv2.setText(AtyUtils.get1Point(all_powe) + getString(R.string.text_vol8) + "/" + AtyUtils.get2Point(all_powe * SocketPricePrice) + getString(R.string.socket5));
            else
                tv2.setText(AtyUtils.get1Point(all_powe) + getString(R.string.text_vol8));

        }
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list gives zero rows.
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
            ViewHolder viewHolder;
            // Recycled row views keep their ViewHolder in the tag, so findViewById runs once for
            // each inflated row.
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_powerlist, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            PowerBean data = powerBeans.get(i);
            String skTimes = data.getSkTimes();
            // Timestamps longer than 12 characters show their first 11 characters followed by a
            // suffix string; shorter or empty ones leave the cell blank.
            if (AtyUtils.isStringNotEmpty(skTimes) && skTimes.length() > 12) {
                viewHolder.tv1.setText(skTimes.substring(0, 11) + getString(R.string.text_pow1));
            } else {
                viewHolder.tv1.setText("");
            }
            // A zero reading is written as "0" rather than the "0.0" that string concatenation of
            // a double would give.
            if (data.getSkKwh() == 0)
                viewHolder.tv2.setText("0" + getString(R.string.text_vol8));
            else
                viewHolder.tv2.setText(data.getSkKwh() + getString(R.string.text_vol8));
            // The usage for a row is its reading minus the previous row's reading; for example,
            // 123.0 after 120.5 shows 2.5. The first row, and any difference that is not positive,
            // show 0.
            int i1 = i - 1;
            if (i1 > -1) {
                double v = data.getSkKwh() - powerBeans.get(i1).getSkKwh();
                if (v > 0)
                    viewHolder.tv_3.setText(AtyUtils.get1Point(v) + getString(R.string.text_vol8));
                else
                    viewHolder.tv_3.setText("0" + getString(R.string.text_vol8));
            } else
                viewHolder.tv_3.setText("0" + getString(R.string.text_vol8));

            return view;
        }

        class ViewHolder {
            TextView tv2;
            TextView tv1;
            TextView tv_3;

            public ViewHolder(View conView) {
                tv2 = conView.findViewById(R.id.tv_2);
                tv1 = conView.findViewById(R.id.tv_1);
                tv_3 = conView.findViewById(R.id.tv_3);
            }
        }
    }

}
