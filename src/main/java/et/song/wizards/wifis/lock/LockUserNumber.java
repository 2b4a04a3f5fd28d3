/*
 * Shows the lock user numbers bound to one lock and lets the user add or delete them, all through
 * requests to the same user handler. The lock and user come from the intent. config builds the
 * list and sends the first load. Each reply comes back through httpReturnSucceed, which dispatches
 * on the action type to refill the list, to reload it after a successful bind, or to reload it
 * after a rejected delete. loockUserNumberBeans is the same list object the adapter displays, so
 * positions from item clicks index straight into it. UPUI switches between the list and the empty
 * view based on that list's size.
 */
package et.song.wizards.wifis.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.FMUser;
import com.fenrotor.chuguansmart.bean.LoockUserNumberBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamButton;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.recyclerview.SwipeItemLayout;

public class LockUserNumber extends BaseActivity {
    /** 用户编号 */
    private List<LoockUserNumberBean> loockUserNumberBeans;
    private Myadapter myadapter;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.fHTiming_rV_content)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_addhardwer)
    BamButton tv_addhardwer;

    /**
     * Created on the first add click and reused for every later one.
     */
    private DialogChoseNumber dialogChoseNumber;
    private MHardware mHardware;
    private FMUser fmUser;

    @Override
    protected void handleIntent(Intent intent) {
        // Only a missing lock closes the screen here; fmUser must also be present, because
        // getLockUserlist and addNumber call fmUser.getId() without a check.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        fmUser = (FMUser) intent.getSerializableExtra("FMUser");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_lockuserlist);
    }

    @Override
    protected void config() {
        // Dereferences mHardware, so this relies on handleIntent having stored a non-null lock.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_lock9));
        iv_time.setImageResource(R.mipmap.pic_nolist);
        tv_time.setText(getString(R.string.text_lock10));


        // This empty list is the one the adapter starts with; it stays shared until the first list
        // reply replaces both field and adapter data.
        loockUserNumberBeans = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_lockuserlist, loockUserNumberBeans);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        recyclerView.setAdapter(myadapter);
        // The first load is sent only after the adapter is attached, so the reply always has an
        // adapter to fill.
        getLockUserlist();

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        // Only taps on tv_delete are handled; convert also registers cus_time, whose clicks reach
        // this switch but match no case.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    // Nothing is sent until the user confirms; no() leaves the list untouched.
                    DialogUtils.dialogNormalContentBlack(true, mContext,
                            "", getString(R.string.Confirm_to_delete), new DialogUtils.ICallBack() {
                                @Override
                                public void ok() {
                                    // position is the adapter position captured at tap time, and
                                    // because the adapter shows loockUserNumberBeans,
                                    // get(position) reads the tapped row: tapping the third row
                                    // sends that row's LockUserNum and LockId.
                                    Map map = DeviceUtils.getHeaderMap("234", "deleteLockUser");
                                    map.put("LockUserNum", loockUserNumberBeans.get(position).getLockUserNum());
                                    map.put("LockId", loockUserNumberBeans.get(position).getLockId());
                                    requestData("api/NewUserHandler.ashx", map);
                                    // The row is dropped locally as soon as the request is sent.
                                    // A rejected deleteLockUser reloads the list in httpReturnSucceed.
                                    loockUserNumberBeans.remove(position);
                                    myadapter.notifyDataSetChanged();
                                    UPUI();
                                }

                                @Override
                                public void no() {

                                }
                            });
                    break;
            }
        });
    }

    /**
     * 获取数据
     */
    public void getLockUserlist() {
        //获取用户列表
        showLoading();
        // The reply carries action type getListLockUser_NewHome, which httpReturnSucceed uses to
        // replace the list; the loading indicator started above is closed when any reply arrives.
        Map map = DeviceUtils.getHeaderMap("234", "getListLockUser_NewHome");
        map.put("LockId", mHardware.getHardwareId());
        map.put("id", fmUser.getId());
        map.put("lockusername", fmUser.getId());
        requestData("api/NewUserHandler.ashx", map);
    }


    @OnClick({R.id.ll_topfinsh, R.id.ll_finish, R.id.iv_add, R.id.tv_addhardwer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.iv_add:
            case R.id.tv_addhardwer:
                if (dialogChoseNumber == null) {
                    dialogChoseNumber = new DialogChoseNumber(mContext);
                }
                // The selection handler is passed again on each open; note must be a String or the
                // cast throws, and a choice that AtyUtils.isStringNotEmpty rejects is ignored.
                dialogChoseNumber.setOnitemchildClicke(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        String s = (String) note;
                        if (AtyUtils.isStringNotEmpty(s)) {
                            addNumber(s);
                        }
                    }
                });
                dialogChoseNumber.showDialog();
                break;

        }
    }


    /**
     * 添加编号
     */
    public void addNumber(String user_number) {
        showLoading();
        // A successful reply with action type bindLockUser triggers getLockUserlist, so the new
        // number appears only once the server's list is fetched again, not by a local append.
        Map map = DeviceUtils.getHeaderMap("234", "bindLockUser");
        map.put("LockUserNum", user_number);
        map.put("id", fmUser.getId());
        map.put("lockusername", fmUser.getId());
        map.put("LockId", mHardware.getHardwareId());
        requestData("api/NewUserHandler.ashx", map);
    }


    /**
     * Called after every change to the list, whether from a reply, a failed load or a local
     * delete; with zero entries the empty view shows and the header add icon hides, and both add
     * views open the same number dialog.
     */
    public void UPUI() {
        if (loockUserNumberBeans.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed for every reply before dispatching, balancing the showLoading in
        // getLockUserlist and addNumber.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "bindLockUser":
                    getLockUserlist();
                    break;
                case "getListLockUser_NewHome":
                    // Replaces the field with the parsed list and hands that same list to the
                    // adapter, keeping the shared indexing the delete handler depends on.
                    loockUserNumberBeans = JSON.parseArray(dHttpReturn.getS_data(), LoockUserNumberBean.class);
                    myadapter.setNewData(loockUserNumberBeans);
                    UPUI();
                    break;
            }
        } else {
            // A failed list load keeps whatever is shown and only refreshes the empty view; a
            // failed bind gets no local handling.
            switch (dHttpReturn.getS_actionType()) {
                case "getListLockUser_NewHome":
                    UPUI();
                    break;
                case "deleteLockUser":
                    getLockUserlist();
                    break;
            }
        }
        // The base handler runs for every reply, after the local dispatch above.
        super.httpReturnSucceed(dHttpReturn);
    }

    public class Myadapter extends BaseQuickAdapter<LoockUserNumberBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<LoockUserNumberBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoockUserNumberBean item) {
            // Each row shows only the lock user number in its CustomList, with the rename button
            // hidden.
            CustomList customList = helper.getView(R.id.cus_time);
            customList.setS_menuTxt(item.getLockUserNum());
            helper.setGone(R.id.tv_changename, false);
            helper.addOnClickListener(R.id.tv_delete, R.id.cus_time);

        }
    }
}
