/*
 * Lists the lock users of the current home and lets the user add, rename, delete or open one.
 * config builds the adapter over fmUsers and requests the list. httpReturnSucceed parses the reply
 * into fmUsers, hands it to the adapter and toggles the empty state through UPUI. Add and rename
 * send a request and reload the whole list on a successful reply, while delete removes the row
 * locally right after sending its request. Every request goes to the same handler path and is
 * distinguished by the action name given to getHeaderMap; replies are dispatched on their action
 * type using those same names.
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
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.FMUser;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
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

public class LockUserList extends BaseActivity {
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
    /**
     * Taken from the "data" extra. Its room selects the header background, and it is forwarded
     * unchanged to LockUserNumber.
     */
    private MHardware mHardware;
    private Myadapter myadapter;
    /**
     * Rows shown by the adapter; the click handlers index into it by adapter position, so it must
     * stay in step with the adapter's data.
     */
    private List<FMUser> fmUsers;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_addhardwer)
    BamButton tv_addhardwer;
    @Override
    protected void handleIntent(Intent intent) {
        // Null when the extra is absent, in which case the activity is asked to finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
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
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_lock6));
        iv_time.setImageResource(R.mipmap.pic_lock_userlist);
        tv_time.setText(getString(R.string.text_lock7));
        // Starts empty and is replaced as a whole when the list request succeeds.
        fmUsers = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_lockuserlist, fmUsers);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        recyclerView.setAdapter(myadapter);
        // The loading indicator shown by this request is closed at the start of httpReturnSucceed.
        getLockUserlist();
    }

    @Override
    protected void setListener() {

        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.Confirm_to_delete), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            // The delete request carries only the user's Id. The row is then
                            // removed locally without waiting for the reply, and a deleteFMUser
                            // reply falls to the default branch, so the screen does not restore a
                            // row whose delete failed.
                            Map header = DeviceUtils.getHeaderMap("235", "deleteFMUser");
                            header.put("Id", fmUsers.get(position).getId());
                            requestData("api/NewUserHandler.ashx", header);
                            fmUsers.remove(position);
                            myadapter.notifyDataSetChanged();
                            // Runs after the removal, so deleting the last user switches the
                            // screen to the empty layout.
                            UPUI();
                        }

                        @Override
                        public void no() {

                        }
                    });
                    break;
                case R.id.cus_time:
                    // Opens the per-user screen with both the hardware and the selected FMUser as
                    // extras.
                    Intent intent = new Intent(mContext, LockUserNumber.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("FMUser", fmUsers.get(position));
                    ActivityControlUtils.startActivity(intent);
                    break;
                case R.id.tv_changename:

                    // The dialog is seeded with the user's current name. The entered name is sent
                    // with the user's Id and the current HomeId, and a successful modifyFMUser
                    // reply reloads the list.
                    DialogUtils.dialogOfValueBlack(false, mContext, getString(R.string.xiugaimingcheng), fmUsers.get(position).getUserName(),
                            fmUsers.get(position).getUserName(), new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                                @Override
                                public void ok(String content) {
                                    showLoading();
                                    Map header = DeviceUtils.getHeaderMap("235", "modifyFMUser");
                                    header.put("Id", fmUsers.get(position).getId());
                                    header.put("UserName", content);
                                    header.put("HomeId", DemoApp.getInstance().home.HomeId);
                                    requestData("api/NewUserHandler.ashx", header);
                                }
                            });
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Requests all lock users of the current home. The action name must match the
     * "getLockUsreList" case in httpReturnSucceed exactly, spelling included, or the reply is
     * ignored.
     */
    public void getLockUserlist() {
        showLoading();
        Map header = DeviceUtils.getHeaderMap("235", "getLockUsreList");
        header.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewUserHandler.ashx", header);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "getLockUsreList":
                    // fmUsers is replaced before it is passed to the adapter, so later position
                    // lookups read the fresh rows.
                    fmUsers = JSON.parseArray(dHttpReturn.getS_data(), FMUser.class);
                    myadapter.setNewData(fmUsers);
                    UPUI();
                    break;
                case "modifyFMUser":
                // A successful add or rename, or a bindAutoLockUser reply, triggers a fresh list
                // request rather than patching fmUsers locally.
                case "BindLockUserMember":
                case "bindAutoLockUser":
                    getLockUserlist();
                    break;
                default:
                    break;
            }
        } else {
            // On a failed reply only the list request updates the screen. It recomputes the empty
            // state from whatever fmUsers held before, which is the initial empty list on first
            // load, so the empty layout is shown.
            switch (dHttpReturn.getS_actionType()) {
                case "getLockUsreList":
                    UPUI();
                    break;
            }
        }
        // The base class handler runs after this screen's dispatch, whether or not the result flag
        // was set.
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Both back controls finish the screen; the add icon and the empty-state button open the same
     * name dialog.
     */
    @OnClick({R.id.ll_topfinsh, R.id.ll_finish, R.id.iv_add, R.id.tv_addhardwer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.iv_add:
            case R.id.tv_addhardwer:
                // The entered text becomes the UserName of a BindLockUserMember request for the
                // current home, and the list is reloaded once that request succeeds.
                DialogUtils.dialogOfValueBlack(false, mContext, getString(R.string.text_lock8), getString(R.string.text_time6), "", new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String content) {
                        showLoading();
                        Map header = DeviceUtils.getHeaderMap("235", "BindLockUserMember");
                        header.put("HomeId", DemoApp.getInstance().home.HomeId);
                        header.put("UserName", content);
                        requestData("api/NewUserHandler.ashx", header);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the empty layout and hides the add icon when there are no users, and does the reverse
     * otherwise. For example, after the only user is deleted the size becomes 0, so ll_empty turns
     * VISIBLE and ivAdd turns GONE.
     */
    public void UPUI() {
        if (fmUsers.size()==0){
            ll_empty.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
        }else {
            ll_empty.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    public class Myadapter extends BaseQuickAdapter<FMUser, BaseViewHolder> {

        public Myadapter(int layoutResId, List<FMUser> data) {
            super(layoutResId, data);
        }

        /**
         * Each row shows the user's name in its CustomList and registers three child ids, the same
         * ones the setListener switch handles.
         */
        @Override
        protected void convert(BaseViewHolder helper, FMUser item) {
            CustomList cus_time = helper.getView(R.id.cus_time);
            cus_time.setS_menuTxt(item.getUserName());
            helper.addOnClickListener(R.id.tv_delete, R.id.cus_time, R.id.tv_changename);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
