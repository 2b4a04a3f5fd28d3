/*
 * Lists templates for one device, keyed by the Discern of the ScrollItemBean read from the
 * launching intent. config builds four adapters over four lists and fills the local list from
 * hardware entries. Each onResume requests the base, cloud and under-review template lists from
 * the server, and httpReturnSucceed refills those lists from the reply. Tapping any item sets the
 * app-wide isAddModelDevice flag and opens DiyUserModelSaveActivity with that item's id or data
 * plus the Discern and display text. The code needs handleIntent to set scrollItem, and initView
 * to set binding, before config, setListener or onResume use them.
 */
package et.song.wizards.diyuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Adapter.DiyLocaModelAdapter;
import com.fenrotor.chuguansmart.Adapter.DiyUserCloudAdapter;
import com.fenrotor.chuguansmart.Adapter.DiyUserModelAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DiyUserModelBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.LayoutDiyusermodelactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;

public class DiyUserModelActivity extends BaseActivity {
    private LayoutDiyusermodelactivityBinding binding;
    private ArrayList<DiyUserModelBean> diySystemList;
    private ArrayList<DiyUserModelBean> diyCloudList;
    private ArrayList<MHardware> diyUserList;
    private ArrayList<DiyUserModelBean> diyShenHeList;
    private DiyUserModelAdapter diySystem;
    private DiyUserCloudAdapter diyCloud;
    private DiyUserCloudAdapter diyShenghe;
    private DiyLocaModelAdapter diyUsers;
    private ScrollItemBean scrollItem;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // If the extra is absent this yields null, and the toString call below throws, so callers
        // must always pass a ScrollItemBean.
        scrollItem = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        LogUtil.i(scrollItem.toString());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // View binding; config and httpReturnSucceed reach every list and header through this
        // field.
        binding = LayoutDiyusermodelactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void config() {
        setTitleText(R.string.xuanzemoban);
        diySystemList = new ArrayList<>();
        diyCloudList = new ArrayList<>();
        diyUserList = new ArrayList<>();
        diyShenHeList = new ArrayList<>();

        // Each adapter is built over the same list instance that is later cleared and refilled,
        // and setNewData is handed that same list again.
        diyUsers = new DiyLocaModelAdapter(diyUserList);
        diyCloud = new DiyUserCloudAdapter(diyCloudList);
        diySystem = new DiyUserModelAdapter(diySystemList);
        diyShenghe = new DiyUserCloudAdapter(diyShenHeList);

        binding.listSystem.setAdapter(diySystem);
        binding.listUser.setAdapter(diyUsers);
        binding.listCloud.setAdapter(diyCloud);
        binding.listshenhe.setAdapter(diyShenghe);
        // An entry passes when its type contains either literal. It is then kept only if its
        // model equals the item's Discern.
        for (MHardware i : MHardwareListUtils.getAllChildMh("", false)) {
            if (i.getHardwareType().contains("通用红外") || i.getHardwareType().contains("通用射频")) {
                if (scrollItem.getDiscern().equals(i.getHardwareModel())) {
                    diyUserList.add(i);
                }
            }
        }
        // The user section is only ever made visible here, when at least one entry matched;
        // nothing in this class hides it again.
        if (AtyUtils.isListNotEmpty(diyUserList)) {
            binding.tvUser.setVisibility(View.VISIBLE);
            binding.listUser.setVisibility(View.VISIBLE);
            diyUsers.setNewData(diyUserList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag on each resume clears the true value set by an item tap once the user
        // returns from the save screen. The templates are then requested again, so the lists
        // refresh after every return.
        DemoApp.getInstance().isAddModelDevice=false;
        GetCustomTemplate();
    }

    @Override
    protected void setListener() {
        diySystem.setOnItemClickListener((adapter, view, position) -> {
            DemoApp.getInstance().isAddModelDevice=true;
            Intent intents = new Intent(mContext, DiyUserModelSaveActivity.class);
            // System items send templateID, while cloud and under-review items send
            // coludTemplateID. The save screen can tell the source by which extra is present.
            intents.putExtra("templateID", diySystem.getItem(position).getTemplateID());
            intents.putExtra("name", diySystem.getItem(position).getModelName());
            intents.putExtra("Discern", scrollItem.getDiscern());
            intents.putExtra("nikename", scrollItem.getText());
            ActivityControlUtils.startActivity(intents);
        });

        diyCloud.setOnItemClickListener((adapter, view, position) -> {
            DemoApp.getInstance().isAddModelDevice=true;
            Intent intent = new Intent(mContext, DiyUserModelSaveActivity.class);
            intent.putExtra("coludTemplateID", diyCloud.getItem(position).getColudTemplateID());
            intent.putExtra("name", diyCloud.getItem(position).getTemplateName());
            intent.putExtra("Discern", scrollItem.getDiscern());
            intent.putExtra("nikename", scrollItem.getText());
            ActivityControlUtils.startActivity(intent);
        });

        diyUsers.setOnItemClickListener((adapter, view, position) -> {
            DemoApp.getInstance().isAddModelDevice=true;
            Intent intent = new Intent(mContext, DiyUserModelSaveActivity.class);
            // Local entries pass the whole hardware object as "data" and reuse the item's text as
            // the name, so here "name" and "nikename" carry the same value.
            intent.putExtra("data", diyUsers.getItem(position));
            intent.putExtra("name", scrollItem.getText());
            intent.putExtra("Discern", scrollItem.getDiscern());
            intent.putExtra("nikename", scrollItem.getText());
            ActivityControlUtils.startActivity(intent);
        });

        diyShenghe.setOnItemClickListener((adapter, view, position) -> {
            DemoApp.getInstance().isAddModelDevice=true;
            Intent intent = new Intent(mContext, DiyUserModelSaveActivity.class);
            intent.putExtra("coludTemplateID", diyShenghe.getItem(position).getColudTemplateID());
            intent.putExtra("name", diyShenghe.getItem(position).getTemplateName());
            intent.putExtra("Discern", scrollItem.getDiscern());
            intent.putExtra("nikename", scrollItem.getText());
            ActivityControlUtils.startActivity(intent);
        });
    }

    /**
     * 通过Discern获取模板列表
     */
    public void GetCustomTemplate() {
        // The request is keyed by the item's Discern. The reply is handled in httpReturnSucceed
        // under the action type GetCustomTemplate.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetCustomTemplate(scrollItem.getDiscern()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhttpReturn) {
        super.httpReturnSucceed(dhttpReturn);
        // Failed results are ignored, and only the GetCustomTemplate action type is handled; any
        // other type leaves the lists as they are.
        if (dhttpReturn.isB_result()) {
            switch (dhttpReturn.getS_actionType()) {
                case "GetCustomTemplate":
                    String baseTemplate = JsonUtils.getValueArray(dhttpReturn.getS_data(), "baseTemplate").toString();
                    // Each of the three keys is handled on its own: a section is refilled only
                    // when its string is non-empty. For example, a reply of "[]" is non-empty, so
                    // the list is cleared and the adapter emptied. Its views are neither shown nor
                    // hidden, so a section shown earlier stays visible but empty.
                    if (AtyUtils.isStringNotEmpty(baseTemplate)) {//通用模板
                        diySystemList.clear();
                        diySystemList.addAll(JsonUtils.parseJson(baseTemplate, DiyUserModelBean.class));
                        diySystem.setNewData(diySystemList);
                        if (AtyUtils.isListNotEmpty(diySystemList)) {
                            binding.tvKongbai.setVisibility(View.VISIBLE);
                            binding.listSystem.setVisibility(View.VISIBLE);
                        }
                    }
                    String ColudTemplate = JsonUtils.getValueArray(dhttpReturn.getS_data(), "ColudTemplate").toString();
                    String ColudTemplate_Unaudited = JsonUtils.getValueArray(dhttpReturn.getS_data(), "ColudTemplate_Unaudited").toString();
                    if (AtyUtils.isStringNotEmpty(ColudTemplate)) {//云端模板
                        diyCloudList.clear();
                        diyCloudList.addAll(JsonUtils.parseJson(ColudTemplate, DiyUserModelBean.class));
                        diyCloud.setNewData(diyCloudList);
                        if (AtyUtils.isListNotEmpty(diyCloudList)) {
                            binding.tvCloud.setVisibility(View.VISIBLE);
                            binding.listCloud.setVisibility(View.VISIBLE);
                        }
                    }
                    // Under-review entries use the same adapter type as cloud ones, so their click
                    // handler reads coludTemplateID and getTemplateName the same way.
                    if (AtyUtils.isStringNotEmpty(ColudTemplate_Unaudited)) {//审核中
                        diyShenHeList.clear();
                        diyShenHeList.addAll(JsonUtils.parseJson(ColudTemplate_Unaudited, DiyUserModelBean.class));
                        diyShenghe.setNewData(diyShenHeList);
                        if (AtyUtils.isListNotEmpty(diyShenHeList)) {
                            binding.tvshengghe.setVisibility(View.VISIBLE);
                            binding.listshenhe.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }
}
