/*
 * Shows the guide screen for adding a device model and moves the user to pad selection once they
 * confirm a reset. The ScrollItemBean from the intent supplies a discern value. When that value is
 * non-empty, config requests the add-show data. httpReturnSucceed then fills the title, subtitle,
 * picture, button label, confirm text and an optional fast-reset link from the AddShowModel it
 * parses. The IsReset flag is flipped by the check row and gates the save button.
 */
package cn.telnelix.ui.addhardwer;

import android.content.Intent;
import android.view.View;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChosePadsMaster;
import com.fenrotor.chuguansmart.bean.AddShowModel;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.ActivityAddModuleBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogLampFastReset;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

public class BtHardwerModuleActivity extends MqttBaseActivity<ActivityAddModuleBinding> {
    /**
     * Starts false. Each tap on llCheck flips it, and the save button ignores taps until it is
     * true.
     */
    private boolean IsReset;
    private AddShowModel addShowModel;
    private DialogLampFastReset dialogLampFastReset;
    private ScrollItemBean scrollItemBean;

    @Override
    protected void handleIntent(Intent intent) {
        // Stays null when the extra is absent; config skips its request in that case.
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void config() {

        binding.tvShuoming.setVisibility(View.VISIBLE);
        // Once the check row is ticked, every extra of the incoming intent is forwarded to
        // ChosePadsMaster. This screen then finishes, so going back does not land here again.
        findViewById(R.id.fDIY_save).setOnClickListener(v -> {
            if (!IsReset) {
                return;
            }
            ActivityControlUtils.startActivity(new Intent(mContext, ChosePadsMaster.class).putExtras(getIntent()));
            finish();
        });

        // With no bean or an empty discern value, no request is sent and the views keep their
        // layout defaults.
        if (scrollItemBean != null && AtyUtils.isStringNotEmpty(scrollItemBean.getDiscern())) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddShowByModel(scrollItemBean.getDiscern()));
        }
    }

    @Override
    protected void setListener() {
        binding.tvShuoming.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HardUserLable.class);
            intent.putExtra("Discern", scrollItemBean.getDiscern());
            ActivityControlUtils.startActivity(intent);
        });
        binding.llCheck.setOnClickListener(v -> {
            // Ticked shows the chosen icon and hides ivTop; unticking restores both.
            IsReset = !IsReset;
            if (IsReset) {
                binding.picCheck.setImageResource(R.mipmap.pic_chose);
                binding.ivTop.setVisibility(View.GONE);
            } else {
                binding.ivTop.setVisibility(View.VISIBLE);
                binding.picCheck.setImageResource(R.mipmap.pic_nochose);
            }
        });
        binding.tvFastReset.setOnClickListener(v -> {
            // The dialog is built on the first tap and the same instance is reused on later taps.
            if (dialogLampFastReset == null) {
                dialogLampFastReset = new DialogLampFastReset(mContext);
            }
            dialogLampFastReset.showDialog();
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only action "602" with type "GetAddShowByModel" is handled; failed or other results get
        // no handling beyond the super call above.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "602"://获取添加逻辑
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetAddShowByModel":
                            addShowModel = JsonUtils.parseObject(dHttpReturn.getS_data(), AddShowModel.class);
                            binding.tvTitle.setText(addShowModel.getAddMainTitle());
                            binding.tvSubtitle.setText(addShowModel.getAddSubtitle());
                            binding.ivDraweeview.setVisibility(View.VISIBLE);
                            ImageUtils.loadImageBase(addShowModel.getPictureList(), binding.ivDraweeview);
                            // The button label comes from getAddButtonName() or getButtonName(),
                            // depending on what AtyUtils.isStringNotEmpty says about
                            // getAddButtonName().
                            if (AtyUtils.isStringNotEmpty(addShowModel.getAddButtonName())) {
                                binding.fDIYSave.setText(addShowModel.getAddButtonName());
                            } else {
                                binding.fDIYSave.setText(addShowModel.getButtonName());
                            }
                            binding.tvConfirm.setText(addShowModel.getConfirm());
                            // The response data is parsed again into a local that shadows the
                            // field, and only its network-type text is read. The fast-reset link
                            // is shown only when that text is non-empty; otherwise it keeps its
                            // current visibility.
                            AddShowModel addShowModel = JsonUtils.parseObject(dHttpReturn.getS_data(), AddShowModel.class);
                            if (AtyUtils.isStringNotEmpty(addShowModel.getInNetworkType())) {
                                binding.tvFastReset.setVisibility(View.VISIBLE);
                                binding.tvFastReset.setText(addShowModel.getInNetworkType());
                            }
                            break;
                    }
                    break;
            }
        }
    }
}
