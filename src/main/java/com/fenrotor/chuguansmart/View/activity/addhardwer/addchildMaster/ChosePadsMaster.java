/*
 * Lets the user pick a pad host from the local database to attach a Bluetooth device to. The
 * server is queried twice. A GetAddShowByModel request at startup fills the header texts. A
 * firmware query on item click decides whether to continue. Both replies arrive in
 * httpReturnSucceed, keyed by action "602" or "126". On a passing firmware check the screen opens
 * the bind or fast-add screen and finishes.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.BtSearcherModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.BindingBTModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.FastAddBlueDeviceActivity;
import com.fenrotor.chuguansmart.bean.AddShowModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.LayoutChosemasterBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class ChosePadsMaster extends MqttBaseActivity<LayoutChosemasterBinding> {

    private TextView tvTitle;
    private BtSearcherModel btSearcherModel;
    private ScrollItemBean scrollItemBean;
    private Myadapter myadapter;
    private List<MHardware> mHardwares;
    private MHardware mHardware;
    /**
     * Device identifier sent with GetAddShowByModel and passed to the instructions page; stays
     * empty when neither extra is present.
     */
    private String Discern="";

    @Override
    protected void handleIntent(Intent intent) {
        btSearcherModel = (BtSearcherModel) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        if(btSearcherModel!=null){
            Discern=btSearcherModel.getDeviceType();
        }
        // Checked second, so the scroll item's value wins when both extras are present.
        if(scrollItemBean!=null){
            Discern=scrollItemBean.getDiscern();
        }
    }

    @Override
    protected void config() {
        setTitleText(R.string.newaddhard36);
        tvTitle = findViewById(R.id.tvTitle);
        mHardwares = DataBaseUtils.getInstance().loadPads();
        myadapter = new Myadapter(R.layout.item_count_more, mHardwares);
        binding.rcName.setAdapter(myadapter);
        tvTitle.setText(getString(R.string.chosePads2));
        if (AtyUtils.isListNotEmpty(mHardwares)) {
            findViewById(R.id.ll_nomaster).setVisibility(View.GONE);
        }
        binding.tvShuoming.setText(getString(R.string.newaddhard24));

        // The reply is handled under action "602" with type "GetAddShowByModel".
        GetAddShowByModel();
    }

    public void GetAddShowByModel(){
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddShowByModel(Discern));
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            // Kept in a field because the "126" reply handler reads it; a second tap before the
            // reply arrives replaces it.
            mHardware = myadapter.getItem(position);
            //判断是否显示固件可升级
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));

        });

        binding.tvShuoming.setOnClickListener(tttt -> {
            Intent intent = new Intent(mContext, HardUserLable.class);
            intent.putExtra("Discern", Discern);
            ActivityControlUtils.startActivity(intent);
        });

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn data) {
        super.httpReturnSucceed(data);
        // A failed result from either request shows the offline toast.
        if (data.isB_result()) {
            switch (data.getS_action()) {
                case "126": {
                    try {
                        if (AtyUtils.isStringNotEmpty(data.getS_data())) {
                            // The version string loses its first character and is parsed as a
                            // number. For example, "V100" gives 100, which is below 101, so a
                            // dialog asks for newer firmware and the screen stays put. A value
                            // that cannot be parsed throws NumberFormatException, caught below, so
                            // nothing opens.
                            if (mHardware.getHardwareName().equals(MqttModelFullName.MQPds1g.getModelFullName())) {
                                String version_Old = JsonUtils.getValue(data.getS_data(), "hardwareVersion");
                                if (Float.parseFloat(version_Old.substring(1)) < 101) {
                                    DialogUtils.dialogIkowe(mContext, "", getString(R.string.need_new_version),null);
                                    return;
                                }
                            }
                            if (mHardware.getHardwareName().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName())) {
                                String version_Old = JsonUtils.getValue(data.getS_data(), "hardwareVersion");
                                if (Float.parseFloat(version_Old.substring(1)) < 101) {
                                    DialogUtils.dialogIkowe(mContext, "", getString(R.string.need_new_version),null);
                                    return;
                                }
                            }
                            // Coming from a Bluetooth search, the chosen host id is stored on the
                            // searched model before binding. Otherwise the host and every original
                            // extra go to FastAddBlueDeviceActivity.
                            if (btSearcherModel!=null){
                                btSearcherModel.setHardwareBindHostId(mHardware.getHardwareId());
                                ActivityControlUtils.startActivity(new Intent(mContext, BindingBTModuleActivity.class).putExtra("data", btSearcherModel));
                            }else {
                                ActivityControlUtils.startActivity(new Intent(mContext, FastAddBlueDeviceActivity.class).putExtra("data", mHardware).putExtras(getIntent()));
                            }
                            // Closes this picker so going back from the next screen skips it; when
                            // s_data is empty nothing opens and the screen stays.
                            finish();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case "602": {
                    switch (data.getS_actionType()) {
                        case "GetAddShowByModel": {
                            // Fills the header title and subtitle with the texts the server
                            // returns for Discern.
                            AddShowModel addShowModel = JsonUtils.parseObject(data.getS_data(), AddShowModel.class);
                            binding.tvTitle.setText(addShowModel.getMainTitle());
                            binding.tvSubtitle.setText(addShowModel.getSubtitle());
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            ToastUtils.show(getText(R.string.device_is_offline));
        }
    }

    /**
     * Plain list adapter showing room and nickname; taps are caught by setOnItemClickListener on
     * the whole row.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MHardware item) {
            holder.setText(R.id.text_content, String.format(getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));
        }
    }

}
