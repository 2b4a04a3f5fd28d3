/*
 * Draggable list of MScene rows with name and description. The pic_add icon shows the delete image
 * until setRightPic switches it to the add image.
 */
package cn.telnelix.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MScene;

import java.util.List;

public class VoicePadSecenListadapter extends BaseItemDraggableAdapter<MScene, BaseViewHolder> {
    public VoicePadSecenListadapter(List<MScene> data) {
        super(R.layout.item_pads_secensort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MScene item) {
        helper.setText(R.id.tv_secen_name, item.getS_name())
                .setText(R.id.tv_describe, item.getDescribel());
        helper.setGone(R.id.pic_add, true);
        // As in the hardware list, the picture comes only from the flag, not from the item.
        helper.setImageResource(R.id.pic_add,right? R.mipmap.pic_red_add:R.mipmap.pic_red_delete);

    }
    /**
     * One-way flag with no refresh, so it should be set before rows are bound for every row to
     * show the same icon.
     */
    boolean right =false;
    public void setRightPic() {
        right = true;
    }

}
