/*
 * Lets the user choose a model for the hardware passed in, then opens the next setup screen. The
 * launching screen supplies the model list and an MHardware. ModelTask turns each model into a
 * PYinItem on a background thread, sorts the items and attaches the adapter. The Wach watcher
 * sends every edit of the search box to GotoSech, which rebuilds the adapter's data. A list click
 * writes the item's position into the hardware and opens SaveInfraredActivity. The other two exits
 * restore the remark the hardware arrived with before passing it on.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import et.song.adapter.AdapterBrandList;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.BrandModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import et.song.model.PYinItem;
import et.song.utils.PinYinUtils;
import et.song.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 品牌选择
 */
public class ModelSelectAcvtity extends BaseActivity {


    /**
     * 品牌数据
     */
    private ArrayList<BrandModel> orderBeanList = new ArrayList<>();
    private EditText ev_serch;
    private ListView fBSelect_lV_content;
    /**
     * The remark the hardware arrived with. A list click overwrites the remark with a position, so
     * the other exits copy this value back before passing the hardware on.
     */
    private String IRBrandIndex;
    private MHardware InfMhardwaer;


    @Override
    protected void handleIntent(Intent intent) { // 获取传递的对象
        Bundle bundle = intent.getExtras();
        // Both extras are used without null checks, so the launching screen must put the model
        // list under "orderBeanList" and an MHardware under "data".
        orderBeanList = bundle.getParcelableArrayList("orderBeanList");
        InfMhardwaer = (MHardware) bundle.getSerializable("data");
        IRBrandIndex = InfMhardwaer.getHardwareRemark();


    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_model_select);
        fBSelect_lV_content = findViewById(R.id.fBSelect_lV_content);
        ev_serch = findViewById(R.id.ev_serch);
    }

    /**
     * Stays null until ModelTask ends with at least one item; until then GotoSech changes nothing
     * on screen.
     */
    private AdapterBrandList mAdapter = null;

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(InfMhardwaer.getHardwareBrand());
            // Only the "红外空调" type gets the right-hand title action, which opens
            // AKeyLearnFragment.
            switch (InfMhardwaer.getHardwareType()) {
                case "红外空调": {
                    if (mTitleBuilder != null) {
                        mTitleBuilder.setRightv(getString(R.string.a_key_learn));
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                        mTitleBuilder.setRightTextOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(mContext, AKeyLearnFragment.class);
                            InfMhardwaer.setHardwareRemark(IRBrandIndex);
                            bundle.putSerializable("data", InfMhardwaer);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
                    }

                    break;
                }

            }
        }
        // A new load starts only if there is none or the last one has finished, so a repeated
        // config call cannot run two loads at once.
        if (mModelTask == null || mModelTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            mModelTask = new ModelTask();
            mModelTask.execute();
        }
        findViewById(R.id.nopinpai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, BrandLearnActviry.class);
                // Puts back the original remark, because an earlier list click may have replaced
                // it with a position.
                InfMhardwaer.setHardwareRemark(IRBrandIndex);
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void setListener() {
        ev_serch.addTextChangedListener(new Wach());

        fBSelect_lV_content.setOnItemClickListener((parent, view, position, id) -> {

            PYinItem selectbrand = (PYinItem) parent.getItemAtPosition(position);
            // The position goes into both remark and temp. For types other than generic infrared
            // or RF, SaveInfraredActivity sends these two fields as brand index and brand
            // position.
            InfMhardwaer.setHardwareRemark("" + selectbrand.getPos());
            InfMhardwaer.setHardwareTemp("" + selectbrand.getPos());

            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, SaveInfraredActivity.class);

            bundle.putSerializable("data", InfMhardwaer);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * 搜索品牌
     *
     * @param searchtext
     */
    public void GotoSech(String searchtext) {


        // Empty or whitespace-only text (see the trim in Wach) rebuilds the full list. Like the
        // list built in ModelTask, this list is sorted.
        if (TextUtils.isEmpty(searchtext)) {//无搜索时要给适配器填充全部数据
            ArrayList<PYinItem> listall = new ArrayList<>();
            for (int i = 0; i < orderBeanList.size(); i++) {
                try {
                    // An entry whose derived string is empty is dropped, and one whose conversion
                    // throws is logged and skipped, so the list can be shorter than orderBeanList.
                    String PYs = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils.getPinYin(orderBeanList.get(i).model)));
                    if (PYs.length() > 0) {
                        // The pattern is tested on one character, so it matches only a digit: a
                        // derived string "5ABC" is filed under "#", while "ABC" is kept as the
                        // section.
                        Matcher isNum = Pattern.compile("[0-9]*").matcher("" + PYs.charAt(0));
                        if (isNum.matches())//是数字
                        {
                            listall.add(new PYinItem(orderBeanList.get(i).model, "#", orderBeanList.get(i).row));
                        } else {
                            listall.add(new PYinItem(orderBeanList.get(i).model, PYs, orderBeanList.get(i).row));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            Collections.sort(listall, new PinyinComparator());
            // If the rebuilt full list is empty, the adapter keeps whatever it showed before.
            if (mAdapter != null && listall.size() > 0) {
                mAdapter.setdata(listall);
                mAdapter.notifyDataSetChanged();
            }


        } else {//有搜索 则给适配器填充搜索的数据
            // Matches keep the order of orderBeanList and are not sorted.
            ArrayList<PYinItem> listSech = new ArrayList<>();
            // The query and each model name both pass through JsonUtils.getstring before the
            // substring test, so they are compared in the same form.
            String temp_input = JsonUtils.getstring(searchtext);
            for (int i = 0; i < orderBeanList.size(); i++) {

                if (JsonUtils.getstring(orderBeanList.get(i).getModel()).contains(temp_input)) {
                    try {
                        String PYs = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils.getPinYin(orderBeanList.get(i).model)));
                        if (PYs.length() > 0) {
                            Matcher isNum = Pattern.compile("[0-9]*").matcher("" + PYs.charAt(0));
                            if (isNum.matches())//是数字
                            {
                                listSech.add(new PYinItem(orderBeanList.get(i).model, "#", orderBeanList.get(i).row));
                            } else {
                                listSech.add(new PYinItem(orderBeanList.get(i).model, PYs, orderBeanList.get(i).row));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // An empty result clears the previously shown items.
            if (mAdapter != null) {
                mAdapter.setdata(listSech);
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling a load that is still running means onPostExecute is not called, so the list
        // is not touched after the screen is gone.
        if (mModelTask != null && !mModelTask.isCancelled()) {
            mModelTask.cancel(true);
        }

    }

    private ModelTask mModelTask = null;

    /**
     * Builds the same entries as GotoSech, off the main thread. It then sorts them on the main
     * thread and creates the adapter; showLoading and closeLoading bracket the run.
     */
    class ModelTask extends AsyncTask<String, Boolean, Boolean> {
        ArrayList<PYinItem> items = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Boolean doInBackground(String... strings) {


            for (int i = 0; i < orderBeanList.size(); i++) {


                try {
                    String PYs = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils.getPinYin(orderBeanList.get(i).model)));
                    if (PYs.length() > 0) {
                        Matcher isNum = Pattern.compile("[0-9]*").matcher("" + PYs.charAt(0));
                        if (isNum.matches())//是数字
                        {
                            items.add(new PYinItem(orderBeanList.get(i).model, "#", orderBeanList.get(i).row));
                        } else {
                            items.add(new PYinItem(orderBeanList.get(i).model, PYs, orderBeanList.get(i).row));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The value is ignored; onPostExecute checks items instead.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean a) {

            closeLoading();
            //初始化列表
            if (!items.isEmpty()) {
                Collections.sort(items, new PinyinComparator());
                mAdapter = new AdapterBrandList(mContext, items);
                fBSelect_lV_content.setAdapter(mAdapter);
            }


        }
    }

    /**
     * Only afterTextChanged acts: it trims the text and searches, and any exception from the
     * search is logged rather than passed on.
     */
    class Wach implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            try {

                GotoSech(s.toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
