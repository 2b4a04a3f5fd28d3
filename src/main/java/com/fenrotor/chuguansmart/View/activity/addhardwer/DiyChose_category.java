/*
 * Lets the user pick a device category for hardware passed in through the intent, then routes to
 * the next add step. The category list is fixed in code and is chosen from the incoming
 * ScrollItemBean's hardware name and type. One exact name and type pair gives six categories; any
 * other non-empty pair gives four entries built with a leading true flag. Clicking an entry whose
 * isIs_inf is set stamps a numeric code onto the hardware and opens IRotherHardware. Any other
 * entry opens a search screen, chosen by whether data is stored for that hardware id.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.IRotherHardware;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRAdd_SerchAlready;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRSerch;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.SpUtilsIr;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class DiyChose_category extends BaseActivity {

    private RecyclerView recyclerView;
    private MHardware data;
    private ScrollItemBean scrollItemBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Both extras are kept for later: data is edited and forwarded on click, and the
        // ScrollItemBean decides the category list and is forwarded unchanged.
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        data = (MHardware) intent.getSerializableExtra("data");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_diychose_category);
        // With no ScrollItemBean, or an empty hardware type or name, the list stays empty.
        if (scrollItemBean != null) {
            if (AtyUtils.isStringNotEmpty(scrollItemBean.getHardwertype()) && AtyUtils.isStringNotEmpty(scrollItemBean.hardwareName)) {
                // Only when name and type both equal this literal are these six entries offered;
                // any other non-empty pair falls to the else branch.
                if (scrollItemBean.hardwareName.equals("通用射频设备") && scrollItemBean.hardwertype.equals("通用射频设备")) {
                    scrollitembeans.add(new ScrollItemBean("开关", R.mipmap.pic_category_swich1, getString(R.string.switchs), "开关"));
                    scrollitembeans.add(new ScrollItemBean("插座", R.mipmap.pic_category_soket1, getString(R.string.TYPE_SOCKET), "插座"));
                    scrollitembeans.add(new ScrollItemBean("窗帘", R.mipmap.pic_category_curtains_bright, getString(R.string.TYPE_CURTAINS), "窗帘"));
                    scrollitembeans.add(new ScrollItemBean("晾衣架", R.mipmap.pic_category_airer_bright, getString(R.string.T_WIFI_CLOTHES), "晾衣架"));
                    scrollitembeans.add(new ScrollItemBean("开窗器", R.mipmap.pic_cate_w1, getString(R.string.TYPE_OPEN_WINDOW), "开窗器"));
                    scrollitembeans.add(new ScrollItemBean("机械手控制器", R.mipmap.pic_category_mainp_bright, getString(R.string.txt_category33), "manip_ctler"));

                } else {
                    // These four use the constructor with the leading true flag. Their types are
                    // matched by substring in the click handler.
                    scrollitembeans.add(new ScrollItemBean(true, "红外开关", R.mipmap.pic_category_swich1, getString(R.string.switchs)));
                    scrollitembeans.add(new ScrollItemBean(true, "红外插座", R.mipmap.pic_category_soket1, getString(R.string.TYPE_SOCKET)));
                    scrollitembeans.add(new ScrollItemBean(true, "红外窗帘", R.mipmap.pic_category_curtains_bright, getString(R.string.TYPE_CURTAINS)));
                    scrollitembeans.add(new ScrollItemBean(true, "红外调色灯", R.mipmap.pic_cate_dd1, getString(R.string.TYPE_INFR_LAMP)));
                }


            }

        }

    }

    /**
     * Initialised at construction, before initView fills it, even though it is declared after that
     * method.
     */
    ArrayList<ScrollItemBean> scrollitembeans = new ArrayList<>();

    @Override
    protected void config() {
        setTitleText(R.string.newaddhard36);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        myadapter = new Myadapter(R.layout.item_pic_name, scrollitembeans);
        recyclerView.setAdapter(myadapter);

        myadapter.setOnItemClickListener((adapter, view, position) -> {
            // This local shadows the field, so this.scrollItemBean below still refers to the bean
            // from the intent, not the clicked entry.
            ScrollItemBean scrollItemBean = scrollitembeans.get(position);
            String hardwertype = scrollItemBean.getHardwertype();
            if (scrollItemBean.isIs_inf()) {
                Intent intent_except_axis0 = new Intent(mContext, IRotherHardware.class);
                // The substring checks run in order and the first match wins. A type matching none
                // keeps -1, which is still written to data.
                int InfrareType = -1;
                if (hardwertype.contains("红外开关")) {
                    InfrareType = 33333;
                } else if (hardwertype.contains("红外插座")) {
                    InfrareType = 22222;
                } else if (hardwertype.contains("红外窗帘")) {
                    InfrareType = 44444;
                } else if (hardwertype.contains("红外灯")) {
                    InfrareType = 55555;
                } else if (hardwertype.contains("红外调色灯")) {
                    InfrareType = 11111;
                }

                // The code is stored as a string, so a type containing the first checked text
                // becomes "33333".
                data.setHardwareName(InfrareType + "");//替换类型Action
                data.setHardwareType(hardwertype);
                intent_except_axis0.putExtra("data", data);
                intent_except_axis0.putExtra("ScrollItemBean", this.scrollItemBean);
                mContext.startActivity(intent_except_axis0);
            } else {
                // Other entries only record the chosen type before onViewClicked picks the next
                // screen.
                data.setHardwareType(hardwertype);
                onViewClicked();
            }


        });

    }

    private Myadapter myadapter;

    public class Myadapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<ScrollItemBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ScrollItemBean item) {
            helper.setImageResource(R.id.iv_picid, item.getPic_id());
            helper.setText(R.id.iHRFIF_RF_name, item.getText());
        }
    }


    @Override
    protected void setListener() {

    }


    public void onViewClicked() {
        // A non-empty value stored under this hardware's id opens IRAdd_SerchAlready; otherwise
        // IRSerch is opened. Both receive data and the ScrollItemBean from the intent.
        String text1 = (String) SpUtilsIr.getData(mContext, data.getHardwareId(), "");

        if (AtyUtils.isStringNotEmpty(text1)) {
            Intent intent1 = new Intent(mContext, IRAdd_SerchAlready.class);
            intent1.putExtra("data", data);//传递对象
            intent1.putExtra("ScrollItemBean", scrollItemBean);
            mContext.startActivity(intent1);
        } else {
            Intent intent = new Intent(mContext, IRSerch.class);
            intent.putExtra("data", data);//传递对象
            intent.putExtra("ScrollItemBean", scrollItemBean);
            mContext.startActivity(intent);
        }
    }
}
