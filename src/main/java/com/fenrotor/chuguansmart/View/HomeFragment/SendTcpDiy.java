/*
 * Builds a custom command for one module and sends it through the socket layer. The module arrives
 * as the "data" extra read in handleIntent, which SendLocl sets when a module's name is tapped.
 * The user adds empty key/value rows and fills each one through a dialog. bt_send folds all rows
 * into a JSON object that DHFactory wraps with the module id, while bt_send2 sends the raw text
 * typed in ev_count.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendTcpDiy extends BaseActivity {

    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private EditText ev_count;
    /**
     * Rows shown by the adapter. The adapter holds this same list, so bt_add appends here and then
     * notifies.
     */
    private List<MapKeyValuesModel> mapKeyValuesModels;
    /**
     * Target module. bt_send reads its id, so this screen depends on the caller supplying the
     * extra.
     */
    private MHardware mHardware;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sendtcpdiy);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText("自定义发送tcp");
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        ev_count  = (EditText) findViewById(R.id.ev_count);
        mapKeyValuesModels = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_sendtcpdiy,mapKeyValuesModels);
        recyclerView.setAdapter(myadapter);
        
        findViewById(R.id.bt_send2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text unchanged, with no hardware id attached.
                SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp",null, AtyUtils.getText(ev_count));
            }
        });
    }

    @Override
    protected void setListener() {
        // i is the row position. Each dialog writes into that row's model and refreshes only that
        // row once the user confirms.
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            MapKeyValuesModel jsonKV = myadapter.getData().get(i);
            switch (view.getId()){
                case R.id.key:
                    DialogUtils.dialogOfValue(true,mContext,"","key","",value -> {
                        jsonKV.setKeyName(value);
                        myadapter.notifyItemChanged(i);
                    });
                    break;
                case R.id.value:
                    DialogUtils.dialogOfValue(true,mContext,"","value","",value -> {
                        jsonKV.setValue(value);
                        myadapter.notifyItemChanged(i);
                    });
                    break;
            }
            myadapter.notifyItemChanged(i);
        });
        findViewById(R.id.bt_add).setOnClickListener(v -> {
            // New rows start blank, and convert shows no text for them until a key is entered.
            mapKeyValuesModels.add(new MapKeyValuesModel());
            myadapter.notifyDataSetChanged();
        });
        findViewById(R.id.bt_send).setOnClickListener(v ->{
            try {
                // With no rows, nothing is sent.
                if(!mapKeyValuesModels.isEmpty()){
                    JSONObject data = new JSONObject();
                    for(int j = 0 ; j < mapKeyValuesModels.size() ; j++){
                        MapKeyValuesModel jsonKV = mapKeyValuesModels.get(j);
                        // Rows are merged in order, so a repeated key keeps the later row's value.
                        // A row whose key was never set makes put throw JSONException; the catch
                        // below absorbs it and nothing is sent.
                        data.put(jsonKV.getKeyName(), jsonKV.getValue());
                    }
                    ParamServerBase mReqServer = new ParamServerBase();
                    DHPara mDHPara = new DHPara(mHardware.getHardwareId(), data);
                    mReqServer.setmDHPara(mDHPara);
                    // Wraps the module id and the JSON data into the command string for request
                    // code 104.
                    String hardwareControl = DHFactory.getCommServer("104", mReqServer);
                    SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", mHardware.getHardwareId(), hardwareControl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent arguments) {
        mHardware = (MHardware)arguments.getSerializableExtra("data");
    }

    public class Myadapter extends BaseQuickAdapter<MapKeyValuesModel, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MapKeyValuesModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapKeyValuesModel item) {
            // Text is filled only once a key exists, so a blank row shows its layout defaults.
            if(AtyUtils.isStringNotEmpty(item.getKeyName())){
                helper.setText(R.id.key,item.getKeyName());
                helper.setText(R.id.value,item.getValue());
            }
            // Registers both fields for child clicks so the listener set in setListener receives
            // them.
            helper.addOnClickListener(R.id.key,R.id.value);
        }
    }
}
