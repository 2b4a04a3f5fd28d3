/*
 * Lets the user choose which pads of one model receive the notification task. It loads the user's
 * homes first, then the pad devices, and only then builds two lists. One holds the pads already
 * named in the model's pads list; the other holds the remaining pads of that model that can still
 * be added. Tapping a row moves it between the lists. The next-step button writes the chosen pads
 * back into the model, each tagged with the current holder, and then opens HotelBroadcastWord.
 */
package com.fenrotor.chuguansmart.View.fragment.task.hotel;

import android.content.Intent;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutHotelpadchoseactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelPadChoseActivity extends MqttBaseActivity<LayoutHotelpadchoseactivityBinding> {

    /**
     * Chosen pads, shown with the delete icon. It stays null until the pad list has loaded.
     */
    private HotelPadsAdapter hotelPadsAdapterAdd;
    /**
     * Pads that can still be chosen, shown with the add icon.
     */
    private HotelPadsAdapter hotelPadsAdapter;
    private  HotelTaskeVocieModel hotelTaskeVocieModel;
    private ArrayList<MHardware> addMhardwareList;
    private ArrayList<Home> home;
    private ArrayList<MHardware> canAddMhardwareList;

    @Override
    protected void handleIntent(Intent intent) {
        hotelTaskeVocieModel = (HotelTaskeVocieModel) intent.getSerializableExtra("hotelTaskeVocieModel");
    }

    @Override
    protected void config() {
        setTitleText(R.string.newaddhard36);
        if (null != mTitleBuilder) {
            mTitleBuilder.setRightVISIBLE();
            mTitleBuilder.setRightv(getString(R.string.next_step));
            mTitleBuilder.setRightTextOnClickListener(v -> {
                // Ignores the tap until setUi has built the adapters.
                if (null == hotelPadsAdapterAdd) {
                    return;
                }
                // Rebuilds the model's pads from scratch. Pads removed here drop out, and an empty
                // selection gives an empty list.
                ArrayList<HotelPadsModel> HotelPadsModels = new ArrayList<>();
                for (int i = 0; i < hotelPadsAdapterAdd.getData().size(); i++) {
                    MHardware mHardware = hotelPadsAdapterAdd.getData().get(i);
                    HotelPadsModel hotelPadsModel = new HotelPadsModel();
                    hotelPadsModel.setDevice(mHardware.getHardwareId());
                    hotelPadsModel.setUser(DemoApp.getInstance().holder);
                    HotelPadsModels.add(hotelPadsModel);
                }
                hotelTaskeVocieModel.setPads(HotelPadsModels);
                ActivityControlUtils.startActivity(new Intent(mContext,HotelBroadcastWord.class).putExtra("hotelTaskeVocieModel",hotelTaskeVocieModel));
            });
        }
        GetHomeLiist();
    }
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                // The two requests are chained, and the pad request is sent only after the homes
                // arrive. This way home is already set when setUi passes it to the adapters, whose
                // rows look up each pad's home name.
                case "getAllHomeByUser":
                    home = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                    requestData("api/NewDeviceHandler.ashx", NetCountent.GetPadsByUser());
                    break;
                case "GetPadsByUser":
                    setUi(dHttpReturn.getS_data());
                    break;
            }
        }
    }

    @Override
    protected void setListener() {
    }


    public void GetHomeLiist() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }
    public void setUi(String s_data){
        addMhardwareList = new ArrayList<>();
        canAddMhardwareList = new ArrayList<>();
       List<MHardware> list= AnnotationUtils.MqttDevicePareToTcp(s_data);
        if(null!=list&&list.size()>0){
           for(MHardware mHardware:list){
               // Only hardware whose name equals the MQPds1g model's full name is offered. A pad
               // is preselected when its id equals the device of any entry already in the model's
               // pads.
               if (mHardware.getHardwareName().equals(MqttModelFullName.MQPds1g.getModelFullName())) {
                   canAddMhardwareList.add(mHardware);
                   if(AtyUtils.isListNotEmpty(hotelTaskeVocieModel.getPads())){
                           for(int i=0;i<hotelTaskeVocieModel.getPads().size();i++){
                               HotelPadsModel hotelPadsModel=hotelTaskeVocieModel.getPads().get(i);
                               if(mHardware.getHardwareId().equals(hotelPadsModel.getDevice())){
                                   addMhardwareList.add(mHardware);
                               }
                           }
                   }
               }
           }
        }
        // Preselected pads are taken out of the available list. For example, pads A, B and C with
        // B already in the model give chosen [B] and available [A, C].
        for(MHardware mHardware:addMhardwareList){
            canAddMhardwareList.remove(mHardware);
        }
        hotelPadsAdapter = new HotelPadsAdapter(canAddMhardwareList,false,home);
        hotelPadsAdapterAdd = new HotelPadsAdapter(addMhardwareList,true,home);
        binding.recyclerView.setAdapter(hotelPadsAdapter);
        binding.addRecyclerView.setAdapter(hotelPadsAdapterAdd);
        // Tapping a row moves it to the other list and refreshes both adapters. With chosen [B]
        // and available [A, C], tapping A gives chosen [B, A] and available [C].
        hotelPadsAdapter.setOnItemClickListener((adapter, view, position) -> {
            addMhardwareList.add(canAddMhardwareList.get(position));
            canAddMhardwareList.remove(position);
            hotelPadsAdapterAdd.notifyDataSetChanged();
            hotelPadsAdapter.notifyDataSetChanged();

        });
        hotelPadsAdapterAdd.setOnItemClickListener((adapter, view, position) -> {
            canAddMhardwareList.add(addMhardwareList.get(position));
            addMhardwareList.remove(position);
            hotelPadsAdapterAdd.notifyDataSetChanged();
            hotelPadsAdapter.notifyDataSetChanged();
        });
    }
}
