/*
 * Shows which supported devices are attached to the given hardware and lets the user add, remove
 * and reorder them in a two-column grid. config starts a chain of two requests. The first reply
 * lists supported devices and the second lists those already added. Each reply's item ids are
 * resolved against the local database. The added devices go into items, and everything else goes
 * into otherItems, which are the two lists handed to ChannelAdapter. Clicks and drag completion
 * each send a separate request keyed by the host hardware id.
 */
package cn.telnelix.ui.musipad.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.model.ModelDefult;
import cn.telnelix.ui.musipad.demochannel.ChannelAdapter;
import cn.telnelix.ui.musipad.demochannel.ItemDragHelperCallback;

import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HardFragment extends MqttBaseFragment {
    /**
     * Host device read from the arguments; its id (and, for the first request, its version) keys
     * every request this fragment sends.
     */
    private MHardware hardware;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Supported devices found in the local database; after the second reply it loses the
     * already-added ones and its remainder becomes otherItems.
     */
    private List<MHardware> allHard;
    private List<MHardware> items;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<MHardware> otherItems;
    private ChannelAdapter adapter;

    /**
     * The model is stored under "data", the same key handleBundle reads back.
     */
    public static HardFragment newInstance(MHardware sceneModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", sceneModel);
        HardFragment fragment = new HardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        hardware = (MHardware) bundle.getSerializable("data");

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void config() {
        // The lists are created here, before the first request, because both reply branches append
        // to them.
        allHard = new ArrayList<>();
        items = new ArrayList<>();
        otherItems = new ArrayList<>();
        // Reads hardware, so handleBundle must already have run; a missing "data" argument fails
        // here.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetAllSupportDevcie_605(hardware.getHardwareId(), hardware.getHardwareVersion()));
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        super.HttpReturnSucceed(dHttpReturn);
        // The second request is sent only from inside the first branch, so "GetAddedDeviceButton"
        // always arrives after allHard has been filled.
        switch (dHttpReturn.getS_actionType()) {
            case "GetAllSupportDevcie":
                MHardware mHardware;
                try {
                    String json = dHttpReturn.getS_data();
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("DeviceList");
                    if (jsonArray.length() > 0) {
                        List<ModelDefult> deviceList = JsonUtils.parseJson(jsonArray.toString(), ModelDefult.class);
                        if (!deviceList.isEmpty()) {
                            for (int i = 0; i < deviceList.size(); i++) {
                                // Ids with no local record return null and are skipped, so a
                                // non-empty DeviceList can still leave allHard empty.
                                mHardware = DataBaseUtils.getInstance().loadModelByHardid(deviceList.get(i).getItemId());
                                if (mHardware != null) {
                                    allHard.add(mHardware);
                                }
                            }
                        }
                    }
                    // Reached both when DeviceList is empty and when none of its ids resolve
                    // locally; the added-list request is then never sent and the grid is never
                    // built.
                    if (allHard.isEmpty()) {
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_empty.setBackgroundColor(Color.TRANSPARENT);
                        tv_sub_title.setText("暂无可支持的设备");
                    } else {
                        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddedDeviceButton_605(hardware.getHardwareId()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case "GetAddedDeviceButton":
                MHardware mHardware1;
                try {
                    String json = dHttpReturn.getS_data();
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("DeviceList");
                    if (jsonArray.length() > 0) {
                        List<ModelDefult> modelSwitches = JsonUtils.parseJson(jsonArray.toString(), ModelDefult.class);
                        if (!modelSwitches.isEmpty()) {
                            for (int i = 0; i < modelSwitches.size(); i++) {
                                mHardware1 = DataBaseUtils.getInstance().loadModelByHardid(modelSwitches.get(i).getItemId());
                                if (mHardware1 != null) {
                                    items.add(mHardware1);
                                }
                            }
                        }
                    }
                    //去除其他列表已选项
                    for (int i = 0; i < items.size(); i++) {
                        // Removal uses MHardware.equals, so an added device drops out of allHard
                        // only if its loaded instance compares equal to the one loaded in the
                        // first branch.
                        allHard.remove(items.get(i));
                    }
                    otherItems.addAll(allHard);
                    setUi();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setUi() {
        // Two columns, so a span size of 1 is half a row and 2 is a full row.
        GridLayoutManager layoutManger = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManger);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        // The same helper is passed to the adapter below so the adapter can start drags on it.
        helper.attachToRecyclerView(recyclerView);
        adapter = new ChannelAdapter(mContext, helper, items, otherItems);
        // The lookup reads adapter, which is already assigned here and is only consulted once
        // layout runs after setAdapter.
        layoutManger.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // 返回1 占半行,返回2 就是说 独占一行
                return (viewType == 1 || viewType == 3) ? 1 : 2;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View view, MHardware model) {//我的频道选项点击
                // Removing from the added list sends the host id, the constant 1 and the clicked
                // device's id.
                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_DeleteButton_605(hardware.getHardwareId(), 1, model.getHardwareId()));
            }

            @Override
            public void onOtherItemClick(View view, MHardware model) {//其他选项点击
                // Adding from the other list sends the same three values to the add call.
                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_AddButton_605(hardware.getHardwareId(), 1, model.getHardwareId()));

            }

            @Override
            public void onItemFinish(View view, List<MHardware> mMyChannelItems) {//我的频道完成,改变顺序
                // An empty list sends nothing; otherwise ids are joined in display order, e.g.
                // devices "a", "b", "c" give "a,b,c".
                if (!mMyChannelItems.isEmpty()) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < mMyChannelItems.size(); i++) {
                        if (buffer.length() > 0) {
                            buffer.append(",");
                        }
                        buffer.append(mMyChannelItems.get(i).getHardwareId());
                    }
                    requestData("api/NewDeviceHandler.ashx", NetCountent.OrderByButton_605(hardware.getHardwareId(), 1, buffer.toString()));
                }

            }
        });
    }
}
