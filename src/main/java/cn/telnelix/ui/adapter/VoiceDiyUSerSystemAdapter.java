/*
 * Shows a user's custom phrases as each row's title and a readable form of the bound words as its
 * subtitle. Each list is joined with "/" and shown as "--" when empty. parCustomWords keeps what
 * follows the first colon of each phrase. addList parses each word as DeviceCodeChangeBean JSON
 * and reads its smartWorld parameter. Both lists must be non-null, since isEmpty is called on them
 * directly.
 */
package cn.telnelix.ui.adapter;

import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.VoiceDiySystemBean;
import cn.telnelix.model.devicetime.DeviceCodeChangeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.google.gson.Gson;

import java.util.List;

public class VoiceDiyUSerSystemAdapter extends BaseQuickAdapter<VoiceDiySystemBean, BaseViewHolder> {

    public VoiceDiyUSerSystemAdapter(List<VoiceDiySystemBean> data) {
        super(R.layout.item_voicediysystem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceDiySystemBean item) {
        List<String> CustomWords = item.getCustomWords();
        if (!CustomWords.isEmpty()) {
            helper.setText(R.id.tv_title, parCustomWords(CustomWords));
        } else {
            helper.setText(R.id.tv_title, "--");
        }
        List<String> Words = item.getWords();
        if (!Words.isEmpty()) {
            helper.setText(R.id.tv_sub_title, addList(Words));
        } else {
            helper.setText(R.id.tv_sub_title, "--");
        }

    }


    /**
     * For example, two JSON entries whose smartWorld values are on and off give on/off. A blank
     * entry is not parsed, but after the first entry it still adds its separator, so a, blank, b
     * reads a//b.
     */
    public String addList(List<String> Words) {
        StringBuffer result = new StringBuffer();
        for (String item : Words) {
            if (result.length() > 0) {
                result.append("/");
            }
            if (AtyUtils.isStringNotEmpty(item)) {
                // The payload, its params and the smartWorld key must all be present, or this
                // chain cannot produce a value.
                DeviceCodeChangeBean deviceRequest = new Gson().fromJson(item, DeviceCodeChangeBean.class);
                result.append(deviceRequest.getPayload().getParams().get(PadSAttribute.smartWorld.getAttribute()).getAsString());
            }
        }
        return result.toString();
    }

    /**
     * An entry like a:on yields on. With no colon, indexOf gives -1, so the substring starts at 0
     * and the whole entry is kept. The list a:on, b therefore reads on/b.
     */
    public String parCustomWords(List<String> customWords) {
        StringBuffer result = new StringBuffer();
        for (String item : customWords) {
            if (result.length() > 0) {
                result.append("/");
            }
            // 只取冒号后面的内容
            result.append(item.substring(item.indexOf(":") + 1));
        }
        return result.toString();
    }
}
