/*
 * Lists linked entries of a device, each row showing the entry's own name next to one room
 * nickname shared by every row. The nickname comes from setName and is read on each bind, so it
 * should be set before rows are bound.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DeviceBusinessModel;

import java.util.List;

public class DeviceSetAdapter extends BaseQuickAdapter<DeviceBusinessModel.InLinkIds, BaseViewHolder> {

    private String name;

    public DeviceSetAdapter(List<DeviceBusinessModel.InLinkIds> data) {
        super(R.layout.item_device_set_child, data);
    }

    /**
     * Only stores the value. Rows already on screen keep the old text until they are bound again.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBusinessModel.InLinkIds item) {
        helper.setText(R.id.LinkName, item.name).
                setText(R.id.tvRoomNikname,name);
    }
}
