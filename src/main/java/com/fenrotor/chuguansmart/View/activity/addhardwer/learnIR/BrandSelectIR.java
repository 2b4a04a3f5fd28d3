/*
 * Lists the brands for an infrared device type so the user can pick one and continue to
 * BindingMaster. The type of the device in the "data" extra is turned into a typeId, which config
 * sends in a "239"/"getRFBrand" request. The JSON array in the reply is converted to pinyin items,
 * filtered, sorted and shown in the list. The ll_no row skips brand choice and goes to
 * IRAdd_SerchAlready or IRSerch, depending on whether a value is stored under the hardware id.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import et.song.adapter.AdapterBrandList;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMaster;
import com.fenrotor.chuguansmart.bean.BrandModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import et.song.model.PYinItem;
import et.song.utils.PinYinUtils;
import et.song.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class BrandSelectIR extends BaseActivity{

    /**
     * Filled with one entry per brand in the reply; the list shown on screen is built separately
     * in innitdata.
     */
    private List<BrandModel>  sechorderBeanList=new ArrayList<BrandModel>();

    private ListView fBSelect_lV_content;

    /**
     * mS_type is the hardware type, and typeId is the numeric type sent with the brand request.
     */
    private String mS_type,mS_moduleId,typeId;
    private MHardware InfMhardwaer;
    private ScrollItemBean scrollItemBean;

    private AdapterBrandList getBrandAdapter;
    private LinearLayout ll_no;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean= (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        InfMhardwaer=( MHardware) intent.getSerializableExtra("data");
        // The intent must carry "data", because its type is read at once.
        mS_type=InfMhardwaer.getHardwareType();

        // typeId is set in two passes. Whenever the second chain matches, it overrides the value
        // set here, except that the lamp controller keeps its 8. A type matching neither leaves
        // typeId null, and it is sent that way.
        if (mS_type.equals("灯具控制器")){
            typeId="8";
        }else if (mS_type.contains("机械手控制器")){
            typeId="9";
        }

        // Most tests here use contains(), so any other type containing "灯" takes this first branch.
        if (mS_type.contains("灯")&&!mS_type.equals("灯具控制器")){
            typeId="4";
        }else if (mS_type.contains("插座")){
            typeId="2";
        }else if (mS_type.contains("窗帘")){
            typeId="3";
        }else if (mS_type.contains("开关")){
            typeId="1";
        }else if (mS_type.contains("开窗器")){
            typeId="5";
        }else if (mS_type.contains("晾衣架")){
            typeId="6";
        }else if (mS_type.equals("卷帘控制器")) {
            typeId = "7";
        }else if (mS_type.equals("机械手控制器")){
            typeId = "9";
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_brandselectir);
        fBSelect_lV_content =  findViewById(R.id.fBSelect_lV_content);
        ll_no =  findViewById(R.id.ll_no);
    }

    @Override
    protected void config() {
        // A hardware model containing "1g" hides the ll_no row; a null or empty model leaves it
        // shown.
        if (AtyUtils.isStringNotEmpty(InfMhardwaer.getHardwareModel())&&InfMhardwaer.getHardwareModel().contains("1g")){
            ll_no.setVisibility(View.GONE);
        }
        // typeId is already set here, because handleIntent computed it.
        sentgethttp();
    }

    @Override
    protected void setListener() {
        fBSelect_lV_content.setOnItemClickListener(new BrandSelectListener());
    }

    @OnClick(R.id.ll_no)
    public void onViewClicked() {
        // Any non-empty value stored under the hardware id sends the user to IRAdd_SerchAlready
        // instead of IRSerch.
        String s = (String) SpUtilsIr.getData(mContext,InfMhardwaer.getHardwareId() , "");
        if (AtyUtils.isStringNotEmpty(s)){
            Intent intent = new Intent(mContext, IRAdd_SerchAlready.class);
            intent.putExtra("data", InfMhardwaer);
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, IRSerch.class);
            intent.putExtra("data", InfMhardwaer);
            mContext.startActivity(intent);
        }
    }

    protected void sentgethttp() {
        showLoading();
        Map mlHashMap = DeviceUtils.getHeaderMap("239", "getRFBrand");
        mlHashMap.put("typeId", typeId);
        requestData("api/NewDeviceHandler.ashx", mlHashMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn != null && dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "239":
                    // Replies that are empty, have a different action or a different action type
                    // are ignored.
                    if (!TextUtils.isEmpty(dHttpReturn.getS_data())){
                        switch (dHttpReturn.getS_actionType()){
                            case "getRFBrand":
                                JSONArray jsonArray= JSON.parseArray(dHttpReturn.getS_data());
                                for (int i=0;i<jsonArray.size();i++){
                                    BrandModel sBeanRemoteControl=new BrandModel();
                                    JSONObject data= jsonArray.getJSONObject(i);
                                    sBeanRemoteControl.DeviceTypeID=mS_type;
                                    sBeanRemoteControl.model=data.getString("cnName");
                                    sBeanRemoteControl.row=data.getInteger("id");
                                    sechorderBeanList.add(sBeanRemoteControl);
                                }
                                // The reply string is parsed again here to build the displayed
                                // pinyin list.
                                innitdata(dHttpReturn.getS_data());
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Converts each brand's cnName to pinyin, trims it and applies homophone replacement, sorts
     * the items with PinyinComparator and sets them as the list adapter. An item's pos holds the
     * brand id from the reply. Any exception is printed and closes the loading indicator.
     */
    public void innitdata(String data){
        ArrayList<PYinItem> listadapter=new ArrayList<>();
        try {
            JSONArray jsonArray= JSON.parseArray(data);
            for (int i=0;i<jsonArray.size();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String cnName = jsonObject.getString("cnName");
                String pyString = PinYinUtils.getPinYin(cnName);
                String pyString3 = PinYinUtils.subPinYin(pyString);//字符串截取
                String pyString2 = PinYinUtils.PinYinHomophonic(pyString3);//替换多音字
                // The one-character string matches "[0-9]*" only when it is a digit. Brands whose
                // pinyin is empty or starts with a digit are therefore left out of the list.
                if (pyString2.length()>0&&!Pattern.compile("[0-9]*").matcher(pyString2.charAt(0)+"").matches()){
                    PYinItem bean = new PYinItem();
                    int id = jsonObject.getInteger("id");
                    bean.setName(cnName);
                    bean.setPos(id);
                    bean.setPyin(pyString2);
                    listadapter.add(bean);
                }
            }
            Collections.sort(listadapter, new PinyinComparator());
            getBrandAdapter= new AdapterBrandList(mContext, listadapter);
            fBSelect_lV_content.setAdapter(getBrandAdapter);
        }catch (Exception e){
            e.printStackTrace();
            closeLoading();
        }
    }

    /**
     * 品牌监听
     **/

    class BrandSelectListener implements AdapterView.OnItemClickListener {

        /**
         * Opens BindingMaster with the device, its type, the ScrollItemBean and the name of the
         * chosen brand.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Items come from AdapterBrandList, so each is a PYinItem built in innitdata.
            final PYinItem model = (PYinItem) adapterView.getItemAtPosition(i);
            Intent intent = new Intent(mContext, BindingMaster.class);
            intent.putExtra("data", InfMhardwaer);
            intent.putExtra("hardwareType", mS_type);
            intent.putExtra("ScrollItemBean", scrollItemBean);
            intent.putExtra("hardwareBrand", model.getName());//设备品牌
            ActivityControlUtils.startActivity(intent);
        }
    }
}
