/*
 * Lets the user pick a brand for the infrared device passed in the "data" extra, then opens the
 * next step for that brand. config loads the full brand list by sending an empty search, and
 * innitdata turns each search reply into pinyin-sorted items for the list and the letter side bar.
 * Tapping a brand stores its id and name on the shared InfMhardwaer object and calls Juge. The
 * model reply fills sechorderBeanList, and setFragemnt then opens either the model page or the
 * learning page. Both requests go to the same endpoint, and httpReturnSucceed tells them apart by
 * action and action type.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import et.song.adapter.AdapterBrandList;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.BrandModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import et.song.model.PYinItem;
import et.song.utils.PinYinUtils;
import et.song.utils.PinyinComparator;
import com.sahooz.library.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class BrandSelect extends BaseActivity {
    private ListView fBSelect_lV_content;//品牌列表
    private TextView fBSelect_tV_hint;
    private SideBar fBSelect_sBar_sort;
    private AdapterBrandList getBrandAdapter;
    private MHardware InfMhardwaer;

    /**
     * Models of the brand last tapped. Juge clears it before each request and the "New_model"
     * reply appends to it, so setFragemnt only sees the rows of one brand.
     */
    private List<BrandModel> sechorderBeanList = new ArrayList<>();
    private EditText ev_serch;

    @Override
    protected void handleIntent(Intent intent) {
        // Every later step reads and changes this object, so it must be present; config calls
        // getHardwareType on it straight away.
        this.InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.layou_brand_select);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.infrared_select_brand));
            // Only the type "红外空调" gets the right title button; any other type matches no case and
            // the title keeps just its text.
            String s = InfMhardwaer.getHardwareType();
            switch (s) {
                case "红外空调":
                if (mTitleBuilder != null) {
                    mTitleBuilder.setRightv(getString(R.string.a_key_learn));
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                    // The button hands the same InfMhardwaer to AKeyLearnFragment, which is
                    // started here as an activity.
                    mTitleBuilder.setRightTextOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(mContext, AKeyLearnFragment.class);
                        bundle.putSerializable("data", InfMhardwaer);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    });
                }
            }
        }

        fBSelect_tV_hint = (TextView) findViewById(R.id.fBSelect_tV_hint);
        fBSelect_sBar_sort = (SideBar) findViewById(R.id.fBSelect_sBar_sort);
        fBSelect_lV_content = (ListView) findViewById(R.id.fBSelect_lV_content);
        ev_serch = (EditText) findViewById(R.id.ev_serch);
        // The loading view is closed at the start of httpReturnSucceed when a reply arrives.
        showLoading();
        // An empty query asks for the unfiltered brand list; the reply is handled in
        // httpReturnSucceed under action type "SeachBrand".
        serachBrand("");
    }

    @Override
    protected void setListener() {
        // setListener uses the views looked up in config, so config has to run before it.
        fBSelect_lV_content.setOnItemClickListener(new BrandSelectListener());
        fBSelect_sBar_sort.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String s, int position) {
                fBSelect_tV_hint.setVisibility(View.VISIBLE);
                fBSelect_tV_hint.setText(s);

                // Only a position above -1 scrolls the list; otherwise just the hint bubble
                // changes. getBrandAdapter is assigned in innitdata, so the jump relies on a brand
                // list having been loaded.
                if (position > -1) {
                    // The section is the first character of the letter, e.g. 'B' for "B", and the
                    // list scrolls to the row the adapter returns for it.
                    int sct = getBrandAdapter.getPositionForSection(s.charAt(0));
                    fBSelect_lV_content.setSelection(sct);
                }
            }

            @Override
            public void onReset() {
                fBSelect_tV_hint.setVisibility(View.INVISIBLE);
            }
        });
