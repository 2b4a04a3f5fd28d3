/*
 * Collects a device SN typed by the user, shows it one character per box and checks it with the
 * server. On success it opens BindingMasterRfSwitchActivity with the typed code as hardwareRemark.
 * The list number holds nine box texts that the adapter shows, and every text change rebuilds it
 * from the input. The next button is enabled only while at least nine characters are present. A
 * second button skips typing and opens AirierSnMoreActivity to pick a reserved code, forwarding
 * the same extras, so both paths end at the same binding screen.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import cn.telnelix.Base.MqttBaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.LayoutBindsnairieractivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;

public class BindSnAirierActivity extends MqttBaseActivity<LayoutBindsnairieractivityBinding> {
    /**
     * Holds nine display slots, one per box, each blank when no character fills it; the adapter
     * shows this very list.
     */
    private ArrayList<String> number;
    /**
     * A scratch list of the non-empty single characters of the current input, rebuilt on every
     * change.
     */
    private ArrayList<String> numbers;
    private Myadapter myadapter;
    @Override
    protected void config() {
        number = new ArrayList<>();
        numbers = new ArrayList<>();
        // The nine slots match the nine-character threshold in the text watcher.
        for (int i = 0; i < 9; i++) {
            number.add( "");
        }
        myadapter = new Myadapter(number);

        binding.rcName.setAdapter(myadapter);
    }

    @Override
    protected void setListener() {
        binding.evSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every slot is blanked first so that deleted characters disappear from the boxes.
                for (int i = 0; i < number.size(); i++) {
                    number.set(i, "");
                }
                numbers.clear();
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evSn))){
                    // Splitting on the empty pattern yields one string per character, and the
                    // check below drops any empty piece. For example, "AB3" fills the first three
                    // slots with A, B and 3 and leaves six blank.
                    String[] split = AtyUtils.getText(binding.evSn).split("");
                    for (int i = 0; i < split.length; i++) {
                        if (AtyUtils.isStringNotEmpty(split[i])){
                           numbers.add(split[i]);
                        }
                    }
                    if (!numbers.isEmpty()){
                        for (int i = 0; i < numbers.size(); i++) {
                            number.set(i,numbers.get(i));
                        }
                    }
                }
                // Because the test is "more than 8", nine or more characters enable the button.
                if (numbers.size() > 8){
                    binding.btnNext.setEnabled(true);
                }else {
                    binding.btnNext.setEnabled(false);
                }
                myadapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnNext.setOnClickListener(view -> {
            showLoading();
            // Sends the typed text unchanged, and the answer arrives in httpReturnSucceed.
            requestData("api/NewDeviceHandler.ashx", NetCountent.CheckIsExist_SN(AtyUtils.getText(binding.evSn)));
        });
        binding.btnNext1.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AirierSnMoreActivity.class);
            // Forwards this screen's extras so AirierSnMoreActivity receives the "data" host it
            // sends commands to.
            intent.putExtras(getIntent());
            ActivityControlUtils.startActivity(intent);
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()){
                case "604":
                    switch (dHttpReturn.getS_actionType()){
                        // Only a successful reply with action "604" and this type moves on. The
                        // typed text, not a server value, becomes hardwareRemark.
                        case "CheckIsExist_SN":
                            Intent intent = new Intent(mContext, BindingMasterRfSwitchActivity.class);
                            intent.putExtras(getIntent());
                            intent.putExtra("hardwareRemark",AtyUtils.getText(binding.evSn));
                            ActivityControlUtils.startActivity(intent);
                            break;
                    }
            }
        }
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
    public class Myadapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Myadapter(List<String> data) {
            super(R.layout.item_airer_sn, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_te, item);
        }
    }
}
