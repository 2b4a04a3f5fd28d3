/*
 * Lets the user submit a device template for review with a brand, model and nickname, tied to the
 * hardware id from the intent. Text watchers on the three fields enable the submit button only
 * when all three are non-empty. Optional DiyUserModelBean data pre-fills the fields. Submitting
 * sends one request, and a successful reply shows a toast and closes the screen.
 */
package et.song.wizards.diyuser;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DiyUserModelBean;
import com.fenrotor.chuguansmart.databinding.LayoutUpcloudactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

public class UpCloudActivity extends MqttBaseActivity<LayoutUpcloudactivityBinding> {
    private String hardwareId;
    private TextView tvTitle;
    private DiyUserModelBean diyUserModelBean;
    /**
     * One watcher instance is shared by all three fields, since any change rechecks all of them.
     */
    private TextListenerRegister mTextListenerRegister = new TextListenerRegister();

    @Override
    protected void handleIntent(Intent intent) {
        hardwareId = intent.getStringExtra("hardwareId");
        diyUserModelBean = (DiyUserModelBean) intent.getSerializableExtra("DiyUserModelBean");
    }

    @Override
    protected void config() {
        tvTitle =  findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.shangchuanyunduan));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_finish).setOnClickListener((view) -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener((view) -> finish());
        binding.hardwareBrand.addTextChangedListener(mTextListenerRegister);
        binding.hardwareModel.addTextChangedListener(mTextListenerRegister);
        binding.hardwareNickname.addTextChangedListener(mTextListenerRegister);

        // The click does not check the fields again; it relies on the button being disabled while
        // any field is empty.
        binding.tvComit.setOnClickListener((view) -> {
            showLoading();
            requestData("api/NewDeviceHandler.ashx", NetCountent.TemplateReview(hardwareId, AtyUtils.getText(binding.hardwareBrand),
                    AtyUtils.getText(binding.hardwareModel), AtyUtils.getText(binding.hardwareNickname)));
        });

        // Pre-filling runs after the watchers are registered, so each setText triggers a recheck
        // and enables the button once all three values are present.
        if (null != diyUserModelBean) {
            binding.hardwareBrand.setText(diyUserModelBean.getTemplateBrand());
            binding.hardwareModel.setText(diyUserModelBean.getTemplateMode());
            binding.hardwareNickname.setText(diyUserModelBean.getTemplateName());
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Any successful reply closes the screen, since this request is the only one sent. On
        // failure the form stays open for another try.
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            ToastUtils.show(R.string.hint_save_ok);
            finish();
        }
    }

    /****
     * 输入变化时检测当前信息的正确性
     **********/
    private class TextListenerRegister implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit rechecks all three fields, not just the one that changed.
            inputWhetherCorrect();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 检测输入信息的正确性
     */
    private void inputWhetherCorrect() {
        // Until the first text change, the button keeps whatever enabled state the layout gives
        // it.
        if (
                AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.hardwareBrand)) &&
                        AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.hardwareModel)) &&
                        AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.hardwareNickname))
                ) {
            binding.tvComit.setEnabled(true);
        } else {
            binding.tvComit.setEnabled(false);
        }
    }
}
