/*
 * Draggable list of MHardware rows showing nickname, room and a device image chosen by
 * MHardwareListUtils.SetDeviceImg. Each row also has an edit icon that shows the delete picture
 * until setRightPic switches every later bind to the add picture.
 */
package cn.telnelix.ui.adapter;

import android.widget.ImageView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.List;

public class VoicePadHardListadapter extends BaseItemDraggableAdapter<MHardware, BaseViewHolder> {
    public VoicePadHardListadapter(List<MHardware> data) {
        super(R.layout.item_pads_hard_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        helper.setText(R.id.tv_hard_name, item.getHardwareNickname())
                .setText(R.id.tv_hard_room_name, item.getHardwareRoom());

        MHardwareListUtils.SetDeviceImg(item, (ImageView) helper.getView(R.id.iv_hard_bg));

        // The icon depends only on the adapter-wide flag, so every row shows the same picture.
        helper.setImageResource(R.id.img_edit,right? R.mipmap.pic_red_add:R.mipmap.pic_red_delete);
    }

    /**
     * One-way flag: nothing here sets it back to false. setRightPic does not refresh the list, so
     * rows already on screen keep the old icon until they are rebound.
     */
    boolean right =false;
    public void setRightPic() {
        right = true;
    }
}
