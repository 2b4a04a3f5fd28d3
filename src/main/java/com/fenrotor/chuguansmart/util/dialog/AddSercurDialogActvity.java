/*
 * An activity shown for a security sensor identified by a "linkage" code. It reads the sensor kind
 * from the code's characters at index 2 and 3, then shows a matching title and icon. The next
 * button fetches the device-category catalogue from the server. When that reply arrives, it finds
 * the catalogue entry whose name and type match the sensor kind, loads the stored hardware for the
 * passed id and opens BindingMaster with both. The mHardware template filled in showHintDialog
 * links the display step to the matching step, so it has to be set before the reply is processed;
 * on destroy the current time is stored under the linkage code.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMaster;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.SP.SpUtilsForSecurTimes;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class AddSercurDialogActvity extends BaseActivity {

    private TextView bt_next;
    /**
     * Linkage code from the intent; its characters at index 2 and 3 pick the sensor kind, and the
     * whole code is the key for the stored timestamp.
     */
    private String linkage;
    /**
     * Hardware id used to look up the stored MHardware that is passed on to BindingMaster.
     */
    private String id;
    private ImageView iv_qr_ok;
    private TextView tv_title;
    /**
     * Catalogue parsed from the server reply: a list of groups, each holding ScrollItemBeans.
     */
    private List<ScrollBean> right;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

        // Either extra is null if the starter did not set it; a null or empty linkage makes config
        // close the activity.
        linkage=intent.getStringExtra("linkage");
        id=intent.getStringExtra("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_sercur);
    }

    @Override
    protected void config() {
        tv_title =findViewById(R.id.tv_title);

        bt_next =findViewById(R.id.bt_next);
        iv_qr_ok = findViewById(R.id.iv_qr_ok);

        // The close icon ends this activity through the shared activity controller.
        findViewById(R.id.ivDismis).setOnClickListener(view -> ActivityControlUtils.finishActivity(AddSercurDialogActvity.class));

        bt_next.setOnClickListener(view -> GetCatager());

        // Without a linkage code there is nothing to show, so the activity closes at once, and
        // onDestroy then writes no timestamp.
        if(AtyUtils.isStringNotEmpty(linkage)){
            showHintDialog();
        }else{
            ActivityControlUtils.finishActivity(AddSercurDialogActvity.class);

        }
    }
    public void GetCatager(){


        // Action "602" and type "GetAllData" are the values httpReturnSucceed checks to route the
        // reply to initData, so changing one here means changing the switch too.
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("602", "GetAllData");
        headerMap.put("Environment", "cg");
        headerMap.put("Language", DeviceUtils.getlanguge());
        headerMap.put("Entrance","Security");
        requestData("api/NewDeviceHandler.ashx", headerMap);

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed results, other actions or types, and an empty data string are all dropped without
        // any message.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "602":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetAllData":

                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                initData(dHttpReturn.getS_data());
                            }

                            break;

                    }


            }
        }

    }
    /**
     * Walks every group and every item, and an item matches only when both its hardware name and
     * type equal mHardware's. For example, a linkage with "04" at index 2–3 sets the name
     * "d_contact", so only catalogue items with that name and the same type qualify. Any
     * exception, including one from GetRight, is caught and printed, and the activity stays open.
     */
    private   void initData(String ss){
      try {
              right = DeviceUtils.GetRight(ss);
              if(right!=null){
                  if (right!=null){
                      for(int i = 0; i< right.size(); i++){

                          // mHardware is set only in showHintDialog; if it is null or lacks a name
                          // or type, no item can match.
                          if(mHardware!=null&&AtyUtils.isStringNotEmpty(mHardware.getHardwareName())&&AtyUtils.isStringNotEmpty(mHardware.getHardwareType())){

                              ScrollBean scrollBean = right.get(i);

                              if(scrollBean.ScrollItemBeans!=null){

                                  for(int j=0;j<scrollBean.ScrollItemBeans.size();j++){


                                      ScrollItemBean scrollItemBean = scrollBean.ScrollItemBeans.get(j);

                                      if(scrollItemBean!=null&&AtyUtils.isStringNotEmpty(scrollItemBean.getHardwareName())&&AtyUtils.isStringNotEmpty(scrollItemBean.getHardwertype())){
                                             if(scrollItemBean.getHardwareName().equals(mHardware.getHardwareName())&&scrollItemBean.getHardwertype().equals(mHardware.getHardwareType())){

                                                 // A null result (no stored device with this id)
                                                 // means no navigation, and the activity stays on
                                                 // screen.
                                                 MHardware hardware = DataBaseUtils.getInstance().loadModelByHardid(id);

                                                 if(hardware!=null){
                                                     Intent intent = new Intent(mContext, BindingMaster.class);
                                                     // The stored hardware goes under "data", next to the
                                                     // linkage code, the matched catalogue item and the
                                                     // sensor type string.
                                                     intent.putExtra("data", hardware);
                                                     intent.putExtra("linkageData", linkage);
                                                     intent.putExtra("ScrollItemBean", scrollItemBean);
                                                     intent.putExtra("hardwareType", mHardware.getHardwareType());
                                                     ActivityControlUtils.startActivity(intent);
                                                     finish();
                                                 }

                                             }
                                      }


                                  }

                              }


                          }





                      }
                  }




               }
            }catch (Exception e){

              e.printStackTrace();

      }

    }
    /**
     * Template holding only the expected hardware name and type for the sensor kind; it is null
     * until showHintDialog runs.
     */
    MHardware mHardware;

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(AtyUtils.isStringNotEmpty(linkage)){
            // The time in epoch milliseconds is stored under the linkage code itself each time the
            // activity is destroyed with a non-empty code.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            SpUtilsForSecurTimes.putData(mContext,linkage,timeInMillis);

        }

    }

    public void  showHintDialog(){

        if(AtyUtils.isStringNotEmpty(linkage)){


            // A fresh template on each call, so a repeated call keeps nothing from an earlier
            // sensor kind.
            mHardware = MHardware.getNullInstance();

            // The code must have at least four characters, since a shorter one throws
            // StringIndexOutOfBoundsException, which nothing here catches. For example, "AB03CD"
            // gives "03", which selects the "if_people" case.
            String substring = linkage.substring(2, 4);
            // A code not listed here leaves the layout's title and the name and type that
            // getNullInstance supplied.
            switch (substring){

                case "01":
                    tv_title.setText(mContext.getString(R.string.txt_menci2)+mContext.getString(R.string.txt_newcategory20));
                    mHardware.setHardwareName("p_smog");
                    mHardware.setHardwareType("烟雾感应");
                    break;

                case "02":
                    tv_title.setText(mContext.getString(R.string.txt_menci2)+mContext.getString(R.string.txt_newcategory21));
                    mHardware.setHardwareName("p_gas");
                    mHardware.setHardwareType("煤气感应");

                    break;
                case "03":

                    mHardware.setHardwareName("if_people");
                    mHardware.setHardwareType("人体感应");
                    tv_title.setText(mContext.getString(R.string.txt_menci2)+mContext.getString(R.string.txt_newcategory19));

                    break;

                case "04":
                    mHardware.setHardwareName("d_contact");
                    mHardware.setHardwareType("门磁感应");
                    tv_title.setText(mContext.getString(R.string.txt_menci2)+mContext.getString(R.string.txt_newcategory18));
                    break;

                case "05":
                    mHardware.setHardwareName("p_water");
                    mHardware.setHardwareType("水浸感应");
                    tv_title.setText(mContext.getString(R.string.txt_menci2)+mContext.getString(R.string.txt_newcategory22));
                    break;

                case "06":
                    mHardware.setHardwareName("p_card");
                    mHardware.setHardwareType("插卡感应");
                    tv_title.setText(mContext.getString(R.string.txt_menci2)+mContext.getString(R.string.txt_newcategory35));

                    break;


            }


            // The icon is looked up from the template; a null result leaves the layout's default
            // image.
            ScrollItemBean color = HardInfoGet.getNewSignColor(mContext,mHardware);

            if(color!=null){


                iv_qr_ok.setImageResource(color.picid);
             }



        }


    }
}
