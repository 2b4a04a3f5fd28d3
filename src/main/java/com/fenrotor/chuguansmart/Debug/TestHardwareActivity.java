/*
 * Debug screen that finds hardware modules on the local network over UDP, lets the user pick one
 * and sends it test commands. onCreate registers UDPListener with the SocketUDP singleton and
 * binds mAL_hardwareTiming to the list view. The scanning button clears earlier results and
 * broadcasts a probe. Each reply reaches returnData, which records the module's id against the
 * sender address in mHashMap_moduleIp and adds a choice to mSparseArray and a row to the list. The
 * module button picks from mSparseArray into mDataOfTheSelect, and each command button builds a
 * string with DHFactory that sendContentOfUDP encrypts and sends on a background thread.
 */
package com.fenrotor.chuguansmart.Debug;

import android.database.DataSetObserver;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.fenrotor.chuguansmart.Adapter.AdapterHardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AESUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketUDP;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.databinding.ActivityTestHardwareBinding;
import com.fenrotor.chuguansmart.databinding.ItemDeviceTypeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestHardwareActivity extends AppCompatActivity {

    private ActivityTestHardwareBinding mBinding;
    private DataOfTheSelect mDataOfTheSelect;
    private SocketUDP mSocketUDP;
    private UDPListener mUDPListener = new UDPListener();
    /**
     * Static, so one cached pool is shared by every instance of this activity; it starts threads
     * on demand and reuses idle ones, which keeps socket sends off the main thread.
     */
    private static final ExecutorService mEService = Executors.newCachedThreadPool();
    /**
     * Maps the id reported in each scan reply to the address the reply came from; sendContentOfUDP
     * resolves the send target through it, and sendSearchUDP empties it before each scan.
     */
    private HashMap<String,String>mHashMap_moduleIp=new HashMap<>();
    private AdapterHardwareTiming mAdapterHardwareTiming;
    WIFIUtils mWIFIUtils = WIFIUtils.getInstance();
    private String mS_IP;
    TestSpinnerAdapter sAdapterSpinner;
    /**
     * Scan results keyed by the sender address with its dots removed; the same instance backs both
     * the module dialog and sAdapterSpinner, so filling or clearing it changes both.
     */
    SparseArray<DataOfTheSelect> mSparseArray = new SparseArray<>();

    /**
     * Handed to AdapterHardwareTiming by reference in onCreate, so rows added or cleared here show
     * once notifyDataSetChanged is called.
     */
    private List<DHardwareTiming> mAL_hardwareTiming = new ArrayList<>();

    /**
     * Registers the listener and starts the UDP receiver before any button can request a scan,
     * then wires the list view to mAL_hardwareTiming.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_test_hardware);

        mSocketUDP= SocketUDP.getInstance();
        mSocketUDP.setListener(mUDPListener);
        mSocketUDP.startReceiverUDP();
        mWIFIUtils.setWifi(this);
        sAdapterSpinner =new TestSpinnerAdapter(mSparseArray);
        mAdapterHardwareTiming = new AdapterHardwareTiming(R.layout.item_hardware_timing, mAL_hardwareTiming);
        mBinding.aTHardwareRecVContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.aTHardwareRecVContent.setHasFixedSize(true);
        mBinding.aTHardwareRecVContent.setAdapter(mAdapterHardwareTiming);

    }

    /**
     * Shared click handler for every button on the screen, dispatching on the view id; while the
     * field mS_IP is empty it returns at once, and the local copy lets later lines change the
     * value passed on without writing the field.
     */
    public void tstHardware(View view){
        String mS_IP = this.mS_IP;
        if (TextUtils.isEmpty(mS_IP))
            return;
        // The module button only opens a chooser and returns; it sends nothing.
        if (view.getId() == R.id.aTHardware_tV_module) {
            // 模块
            if (mSparseArray!=null&&mSparseArray.size()>0){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String[] dialogString = new String[mSparseArray.size()];
                // Dialog rows follow SparseArray index order, ascending by key, so the clicked
                // index maps back to the same entry through valueAt(which).
                for (int i = 0; i < mSparseArray.size(); i++) {
                    dialogString[i]=mSparseArray.valueAt(i).getS_value();
                }
                builder.setItems(dialogString, (dialog, which) -> {
                    mBinding.aTHardwareTVModule.setText(dialogString[which]);
                    mDataOfTheSelect =mSparseArray.valueAt(which);
                });
                builder.show();

            }else {
                ToastUtils.showShort(this,"请重新扫描");
            }
            return;
        }
        // For command buttons the field takes the selected entry's added value, while the local
        // variable takes its value, which sendContentOfUDP uses as a key into mHashMap_moduleIp.
        if (view.getId() != R.id.aTHardware_scanning) {
            if (mDataOfTheSelect != null) {
                this.mS_IP = mDataOfTheSelect.getS_addedValue();
            }
            mS_IP = mDataOfTheSelect.getS_value();
        }
        // Scanning needs no selected module, so only the other buttons are stopped here when the
        // chosen value is empty.
        if (view.getId() != R.id.aTHardware_scanning && StringUtils.isEmpty(mS_IP)) {
            ToastUtils.showShort(this,"未选择硬件设备，请选择后重试");
            return;
        }
        switch (view.getId()){
            case R.id.aTHardware_upgrade:
                //升级
                sendContentOfUDP(mS_IP,DHFactory.getCommServer("104",DHFactory.getParamUpgrade(mS_IP,null,"01v888")));
                break;
            case R.id.aTHardware_sendIR:
                //平时学习码
                byte[] order = new byte[] {
                        0x30, 0x01, 0x00, 0x42, 0x19, 0x01, 0x02, 0x01, 0x00, 0x01,
                        0x02, 0x03, 0x03, 0x50, (byte) 0xff, (byte) 0xe8
                };
                // The fixed 16-byte order is passed with its length, while the infrared case below
                // passes a zero length and no payload.
                sendContentOfUDP(mS_IP,DHFactory.getCommServer("104",DHFactory.getParamLearn(mS_IP,"01",order.length,order)));
                break;
            case R.id.aTHardware_infrared_learn:
                //红外学习码
                sendContentOfUDP(mS_IP,DHFactory.getCommServer("104",DHFactory.getParamLearn(mS_IP,"02",0,null)));
                break;
            case R.id.aTHardware_linkage_learn:
                // 联动学习
                sendContentOfUDP(mS_IP,DHFactory.getCommServer("104",DHFactory.getParamLinkage(mS_IP,"02")));
                break;



            case R.id.aTHardware_scanning:
                //扫描
                sendSearchUDP();
                break;

            case R.id.aTHardware_sendRF:
                //RF数据测试
                sendContentOfUDP(mS_IP,DHFactory.getCommServer("104",DHFactory.getParamControl(mS_IP,"011204999222333")));
                break;

        }

    }



    /**
     * 发送内容数据
     */
    private void sendContentOfUDP(String mS_IP, final String content){
        // The id is looked up when the task runs, not at click time, so a scan that clears the map
        // in between leaves the lookup null.
        mEService.execute(() -> {
            String s_Id = mHashMap_moduleIp.get(mS_IP);
            mSocketUDP.setTargetIP(s_Id);
            mSocketUDP.sendContent(AESUtils.encrypt(content));
        });

    }



    /**
     * Receives every callback from SocketUDP; only state 0, whose payload is cast to a byte array,
     * is handled, and all other states are ignored.
     */
    private class UDPListener implements SocketUDP.Listener {
        @Override
        public void returnData(int state, Object object,String packetIP) {
            switch (state) {
                case 0:
                    try {
                        // The payload is decoded as GB2312 text and read for its id and temp_t
                        // values; a missing temperature shows as the text "null".
                        String formatStr = DataUtils.bytesToString((byte[]) object, "gb2312");
                        String s_id = JsonUtils.getValue(formatStr, "id");
                        String temp_t = JsonUtils.getValue(formatStr, "temp_t");
                        temp_t= StringUtils.isEmpty(temp_t)?"null":temp_t;
                        mBinding.aTHardwareTemp.setText(temp_t);
                        // This entry is written before the list entry, so if a later step throws,
                        // the id stays resolvable even though no choice or row is added.
                        mHashMap_moduleIp.put(s_id,packetIP);
                        DataOfTheSelect dataOfTheSelect = new DataOfTheSelect(s_id, packetIP);
                        mSparseArray.put( Integer.parseInt(packetIP.replace(".","")),dataOfTheSelect);
                        loadData(dataOfTheSelect);
                        // A row is appended per reply, so repeated replies from one module add
                        // repeated rows even though its SparseArray entry is replaced.
                        mAdapterHardwareTiming.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace( );
                    }
                    break;
            }
        }

    }
    /**
     * Clears the id map, the choices and the rows before broadcasting, so only modules that answer
     * this scan remain; the cleared rows leave the screen only when the next reply calls
     * notifyDataSetChanged.
     */
    private void sendSearchUDP() {
        if(mSocketUDP!=null){
            mHashMap_moduleIp.clear();
            Log.d("myLog", "sendSearchUDP: 开始扫描");
            mSocketUDP.mB_isClose = false;
            mSparseArray.clear();
            mAL_hardwareTiming.clear();
            mSocketUDP.startScanDevice("?sid".getBytes(),mWIFIUtils.getIPAddress());
        }
    }



    /**
     * Each list row shows the scanned entry's value as its timing text.
     */
    private void loadData(DataOfTheSelect dataOfTheSelect) {
        DHardwareTiming dHardwareTiming = new DHardwareTiming();
        dHardwareTiming.setTimingTime(dataOfTheSelect.getS_value());
        mAL_hardwareTiming.add( dHardwareTiming);

    }

    /**
     * Spinner adapter over the shared mSparseArray; each row is inflated afresh from
     * item_device_type and bound through data binding with the entry at that index.
     */
    public class TestSpinnerAdapter implements SpinnerAdapter {
        private SparseArray<DataOfTheSelect> mArrayList;

        public TestSpinnerAdapter(SparseArray<DataOfTheSelect> dArrayList) {
            mArrayList = dArrayList;
        }

        @Override
        public int getCount() {
            return mArrayList.size();
        }

        /**
         * SparseArray.get looks up by key rather than index, so this returns null unless some key
         * equals the position, whereas getView uses valueAt.
         */
        @Override
        public Object getItem(int position) {
            return mArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_type, null);

            ItemDeviceTypeBinding binding = DataBindingUtil.bind(inflate);
            binding.setData(mArrayList.valueAt(position));
            return inflate;
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_type, null);

            ItemDeviceTypeBinding binding = DataBindingUtil.bind(inflate);
            binding.setData(mArrayList.valueAt(position));
            return inflate;
        }

        /**
         * Observers are not kept, so changes to mArrayList are not pushed to a view that registers
         * here.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }
    }

}
