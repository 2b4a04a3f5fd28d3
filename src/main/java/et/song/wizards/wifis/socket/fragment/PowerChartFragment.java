/*
 * Shows a socket's power use as a bar chart, plus a label with total kWh and cost, in a daily or a
 * monthly view. Changing the range or the view goes through setTime, which relabels the range
 * button and calls getPower. HttpReturnSucceed routes the reply to setDayList or setMonthList,
 * which fill the chart, and then to one of the two total methods. The price per kWh is fetched by
 * GetPrice on resume and after each daily reply. Its reply recomputes the total, so the label ends
 * up priced whichever reply arrives last. state, s_actionType and the two real time strings are
 * shared by all of these and are set before getPower runs.
 */
package et.song.wizards.wifis.socket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.ChosedDaytime;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.PowerBean;
import com.fenrotor.chuguansmart.bean.SocketPriceBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.StudyBendLine;

/**
 * A chart fragment that also takes the user's chosen range from ChosedDaytime through the EventBus
 * subscriber near the end.
 */
@BindEventBus
public class PowerChartFragment extends BaseFragment  {
    private StudyBendLine studyline;
    /**
     * Working copy of the bar values; getMaxPower sorts it in place, so after charting it is in
     * ascending order, not time order.
     */
    private List<Double> dataList;
    /**
     * Bar values in time order, copied before dataList is sorted; this is the list handed to the
     * chart.
     */
    private ArrayList<Double> Need_dataList;
    /**
     * Either "day" or "month" as set here. It picks the request type, the date format and which
     * total method runs.
     */
    private String state="day";
    private String dateFromat="yyyy-MM-dd HH:mm:ss";
    private MHardware mHardware;
    /**
     * realEndTime and realStarTime use the dateFromat pattern, because getPower parses them with
     * it.
     */
    private String realEndTime;
    private String realStarTime;
    private String StarTime;
    private String EndTime;
    private TextView tv_moth;
    private TextView tv_powermoney;
    private TextView tv2;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    /**
     * -1 means no price has been loaded; both total methods then show kWh without a cost.
     */
    private double SocketPricePrice=-1;
    private String  s_actionType;
    private double all_powe;
    /**
     * Readings from the latest successful power reply. Day replies hold cumulative meter readings,
     * while month replies are used as per-month values.
     */
    private List<PowerBean> powerBeans;
    /**
     * Largest bar value from the last getMaxPower run; bar heights are percentages of it.
     */
    private double maxPower=0;
    @Override
    protected void handleBundle(Bundle bundle) {
        // Every request method reads ids from mHardware, so the "data" extra must be present
        // before any request is sent.
        mHardware= (MHardware) bundle.getSerializable("data");
    }



    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_powerchartfragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        studyline=view.findViewById(R.id.study_line);
        tv_moth=view.findViewById(R.id.tv_moth);
        tv_powermoney=view.findViewById(R.id.tv_powermoney);
        tv2=view.findViewById(R.id.tv2);
        tv_1=view.findViewById(R.id.tv_1);
        tv_2=view.findViewById(R.id.tv_2);
        tv_3=view.findViewById(R.id.tv_3);
    }

    @Override
    protected void config() {
       s_actionType="GetSocketPowerInfoByDay";
        dataList=new ArrayList<>();
        powerBeans=new ArrayList<>();
        Need_dataList=new ArrayList<>();
        realEndTime=TimeUtils.getNowString();
        // Both ends start in dateFromat, giving the default range that setTime requests at once.
        realStarTime=AtyUtils.beforeAfterDate(7,false,"yyyy-MM-dd HH:mm:ss");
        setTime();
    }

    @Override
    protected void setListener() {

        // Chart width is the screen width minus 96dp, and each bar slot gets a seventh of it.
        int w= CValue.AppInfo.W-AtyUtils.dip2px(96.0F);
        studyline.setDefaultSumWidth(w);
        studyline.setOneWidth( w/7);


        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_powermoney.setOnClickListener(v -> {
            if(DemoApp.getInstance().isEditDenied())
                return;
            // The dialog's callback receives the entered text as s.
            DialogUtils.dialogOfValueBlackDouble(true, mContext, getString(R.string.socket3), getString(R.string.text_time6),
                    s -> {
                        // Only text accepted by isOnlyPointNumber is sent. The label shows the new
                        // price immediately, and the SetSocketPrice reply then triggers GetPrice
                        // so the stored price replaces it.
                        if(AtyUtils.isOnlyPointNumber(s)) {
                            Map map=DeviceUtils.getHeaderMap("262","SetSocketPrice");
                            map.put("SocketPriceHomeId",mHardware.getHardwareHomeId());
                            map.put("SocketPriceHardwareId",mHardware.getHardwareBindHostId());
                            map.put("SocketPricePrice",s);
                            requestData("api/NewDeviceHandler.ashx",map);
                            tv_powermoney.setText(String.format(getString(R.string.socket4),s));
                        }
                    });
        });
        tv_moth.setOnClickListener(v -> {
            // The picker receives the current range. Its choice comes back as a chose_taske_time
            // event, which onEventMainThread handles.
            if(state.equals("day")){
                ActivityControlUtils.startActivity(new Intent(mContext,ChosedDaytime.class).putExtra("TMTaskEndTime",realEndTime).putExtra("TMTaskStarTime",realStarTime).putExtra("type",1));
            }else{
                ActivityControlUtils.startActivity(new Intent(mContext,ChosedDaytime.class).putExtra("TMTaskEndTime",realEndTime).putExtra("TMTaskStarTime",realStarTime).putExtra("type",2));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading the price on every resume also recomputes the total label through the
        // GetSocketPrice reply.
        GetPrice();
    }

    /**
     * Action 262 with GetSocketPrice, keyed by the hardware's home id and bind host id.
     */
    public void GetPrice(){
        Map map=DeviceUtils.getHeaderMap("262","GetSocketPrice");
        map.put("SocketPriceHomeId",mHardware.getHardwareHomeId());
        map.put("SocketPriceHardwareId",mHardware.getHardwareBindHostId());
        requestData("api/NewDeviceHandler.ashx",map);
    }

    /**
     * Action 801 with the current s_actionType. Day mode sends year, month and day for both ends,
     * while month mode sends only year and month. The home id comes from DemoApp's current home,
     * not from mHardware.
     */
    public void getPower() {
        Map map=DeviceUtils.getHeaderMap("801",s_actionType);
        map.put("HostId",mHardware.getHardwareBindHostId());
        map.put("HomeId",DemoApp.getInstance().home.HomeId);
        map.put("StartYear",TimeUtils.getYear(realStarTime,dateFromat));
        map.put("StartMonth",TimeUtils.getMonth(realStarTime,dateFromat));
        map.put("EndYear",TimeUtils.getYear(realEndTime,dateFromat));
        map.put("EndMonth",TimeUtils.getMonth(realEndTime,dateFromat));
        if(state.equals("day")){
            map.put("StartDay",TimeUtils.getDay(realStarTime,dateFromat));
            map.put("EndDay",TimeUtils.getDay(realEndTime,dateFromat));
        }
        requestData("api/NewDeviceHandler.ashx",map);
    }
    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        super.HttpReturnSucceed(dHttpReturn);
        // Replies are dispatched first by action code and then by action type; unmatched codes are
        // ignored.
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "801":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSocketPowerInfoByDay":
                            // An empty data string leaves the chart and total as they were.
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                powerBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), PowerBean.class);
                                setDayList();
                                // The daily total is not computed here: the price reply calls
                                // setAll_powe, so the cost uses the freshest price.
                                GetPrice();
                            }
                            break;
                        case "GetSocketPowerByMonth":
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                powerBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), PowerBean.class);
                                setMonthList();
                                // The monthly total uses whatever price is already held.
                                setAllpriceMonth();
                            }
                            break;
                    }
                    break;

                case "262":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSocketPrice":
                            if(AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                List<SocketPriceBean> priceBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), SocketPriceBean.class);
                                // Only the first price entry is used.
                                if (priceBeans != null && priceBeans.size() > 0) {
                                    SocketPricePrice = priceBeans.get(0).getSocketPricePrice();
                                    tv_powermoney.setText(String.format(getString(R.string.socket4), String.valueOf(SocketPricePrice)));
                                    // The total is recomputed for the current view, so a price
                                    // that arrives after the readings still updates the cost.
                                    if(state.equals("month")){
                                        setAllpriceMonth();
                                    }else{
                                        setAll_powe();
                                    }
                                }
                            }
                            break;
                        case "SetSocketPrice":
                            GetPrice();
                            break;
                    }
                    break;

                // For action 249, a fresh power request is sent whether the reply succeeded or
                // failed.
                case "249":
                    getPower();
                    break;
            }
        }else{
            switch (dHttpReturn.getS_action()){
                case "801":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSocketPowerInfoByDay":
                        case "GetSocketPowerByMonth":
                            // On a failed power request, the chart is emptied so that bars from
                            // the previous range do not stay. The readings are dropped as well, so
                            // the total no longer shows the previous range.
                            studyline.updateTime(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                            studyline.requestLayout();
                            powerBeans = new ArrayList<>();
                            setAll_powe();
                            // The price is still requested, so its reply or its failure redraws
                            // the total label.
                            GetPrice();
                            break;
                    }
                    break;

                case "262":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSocketPrice":
                            // Even when the price request fails, the total is redrawn using the
                            // price already held, or -1 if none was loaded.
                            if(state.equals("month")){
                                setAllpriceMonth();
                            }else{
                                setAll_powe();
                            }
                            break;

                    }
                    break;

                case "249":
                    getPower();
                    break;
            }

        }
    }

    /**
     * Monthly total: the sum of all values, because each month value is already a per-month
     * amount. For example, 10.5 and 4.5 give 15 kWh, and at price 0.6 a cost of 9. An empty list
     * leaves the label untouched.
     */
    public void setAllpriceMonth(){
        if(AtyUtils.isListNotEmpty(powerBeans)){
            double aldouble=0L;
            for (PowerBean powerBean:powerBeans) {
                aldouble+=powerBean.getSkKwh();
            }
            // A zero sum shows "--" instead of 0.
            if(aldouble==0){
                tv2.setText("--"+ getString(R.string.text_vol8));
            }else{
                if(SocketPricePrice!=-1){
                    tv2.setText(AtyUtils.get1Point(aldouble)+ getString(R.string.text_vol8)+"/"+AtyUtils.get2Point(SocketPricePrice*aldouble)+ getString(R.string.socket5));
                }else{
                    tv2.setText(AtyUtils.get1Point(aldouble)+ getString(R.string.text_vol8));
                }
            }
        }
    }

    /**
     * Daily total: the last cumulative reading minus the first. For example, readings from 120.0
     * up to 135.5 give 15.5 kWh.
     */
    private void setAll_powe(){
        all_powe=0;
        if(powerBeans.size()>0)
            all_powe=powerBeans.get(powerBeans.size()-1).getSkKwh()-powerBeans.get(0).getSkKwh();
        // A total of zero or below, such as from a single reading or a meter that went backwards,
        // also shows "--".
        if(all_powe<=0){
            tv2.setText("--"+ getString(R.string.text_vol8));
        }else{
            if(SocketPricePrice!=-1){
                tv2.setText(AtyUtils.get1Point(all_powe)+ getString(R.string.text_vol8)+"/"+AtyUtils.get2Point(SocketPricePrice*all_powe)+ getString(R.string.socket5));
            }else{
                tv2.setText(AtyUtils.get1Point(all_powe)+ getString(R.string.text_vol8));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_1:
                state="month";
                s_actionType="GetSocketPowerByMonth";
                Upui();
                break;
            case R.id.tv_3:
                state="day";
                s_actionType="GetSocketPowerInfoByDay";
                Upui();
                break;
        }
    }
    /**
     * Highlights the tab matching state, then calls setTime, which reloads data for the new view.
     */
    public void Upui(){
        tv_1.setBackground(state.equals("month")? ContextCompat.getDrawable(mContext,R.drawable.shape_round_theme):null);
        tv_2.setBackground(state.equals("weeks")?ContextCompat.getDrawable(mContext,R.drawable.shape_round_theme):null);
        tv_3.setBackground(state.equals("day")?ContextCompat.getDrawable(mContext,R.drawable.shape_round_theme):null);
        tv_1.setTextColor(state.equals("month")?   ContextCompat.getColor(mContext,R.color.white):ContextCompat.getColor(mContext,R.color.black));
        tv_2.setTextColor(state.equals("weeks")?   ContextCompat.getColor(mContext,R.color.white):ContextCompat.getColor(mContext,R.color.black));
        tv_3.setTextColor(state.equals("day")?   ContextCompat.getColor(mContext,R.color.white):ContextCompat.getColor(mContext,R.color.black));
        setTime();
    }

    /**
     * Turns cumulative readings into one bar per interval, labelled with the later reading's time
     * as M/d.
     */
    public void setDayList() {
        dataList.clear();
        Need_dataList.clear();
        // At least two readings are needed to form one difference; otherwise the chart is cleared.
        if(powerBeans.size() < 2) {
            studyline.updateTime(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            studyline.requestLayout();
            return;
        }
        ArrayList<Integer> h_list = new ArrayList<>();
        ArrayList<String> nowdatelist = new ArrayList<>();
        PowerBean powerBean;
        String s;
        double o= powerBeans.get(0).getSkKwh();
        double aloe;
        for(int i=1;i<powerBeans.size();i++){
            powerBean= powerBeans.get(i);
            aloe=powerBean.getSkKwh()-o;
            // A drop between readings is clamped to a zero bar. For example, readings 100, 103.5,
            // 103.0 and 108 give bars 3.5, 0 and 5.0.
            if(aloe>0){
                dataList.add(aloe);
            }else{
                dataList.add((double)0);
            }
            o=powerBean.getSkKwh();
            s= TimeUtils.dateFormat(TimeUtils.string2Date(powerBean.getSkTimes()),"M-d");
            nowdatelist.add(s.replace("-","/"));
        }
        // The copy is taken before getMaxPower reorders dataList, so the bars stay in time order.
        Need_dataList.addAll(dataList);

        if(dataList.size()>0) {
            getMaxPower();
            studyline.setMaxPower((float)maxPower);
            for (int i=0;i<Need_dataList.size();i++){
                if(maxPower==0){
                    h_list.add(0);
                }else {
                    // Heights are truncated percentages of the maximum. With a maximum of 5.0, the
                    // bar 3.5 gets 70 and 5.0 gets 100.
                    h_list.add((int) (100 * (Need_dataList.get(i) / maxPower)));
                }
            }
        }
        studyline.updateTime(h_list, Need_dataList, nowdatelist);
    }

    /**
     * Month values are charted directly, with no differencing. An empty list leaves the chart as
     * it was.
     */
    public void setMonthList() {
        dataList.clear();
        Need_dataList.clear();
        ArrayList<Integer> h_list = new ArrayList<>();
        ArrayList<String> today = new ArrayList<>();
        PowerBean powerBean;
        for(int i=0;i<powerBeans.size();i++){
            powerBean= powerBeans.get(i);
            dataList.add(powerBean.getSkKwh());
            Need_dataList.add(powerBean.getSkKwh());
            // The label is year/month without its first two characters, so a four-digit year keeps
            // only its last two digits.
            today.add((powerBean.getYear()+"/"+powerBean.getMonth()).substring(2));
        }

        if(dataList.size()>0) {
            getMaxPower();
            studyline.setMaxPower((float)maxPower);
            for (int i=0;i<Need_dataList.size();i++){
                if(maxPower==0) {
                    h_list.add(0);
                }else {
                    h_list.add((int) (100 * (Need_dataList.get(i) / maxPower)));
                }
            }
            studyline.updateTime(h_list, Need_dataList, today);
        }
    }

    /**
     * Requires a non-empty dataList, which both callers check. It finds the maximum by sorting
     * dataList ascending and taking the last element, which leaves dataList reordered.
     */
    public void getMaxPower(){
        maxPower=0;
        //升序排列
        Collections.sort(dataList,  (o1, o2) -> {
            // The values are compared exactly, so the last element is the largest.
            return Double.compare(o1, o2);
        });
        maxPower=dataList.get(dataList.size()-1);
    }


    /**
     * With POSTING, this runs on whichever thread posted the event. Only chose_taske_time events
     * are used; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent response) {
        if (!AtyUtils.isStringNotEmpty(response.getMessage())) return;
        if (AtyUtils.isStringNotEmpty(response.getMessage()) && response.getMessage().equals("chose_taske_time")) {
            // The chosen range replaces both ends, and setTime then re-requests power for it.
            realStarTime = response.StartTime;
            realEndTime = response.EndTime;
            setTime();
        }
    }

    /**
     * The label shows whole days in day mode and year-month otherwise. Every call also issues
     * getPower, so each change of range or view reloads the chart.
     */
    public void setTime(){
        if(state.equals("day")){
            StarTime= TimeUtils.dateFormat(TimeUtils.string2Date(realStarTime),"yyyy-MM-dd");
            EndTime= TimeUtils.dateFormat(TimeUtils.string2Date(realEndTime),"yyyy-MM-dd");
        }else{
            StarTime= TimeUtils.dateFormat(TimeUtils.string2Date(realStarTime),"yyyy-MM");
            EndTime= TimeUtils.dateFormat(TimeUtils.string2Date(realEndTime),"yyyy-MM");
        }
        tv_moth.setText(StarTime+"--"+EndTime);
        getPower();
    }
}