//搜索品牌
        ev_serch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Every edit sends a new request. The trimmed text is sent only when
                    // AtyUtils.isStringNotEmpty accepts it; otherwise an empty query is sent, the
                    // same one config uses for the first load.
                    if (AtyUtils.isStringNotEmpty(s.toString().trim())) {
                        serachBrand(s.toString().trim());
                    } else {
                        serachBrand("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.nopinpai).setOnClickListener(new View.OnClickListener() {//没有品牌，自定义
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserSaveInfraredActivity.class);
                // The type on the shared InfMhardwaer object is renamed for the page opened here
                // and restored in onRestart, so a brand picked later keeps the original type.
                originalType = InfMhardwaer.getHardwareType();
                // Only "红外空调" is renamed; every other type reaches UserSaveInfraredActivity
                // unchanged.
                if (originalType.equals("红外空调")) {
                    InfMhardwaer.setHardwareType("红外自定义空调");
                }
                intent.putExtra("data", InfMhardwaer);
                startActivity(intent);
            }
        });
    }

    /**
     * Type saved just before the rename in the "nopinpai" click. It stays null until that click,
     * and onRestart does nothing while it is null.
     */
    private String originalType;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (originalType != null) {
            InfMhardwaer.setHardwareType(originalType);
        }
    }


    //点击获取品牌下面的数据
    protected void Juge(PYinItem data) {
        // The loading view is shown again because this ends in setFragemnt, which closes it once
        // the model reply is handled.
        showLoading();
        sechorderBeanList.clear();
        // The brand id that innitdata stored in the item's pos is sent as a string, together with
        // the hardware name, to ask for that brand's models.
        requestData("api/NewDeviceHandler.ashx", NetCountent.New_model_128(InfMhardwaer.getHardwareName(),
                data.getPos() + ""));
    }

    //搜索品牌
    protected void serachBrand(String seach) {
        // Each call makes a new request. Replies are not matched to the query that caused them, so
        // the list shows whichever search reply was handled last.
        requestData("api/NewDeviceHandler.ashx", NetCountent.SeachBrand_128(InfMhardwaer.getHardwareName(),
                seach));
    }

    // 返回品牌型号
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // Successful replies are split first by action "128" and then by action type; any other
        // action or type skips the local handling.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                switch (dHttpReturn.getS_actionType()) {
                    case "SeachBrand":
                    innitdata(dHttpReturn.getS_data());
                    break;
                    case "New_model":
                    // The model reply is an object whose "root" array holds one entry per model.
                    // Each entry becomes a BrandModel with its model name, row number and the
                    // hardware name as DeviceTypeID. For example, three entries in "root" give
                    // three BrandModel items and open the model page.
                    JSONObject object = JSON.parseObject(dHttpReturn.getS_data());
                    JSONArray array = object.getJSONArray("root");
                    for (int i = 0; i < array.size(); i++) {
                        BrandModel orderBean = new BrandModel();
                        JSONObject jsonObject = array.getJSONObject(i);
                        orderBean.DeviceTypeID = InfMhardwaer.getHardwareName();
                        orderBean.model = jsonObject.getString("model");
                        orderBean.row = jsonObject.getInteger("row");
                        sechorderBeanList.add(orderBean);
                    }
                    setFragemnt();
                    break;
                }
            }
        } else {
            // On failure only the "New_model" type is handled. The list was cleared in Juge and is
            // still empty, so setFragemnt opens the learning page; a failed search leaves the
            // current brand list as it is.
            switch (dHttpReturn.getS_actionType()) {
                case "New_model":
                setFragemnt();
                break;
            }
        }
        // The base class is called after the local handling for every reply.
        super.httpReturnSucceed(dHttpReturn);
    }


    //跳转到型号选择界面，没有型号时跳转到学习界面
    public void setFragemnt() {
        closeLoading();
        // Zero models opens BrandLearnActviry; one or more open ModelSelectAcvtity with the rows
        // passed alongside InfMhardwaer.
        if (sechorderBeanList != null && sechorderBeanList.size() == 0) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, BrandLearnActviry.class);
            bundle.putSerializable("data", InfMhardwaer);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, ModelSelectAcvtity.class);
            bundle.putSerializable("data", InfMhardwaer);
            // The cast holds because the field is created as an ArrayList and is only cleared,
            // never replaced.
            bundle.putSerializable("orderBeanList", (ArrayList) sechorderBeanList);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    // 品牌列表数据的处理。
    public void innitdata(String result) {
        try {
            List<PYinItem> data = new ArrayList<PYinItem>();
            // The search reply is a JSON array of objects with "brandName" and "brandId". A parse
            // failure is caught below, and that also closes the loading view.
            JSONArray array = JSON.parseArray(result);

            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String name = jsonObject.getString("brandName");
                String pinyin = "";

                // The name is turned into pinyin through three PinYinUtils steps, and names that
                // yield no pinyin are left out of the list.
                pinyin = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils
                        .getPinYin(name)));
                if (pinyin.length() > 0) {
                    Pattern pattern = Pattern.compile("[0-9]*");
                    // The pattern is tested on the first character only, so it is true just for a
                    // leading digit. Such brands are grouped under "#", while the rest keep their
                    // pinyin as the sort key; a name whose pinyin starts with "3" lands in "#".
                    boolean flag = pattern.matcher("" + pinyin.charAt(0)).matches();
                    if (flag) {
                        PYinItem sortModel = new PYinItem();
                        int pos = jsonObject.getInteger("brandId");
                        sortModel.setName(name);
                        sortModel.setPos(pos);
                        sortModel.setPyin("#");
                        data.add(sortModel);
                    } else {
                        PYinItem sortModel = new PYinItem();
                        int pos = jsonObject.getInteger("brandId");
                        sortModel.setName(name);
                        sortModel.setPos(pos);
                        sortModel.setPyin(pinyin);
                        data.add(sortModel);
                    }
                }
            }
            // A new adapter replaces the old one on every search reply, so the list always holds
            // the last handled result in sorted order.
            Collections.sort(data, new PinyinComparator());
            getBrandAdapter = new AdapterBrandList(mContext, data);
            fBSelect_lV_content.setAdapter(getBrandAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            closeLoading();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    class BrandSelectListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PYinItem item = (PYinItem) parent.getItemAtPosition(position);
            // The brand id goes into the hardware remark and the name into the brand, so the pages
            // opened by setFragemnt receive both on InfMhardwaer.
            InfMhardwaer.setHardwareRemark(item.getPos() + "");
            InfMhardwaer.setHardwareBrand(item.getName());
            Juge(item);
        }

    }
}
