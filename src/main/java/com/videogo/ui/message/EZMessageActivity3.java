/*
 * Shows the alarm messages of one device as a paged list grouped by day, and lets the user open,
 * mark read or delete them. The device serial and channel come from the launching intent, then
 * config() binds the adapter and asks for page 1. Each GetAlarmList reply is appended to
 * mMessageList, and setList() rebuilds the adapter's whole list from it, putting a date section
 * row before each change of day. In check mode, the rows the user selects are sent as a JSON array
 * of alarm ids to the read or delete request. A successful delete reloads everything from page 1.
 */
package com.videogo.ui.message;

import android.content.Intent;
import android.view.View;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.EzMessagePage3Binding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.videogo.openapi.bean.EZAlarmInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EZMessageActivity3 extends MqttBaseActivity<EzMessagePage3Binding> {
    //报警时间格式
    private final DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    /**
     * One-based page number sent with each GetAlarmList request, ten alarms per page; load-more
     * raises it and refresh or delete puts it back to 1.
     */
    private int AlarmPage = 1;
    private EZMessageAdapter ezMessageAdapter;
    /**
     * Raw alarms from every page loaded so far, with no section rows; the adapter list is rebuilt
     * from it after each reply.
     */
    private List<EZAlarmInfo1> mMessageList;
    /**
     * Day of the previous message while setList() walks the list, used to decide where a section
     * row goes.
     */
    private Calendar mLastDate;
    private String mDeviceSerial;
    /**
     * Channel number copied into the alarm passed to the image screen; defaults to 1 when the
     * intent has none.
     */
    private int cameraNo;
    private boolean ismCheckMode = false;
    /**
     * Select-all state; it also sets the selection of rows that arrive on later pages.
     */
    private boolean isCheckall = false;

    @Override
    protected void handleIntent(Intent intent) {
        mDeviceSerial = getIntent().getStringExtra("com.videogo.EXTRA_DEVICE_ID");
        cameraNo = getIntent().getIntExtra("com.videogo.EXTRA_CHANNEL_NO", 1);
    }

    @Override
    protected void config() {
        mMessageList = new ArrayList<>();
        ezMessageAdapter = new EZMessageAdapter(new ArrayList<>());
        ezMessageAdapter.bindToRecyclerView(binding.messageList);
        binding.smartLayout.setDisableContentWhenLoading(true);
        binding.smartLayout.setRefreshFooter(new ClassicsFooter(mContext));
        GetAlarmList();
    }

    @Override
    protected void setListener() {
        binding.llChoseall.setOnClickListener(this);
        // A tap in check mode only toggles the row's selection; otherwise it opens the picture
        // screen and marks the alarm read on the server and in the row.
        ezMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                EZAlarmInfo1 ALMessage = ezMessageAdapter.getItem(position);
                if (binding.checkModeBottom.getVisibility() == View.VISIBLE) {
                    ALMessage.setChose(!ALMessage.isChose());
                    ezMessageAdapter.notifyItemChanged(position);
                    return;
                }
                EZAlarmInfo message = new EZAlarmInfo();
                message.setAlarmId(ALMessage.getAlarmId());
                message.setAlarmName(ALMessage.getChannelName());
                message.setAlarmPicUrl(ALMessage.getAlarmPicUrl());
                // The server time uses a 'T' between date and time, so it is changed to a space
                // for the start time shown on the image screen.
                message.setAlarmStartTime(ALMessage.getAlarmTime().replace("T", " "));
                message.setDeviceSerial(ALMessage.deviceSerial);
                message.setChecksum(ALMessage.checksum);
                message.setCrypt(ALMessage.crypt);
                message.setDeviceName(ALMessage.channelName);
                message.setCameraNo(cameraNo);
                Intent intent = new Intent(mContext, EZMessageImageActivity2.class);
                intent.putExtra("com.videogo.EXTRA_ALARM_INFO", message);
                startActivity(intent);
                // Sends one plain alarm id here, while the read button sends a JSON array of ids
                // through the same request.
                SetAlarmIsRead(ALMessage.getAlarmId());
                ALMessage.setRead(true);
                ezMessageAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.smartLayout.setEnableLoadMore(true);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer closes after 500 ms whether or not the reply has arrived; the new
                // page is appended when it does.
                binding.smartLayout.finishLoadMore(500);
                AlarmPage++;
                GetAlarmList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.smartLayout.finishRefresh(1000);
                // Both lists are emptied before page 1 is fetched, so the reply replaces the old
                // rows instead of being appended to them.
                AlarmPage = 1;
                mMessageList.clear();
                ezMessageAdapter.getData().clear();
                GetAlarmList();
            }
        });
        binding.bTitleMenu.setOnClickListener(this);
        binding.readButton.setOnClickListener(this);
        binding.delButton.setOnClickListener(this);
        binding.bTitleImgBtnBacks.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.llChoseall) {
            //选中或勾选全选
            isCheckall = !isCheckall;
            // Only message rows are selected, so section headers never take the select-all state.
            for (EZAlarmInfo1 info : ezMessageAdapter.getData()) {
                if (info.getItemType() == EZMessageAdapter.ITEM_TYPE_MESSAGE) {
                    info.setChose(isCheckall);
                }
            }
            binding.ivChose.setImageResource(isCheckall ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            ezMessageAdapter.notifyDataSetChanged();
        }
        if (v == binding.bTitleMenu) {
            ismCheckMode = !ismCheckMode;
            setCheckMode(ismCheckMode);
        }
        if (v == binding.readButton) {
            List<String> alarmIdList = new ArrayList<>();
            for (EZAlarmInfo1 info : ezMessageAdapter.getData()) {
                if (info.isChose()) {
                    alarmIdList.add(info.getAlarmId());
                    info.setRead(true);
                }
            }
            // The chosen rows are marked read locally at once, without waiting for the server
            // reply.
            SetAlarmIsRead(JsonUtils.List2JsonArray(alarmIdList).toString());
            ezMessageAdapter.notifyDataSetChanged();
        }
        if (v == binding.delButton) {
            //删除选中的消息
            final List<String> alarmIdList = new ArrayList<>();
            final List<EZAlarmInfo1> ezAlarmInfo1List = new ArrayList<>();
            for (EZAlarmInfo1 info : ezMessageAdapter.getData()) {
                if (info.isChose()) {
                    alarmIdList.add(info.getAlarmId());
                    ezAlarmInfo1List.add(info);
                }
            }
            // The confirm dialog appears only when at least one row is selected; rows leave the
            // screen only after the server's delete reply triggers a reload.
            if (AtyUtils.isListNotEmpty(alarmIdList)) {
                DialogUtils.dialogNormal(mContext, "", getString(R.string.delete_confirm), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        DelAlarmById(JsonUtils.List2JsonArray(alarmIdList).toString());
                    }

                    @Override
                    public void no() {
                    }
                });
            }
        }
    }

    /**
     * Turning check mode off also clears every selection and the select-all flag, so selections
     * never carry into a later check mode.
     */
    public void setCheckMode(boolean checkMode) {
        binding.checkModeBottom.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        binding.llChoseall.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        if (checkMode) {
            binding.bTitleMenu.setImageResource(R.mipmap.pic_delede_o);
        } else {
            binding.bTitleMenu.setImageResource(R.mipmap.pic_delede_b);
            isCheckall = false;
            ismCheckMode = false;
            for (EZAlarmInfo1 info : ezMessageAdapter.getData()) {
                info.setChose(isCheckall);
            }
            binding.ivChose.setImageResource(isCheckall ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            ezMessageAdapter.notifyDataSetChanged();
        }
        ezMessageAdapter.setCheckMode(checkMode);
    }

    //获取报警图片信息
    public void GetAlarmList() {
        // The reply comes back in httpReturnSucceed under the action type "GetAlarmList".
        Map map = DeviceUtils.getHeaderMap("270", "GetAlarmList");
        map.put("AlarmPage", AlarmPage);
        map.put("AlarmPageSize", "10");
        map.put("DeviceSerial", mDeviceSerial);
        requestData("api/NewYSHandler.ashx", map);
    }

    /**
     * 设置消息为已读状态
     */
    public void SetAlarmIsRead(String AlarmId) {
        Map map = DeviceUtils.getHeaderMap("270", "SetAlarmIsRead");
        map.put("AlarmId", AlarmId);
        requestData("api/NewYSHandler.ashx", map);
    }

    /**
     * 按照报警ID号删除报警
     */
    public void DelAlarmById(String AlarmId) {
        Map map = DeviceUtils.getHeaderMap("270", "DelAlarmById");
        map.put("AlarmId", AlarmId);
        requestData("api/NewYSHandler.ashx", map);
    }

    //数据返回
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        switch (dHttpReturn.getS_actionType()) {
            case "GetAlarmList":
                if (dHttpReturn.isB_result()) {
                    ArrayList<EZAlarmInfo1> list = JsonUtils.parseJson(dHttpReturn.getS_data(), EZAlarmInfo1.class);
                    mMessageList.addAll(list);
                    setList();
                }
                // With nothing to show, the empty layout appears and check mode is left, since
                // there is nothing to select.
                if (ezMessageAdapter.getData().size() == 0) {
                    binding.noMessageLayout.setVisibility(View.VISIBLE);
                    setCheckMode(false);
                } else {
                    binding.noMessageLayout.setVisibility(View.GONE);
                }
                break;
            case "DelAlarmById":
                // After a delete the list is reloaded from page 1 so removed alarms and section
                // rows drop out; the select-all icon is reset to match.
                isCheckall = false;
                binding.ivChose.setImageResource(R.mipmap.pic_nochose);
                showLoading();
                AlarmPage = 1;
                mMessageList.clear();
                ezMessageAdapter.getData().clear();
                GetAlarmList();
                break;
        }

    }

    public void setList() {
        // Reset so the first message always gets a section row before it.
        mLastDate = null;
        Calendar instance = Calendar.getInstance();
        List<EZAlarmInfo1> ezAlarmInfos = new ArrayList<>();
        try {
            for (EZAlarmInfo1 info : mMessageList) {
                String alarmTime = info.getAlarmTime();
                // Each time is parsed with the "yyyy-MM-dd'T'HH:mm:ss" pattern; a parse failure
                // ends the loop and leaves the adapter unchanged.
                instance.setTime(mDateFormat.parse(alarmTime));
                // A section row goes in whenever the day differs from the message before it, so
                // two alarms on one day and one on the next give five rows: header, two messages,
                // header, message.
                if (mLastDate == null || !isSameDate(mLastDate, instance)) {
                    // new item added.
                    mLastDate = (Calendar) instance.clone();
                    EZAlarmInfo1 sectionAlarmInfo = new EZAlarmInfo1();
                    sectionAlarmInfo.setItemType(EZMessageAdapter.ITEM_TYPE_SECTION);
                    sectionAlarmInfo.setTempDate(mLastDate);
                    ezAlarmInfos.add(sectionAlarmInfo);
                }
                info.setItemType(EZMessageAdapter.ITEM_TYPE_MESSAGE);
                // Alarms not yet in the adapter take the select-all state, while alarms already
                // shown keep the selection the user gave them.
                if (!ezMessageAdapter.getData().contains(info)) {
                    info.setChose(isCheckall);
                }
                ezAlarmInfos.add(info);
            }
            ezMessageAdapter.setNewData(ezAlarmInfos);
        } catch (Exception e) {
        }
    }

    /**
     * 比较两个日期是否是同一天
     */
    private boolean isSameDate(Calendar firstDate, Calendar secondDate) {
        // The year is compared as well as the day of year, because the same day number comes back
        // every year.
        return firstDate.get(Calendar.DAY_OF_YEAR) == secondDate.get(Calendar.DAY_OF_YEAR) &&
                firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR);
    }
}
