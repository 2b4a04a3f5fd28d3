/*
 * Shows the members of one home in two lists, owners and admins (role "0" or "1") on top and
 * ordinary members (role "2") below. Each time the screen resumes it asks the server for the
 * member list (action 121) for the home passed in the intent. The reply is split into the two
 * backing lists and both adapters are refreshed. The reply also sets the current user's role in
 * UserRole, which decides whether the add-user button and each member's key icon are shown.
 * Tapping a member opens an edit dialog, and confirming that dialog reloads the list.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.BitmapUtil;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Dialog_Home_userfixt;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import wight.SuperImageView;

public class UserMore extends BaseActivity implements View.OnClickListener {

    /**
     * Both adapters hold these exact list objects, so each reply clears and refills them in place
     * rather than replacing them.
     */
    private List<FamilyBean> familyBeans_top, familyBeans_bottom;
    private MyadapterTop myadapterTop;
    private MyadapterBottom myadapterBottom;
    private Home home;
    private ImageView iv_finsh,iv_add_user;
    private TextView tv_master, tv_child_user;
    /**
     * Starts as "2", so the add button and key icons stay hidden until a non-empty reply sets the
     * real role; only "0" and "1" unlock them.
     */
    private String UserRole = "2";
    private TextView tv_all_size;
    private Dialog_Home_userfixt dialog_home_userfixt;
    private LinearLayout ll_bake;
    /**
     * Optional background image; when BitmapUtil finds nothing under "selectedImage", the layout's
     * own background stays.
     */
    private Bitmap selectedImage;

    @Override
    protected void handleIntent(Intent intent) {
        // The home must be present: GetHomeMemberList and the reply handler read its HomeId and
        // IsHiddenHomeowners without a null check.
        home = (Home) intent.getSerializableExtra("home");
    }

    private RecyclerView recyclerView_top, recyclerView_bottom;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_usermore);


        recyclerView_top = findViewById(R.id.recyclerView_top);
        recyclerView_bottom = findViewById(R.id.recyclerView_bottom);
        iv_finsh = findViewById(R.id.iv_finsh);
        tv_all_size = findViewById(R.id.tv_all_size);
        tv_master = findViewById(R.id.tv_master);
        tv_child_user = findViewById(R.id.tv_child_user);
        iv_add_user = findViewById(R.id.iv_add_user);
        ll_bake = findViewById(R.id.ll_bake);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        // The lists are created before the adapters because each adapter keeps the reference it is
        // given; setListener also relies on the adapters built here.
        familyBeans_top = new ArrayList<>();
        familyBeans_bottom = new ArrayList<>();

        AtyUtils.InitRecyclerView(mContext, recyclerView_top, 1);
        AtyUtils.InitRecyclerView(mContext, recyclerView_bottom, 1);
        myadapterTop = new MyadapterTop(R.layout.item_home_usermore, familyBeans_top);
        myadapterBottom = new MyadapterBottom(R.layout.item_home_usermore, familyBeans_bottom);
        recyclerView_top.setAdapter(myadapterTop);
        recyclerView_bottom.setAdapter(myadapterBottom);
        selectedImage = BitmapUtil.getBitmapFromFile1(this, "selectedImage");
        if (selectedImage != null) {
            BitmapDrawable drawable = new BitmapDrawable(selectedImage);
            ll_bake.setBackground(drawable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in SerchUserAdd, Quanxian or the edit
        // dialog show up when the user returns.
        GetHomeMemberList();
    }

    /**
     * Sends action 121 with the home id; the member list comes back through httpReturnSucceed
     * under action "121" and type "GetHomeMemberList".
     */
    public void GetHomeMemberList() {
        //121 GetHomeMemberList 获取家庭成员
        requestData("api/NewUserHandler.ashx", NetCountent.GetHomeMemberList_121(home.HomeId));
    }

    @Override
    protected void setListener() {
        iv_finsh.setOnClickListener(this);
        iv_add_user.setOnClickListener(this);
        // Opens the edit dialog for the tapped admin with the current UserRole, so the dialog can
        // tell what the viewer is allowed to change.
        myadapterTop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AtyUtils.isStringNotEmpty(familyBeans_top.get(position).getRole())) {
                    dialog_home_userfixt = null;
                    dialog_home_userfixt = new Dialog_Home_userfixt(mContext);
                    dialog_home_userfixt.setdata(UserRole, familyBeans_top.get(position));
                    dialog_home_userfixt.SetHintDialogListener(new HintDialogListener() {
                        @Override
                        public void clickConfirmButtons(int statuscode, int poston, String S) {
                            // Any confirm, whatever its status code, triggers a full reload
                            // instead of patching the one changed row.
                            GetHomeMemberList();
                        }
                    });
                    dialog_home_userfixt.showDialog();
                }
            }
        });
        // Same flow as the top list, but for ordinary members.
        myadapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AtyUtils.isStringNotEmpty(familyBeans_bottom.get(position).getRole())) {
                    dialog_home_userfixt = null;
                    dialog_home_userfixt = new Dialog_Home_userfixt(mContext);
                    dialog_home_userfixt.setdata(UserRole, familyBeans_bottom.get(position));
                    dialog_home_userfixt.SetHintDialogListener(new HintDialogListener() {
                        @Override
                        public void clickConfirmButtons(int statuscode, int poston, String S) {
                            GetHomeMemberList();
                        }
                    });
                    dialog_home_userfixt.showDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the add and close buttons are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_add_user:
                // The home is passed on so the search screen knows which home to add the user to.
                Intent intent = new Intent(mContext,SerchUserAdd.class);
                intent.putExtra("home", home);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.iv_finsh:
                ActivityControlUtils.finishActivity(UserMore.this);
                break;

        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // A failed reply goes only to the base handler and leaves the current lists and labels
        // unchanged.
        if (!dHttpReturn.isB_result()) {
            super.httpReturnSucceed(dHttpReturn);
            return;
        }
        switch (dHttpReturn.getS_action()) {
            case "121":
                switch (dHttpReturn.getS_actionType()) {
                    case "GetHomeMemberList":
                        List<FamilyBean> familyBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), FamilyBean.class);
                        // When owners are hidden, the first entry is dropped on the assumption
                        // that the server lists the owner first. Example: five members with the
                        // flag "1" become four, and every count below is based on those four.
                        if (familyBeans != null && familyBeans.size() > 0
                                && AtyUtils.isStringNotEmpty(home.IsHiddenHomeowners)
                                && home.IsHiddenHomeowners.equals("1")) {
                            familyBeans.remove(0);
                        }
                        // The lists are cleared even if the reply is empty, so an empty reply
                        // empties both lists. In that case UserRole and the add button keep their
                        // previous state.
                        familyBeans_top.clear();
                        familyBeans_bottom.clear();
                        if (familyBeans != null && familyBeans.size() > 0) {
                            UserRole = DeviceUtils.GetUserRole(familyBeans);
                            iv_add_user.setVisibility(UserRole.equals("0") || UserRole.equals("1") ? View.VISIBLE : View.GONE);
                            // The total counts every remaining member, including any whose role is
                            // empty or not 0, 1 or 2; such members appear in neither list.
                            tv_all_size.setText(String.format(getString(R.string.home17), familyBeans.size() + ""));
                            // Example: roles 0, 1, 2, 2 put two members on top and two below; a
                            // member with role "3" is counted in the total but shown nowhere.
                            for (int i = 0; i < familyBeans.size(); i++) {
                                if (AtyUtils.isStringNotEmpty(familyBeans.get(i).getRole())) {
                                    switch (familyBeans.get(i).getRole()) {
                                        case "0":
                                        case "1":
                                            familyBeans_top.add(familyBeans.get(i));
                                            break;
                                        case "2":
                                            familyBeans_bottom.add(familyBeans.get(i));
                                            break;
                                    }
                                }
                            }
                        }
                        // When there are no ordinary members the label is emptied rather than
                        // showing a zero count.
                        if (familyBeans_bottom.size() > 0) {
                            tv_child_user.setText(String.format(getString(R.string.home16), familyBeans_bottom.size() + ""));
                        } else {
                            tv_child_user.setText("");
                        }
                        // The hidden-owner flag picks the wording for the top count; a missing
                        // flag uses the same text as any value other than "1".
                        if (AtyUtils.isStringNotEmpty(home.IsHiddenHomeowners)) {
                            if (home.IsHiddenHomeowners.equals("1")) {
                                tv_master.setText(String.format(getString(R.string.hardshar15), familyBeans_top.size() + ""));
                            } else {
                                tv_master.setText(String.format(getString(R.string.home15), familyBeans_top.size() + ""));
                            }
                        } else {
                            tv_master.setText(String.format(getString(R.string.home15), familyBeans_top.size() + ""));
                        }
                        // Refreshing after UserRole is set lets the bottom adapter show or hide
                        // each key icon for the new role.
                        myadapterTop.notifyDataSetChanged();
                        myadapterBottom.notifyDataSetChanged();
                        break;
                }
                break;
        }
        // Every successful reply reaches the base handler after the local handling, including
        // actions this screen ignores.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    //-------------------------管理员------------------------------------

    public class MyadapterTop extends BaseQuickAdapter<FamilyBean, BaseViewHolder> {

        public MyadapterTop(int layoutResId, List<FamilyBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyBean item) {
            SuperImageView userpic = helper.getView(R.id.iv_userpic);
            TextView tv_name = helper.getView(R.id.tv_name);
            ShapeTextView tv_role = helper.getView(R.id.tv_user_role);
            // The name falls back from customer nickname to user nickname to user id.
            if (AtyUtils.isStringNotEmpty(item.getCustomerNickName())) {
                tv_name.setText(item.getCustomerNickName());
            } else if (AtyUtils.isStringNotEmpty(item.getUserNickName())) {
                tv_name.setText(item.getUserNickName());
            } else {
                tv_name.setText(item.getUserId());
            }
            ImageUtils.loadImageBase(item.getUserImg(), userpic);
            // Only roles "0" and "1" set the badge and tag; this list is filled only with those
            // roles, so every recycled row gets overwritten.
            if (AtyUtils.isStringNotEmpty(item.getRole())) {
                if (item.getRole().equals("0")) {
                    helper.setVisible(R.id.iv_huanggauna, true);
                    helper.setImageResource(R.id.iv_huanggauna, R.mipmap.pic_qunzhu);
                    userpic.setBorderColor(ContextCompat.getColor(mContext, R.color.godscolor));
                    tv_role.setText(getString(R.string.home9));
                    tv_role.getShapeDrawableBuilder().setSolidColor(getColor(R.color.godscolor)).setRadius(AtyUtils.dip2px(2))
                            .intoBackground();
                } else if (item.getRole().equals("1")) {
                    userpic.setBorderColor(ContextCompat.getColor(mContext, R.color.yinse));
                    helper.setVisible(R.id.iv_huanggauna, true);
                    helper.setImageResource(R.id.iv_huanggauna, R.mipmap.pic_guanliuguan);
                    tv_role.setText(getString(R.string.home10));
                    tv_role.getShapeDrawableBuilder().setSolidColor(getColor(R.color.yinse)).setRadius(AtyUtils.dip2px(2))
                            .intoBackground();
                }
            }
            // Admins never show the key icon.
            helper.setGone(R.id.iv_yaoshi, false);
        }
    }

    //-------------------------成员------------------------------------
    public class MyadapterBottom extends BaseQuickAdapter<FamilyBean, BaseViewHolder> {

        public MyadapterBottom(int layoutResId, List<FamilyBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyBean item) {

            SuperImageView userpic = helper.getView(R.id.iv_userpic);
            ImageView iv_yaoshi = helper.getView(R.id.iv_yaoshi);
            // The listener is set again on every bind, so a recycled row always opens Quanxian
            // with the member it currently shows.
            iv_yaoshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,Quanxian.class);
                    intent.putExtra("familyBean", item);
                    ActivityControlUtils.startActivity(intent);
                }
            });
            helper.setGone(R.id.iv_huanggauna, false);
            helper.setGone(R.id.tv_user_role, false);
            // Reads the activity's current UserRole at bind time; only owners and admins see the
            // key icon.
            if (UserRole.equals("0") || UserRole.equals("1")) {
                helper.setGone(R.id.iv_yaoshi, true);
            }else{
                helper.setGone(R.id.iv_yaoshi, false);
            }
            // The picture is loaded on every bind, as in the top list.
            ImageUtils.loadImageBase(item.getUserImg(), userpic);
            TextView tv_name = helper.getView(R.id.tv_name);
            if (AtyUtils.isStringNotEmpty(item.getCustomerNickName())) {
                tv_name.setText(item.getCustomerNickName());
            } else if (AtyUtils.isStringNotEmpty(item.getUserNickName())) {
                tv_name.setText(item.getUserNickName());
            } else {
                tv_name.setText(item.getUserId());
            }

        }
    }
}
