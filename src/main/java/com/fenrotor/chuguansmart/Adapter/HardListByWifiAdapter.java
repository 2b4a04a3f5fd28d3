/*
 * Lists devices found by a Wi-Fi or Bluetooth scan and matches each against a catalogue given
 * through setCategory to pick its picture, model label and network mode. Scanned modules whose
 * name starts with "cgmq-" are looked up by that name and Bluetooth results by device type;
 * unmatched Wi-Fi rows fall back to showLocal. While maxShow is on, the list is cut to eight rows
 * and the eighth becomes a link that opens SearcherHardByWifiActivity.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.BtSearcherModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.View.activity.addhardwer.SearcherHardByWifiActivity;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.List;

public class HardListByWifiAdapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {
    /**
     * Caps the list at eight rows; setMaxShow turns it off, and nothing in this class sets it back
     * to true afterwards.
     */
    private boolean maxShow = true;
    /**
     * Catalogue used for matching. It is null until setCategory runs, and until then "cgmq-" rows
     * fall back to showLocal.
     */
    private List<ScrollBean> scrollBeans;

    public HardListByWifiAdapter(List<ScrollItemBean> data, boolean maxShow) {
        super(R.layout.item_scroll_wifi_name, data);
        this.maxShow = maxShow;


    }

    public void setMaxShow() {
        maxShow = false;

    }


    @Override
    public int getItemCount() {
        // With maxShow on and 12 results this reports 8, so positions 0 to 7 are bound and
        // position 7 becomes the all-hardware link. With exactly 7 results the count stays 7 and
        // no link row appears.
        if (maxShow && getData().size() > 7) {
            return 8;
        } else {
            return super.getItemCount();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollItemBean item) {
        // This is the Wi-Fi branch, taken when isStringNotEmpty reports true for wifiname. Otherwise
        // the row is handled as a Bluetooth search result.
        if (AtyUtils.isStringNotEmpty(item.wifiname)) {
            if (item.wifiname.startsWith("cgmq-") &&
                    scrollBeans != null && !scrollBeans.isEmpty()) {
                ScrollItemBean scrollItemBean = MHardwareListUtils.getScrollItemBean(item.wifiname, scrollBeans);
                if (scrollItemBean != null) {
                    ImageView im = helper.getView(R.id.iv_pic);
                    // Single-gang switch models get an image path built from the hardware name and
                    // way, e.g. name N with way 2 gives /img/cg/AddCenterImg/N2w.png.
                    if (MqttModelFullName.valueOfName(scrollItemBean.getHardwareName()).equals(MqttModelFullName.MQSWITCH1g))
                        ImageUtils.loadImageBase(String.format("/img/cg/AddCenterImg/%s%dw.png", scrollItemBean.getHardwareName(), item.getWay()), im);
                    else {
                        ImageUtils.loadImageBase(scrollItemBean.getHardwareImg(), im);
                    }
                    // Writes the catalogue entry's distribution network mode into the scanned item
                    // itself, so the change outlives this bind.
                    item.setDistributionNetworkMode(scrollItemBean.getDistributionNetworkMode());
                    String name = item.wifiname;
                    // A name containing "@" is cut to its last four characters, e.g. "cgmq-x@A1B2"
                    // becomes "A1B2". With model M and way 2, the label reads "M-2", then a line
                    // break, then "@-A1B2".
                    if (AtyUtils.isStringNotEmpty(name) && name.contains("@")) {
                        name = name.substring(name.length() - 4);
                    }
                    String typeIndex = "";
                    if (item.getWay() == 0)
                        typeIndex = "";
                    else typeIndex = "-" + item.getWay();
                    helper.setText(R.id.right_text, scrollItemBean.getModel() + typeIndex + "\n" + "@-" + name);
                } else {
                    showLocal(helper, item);
                }
            } else {
                showLocal(helper, item);
            }


        } else {
            if (item.getBtSearcherModel() != null) {
                BtSearcherModel btSearcherModel = item.getBtSearcherModel();
                // Bluetooth results are matched by device type. With no match, or with no
                // Bluetooth model, this branch sets no text or picture.
                ScrollItemBean scrollItemBean = MHardwareListUtils.getScrollItemBean(btSearcherModel.getDeviceType(), scrollBeans);
                if (scrollItemBean != null) {
                    // Stores the catalogue text as the device type name on the scanned Bluetooth
                    // model, changing the item itself.
                    btSearcherModel.setDeviceTypeName(scrollItemBean.getText());
                    String deviceName = btSearcherModel.getTmDeviceName().substring(btSearcherModel.getTmDeviceName().length() - 4);
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(scrollItemBean.getModel());
                    if (btSearcherModel.getDeviceWayCount() == 0) {
                        stringBuffer.append("\n" + "@-" + deviceName);
                    } else {
                        stringBuffer.append("-" + btSearcherModel.getDeviceWayCount() + "\n" + "@-" + deviceName);
                    }
                    helper.setText(R.id.right_text, stringBuffer.toString());
                    ImageView im = helper.getView(R.id.iv_pic);
                    ImageUtils.loadImageBase(btSearcherModel.getPicAddress(), im);

                }
            }


        }


        TextView all_hard = helper.getView(R.id.ll_all_hard);
        // All three views are hidden first. The block below then shows either the all-hardware
        // link alone or the text and picture.
        helper.setGone(R.id.ll_all_hard, false);
        helper.setGone(R.id.right_text, false);
        helper.setGone(R.id.iv_pic, false);
        // ll_add taps go to the listener registered on the adapter for child clicks.
        helper.addOnClickListener(R.id.ll_add);
        all_hard.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, SearcherHardByWifiActivity.class)));

        if (helper.getLayoutPosition() == 7 && maxShow) {
            helper.setGone(R.id.ll_all_hard, true);
            helper.setGone(R.id.right_text, false);
            helper.setGone(R.id.iv_pic, false);

        } else {
            helper.setGone(R.id.ll_all_hard, false);
            helper.setGone(R.id.right_text, true);
            helper.setGone(R.id.iv_pic, true);
        }


    }

    public void setCategory(List<ScrollBean> bean) {
        scrollBeans = bean;
    }

    /** The row of a scanned module with no catalogue match. */
    private void showLocal(BaseViewHolder helper, ScrollItemBean item) {
        String name = item.wifiname;
        if (AtyUtils.isStringNotEmpty(name) && name.contains("@")) {
            name = name.substring(name.length() - 4);
        }
        // Shows the model name when isStringNotEmpty reports true for it, else the item text.
        // The icon is the local picid.
        helper.setText(R.id.right_text,
                (AtyUtils.isStringNotEmpty(item.getModelName()) ? item.getModelName() : item.getText()) + "\n" + "@-" + name)
                .setImageResource(R.id.iv_pic, item.picid);
    }
}
