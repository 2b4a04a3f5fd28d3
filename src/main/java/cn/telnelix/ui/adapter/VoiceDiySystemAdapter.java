/*
 * Fills each row with a VoiceDiySystemBean's command as the title and its reply as the subtitle.
 */
package cn.telnelix.ui.adapter;

import cn.telnelix.model.VoiceDiySystemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;

import java.util.List;

public class VoiceDiySystemAdapter extends BaseQuickAdapter<VoiceDiySystemBean, BaseViewHolder> {

    public VoiceDiySystemAdapter(List<VoiceDiySystemBean> data) {
        super(R.layout.item_voicediysystem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceDiySystemBean item) {
        helper.setText(R.id.tv_title, item.getCommand())
                .setText(R.id.tv_sub_title, item.getReply());
        // The same fixed visibility pair is applied to every row, so these two icons never vary
        // per item.
        helper.setGone(R.id.iv_more, false);
        helper.setGone(R.id.iv_add, true);
    }
}
