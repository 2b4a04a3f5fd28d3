/*
 * Lists the linkages attached to one scene and lets the user add, edit or delete them. config
 * requests the whole list with action "117" and type "getAllLinkage". HttpReturnSucceed passes
 * that reply to loadData, which fills mAL_hardwareLinkage and the adapter. Tapping a row opens
 * AddSceneLinkageFragment with that linkage, and the title menu opens it with only the scene. A
 * long press leads through two dialogs to a deleteLinkage request; deleteItem uses the reply to
 * drop the matching row.
 */
package com.fenrotor.chuguansmart.View.scene;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.AdapterHardwareLinkage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.customview.popMenu.DefaultPopMenu;
import com.fenrotor.chuguansmart.customview.popMenu.PopMenuModel;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.databinding.FragmentSceneLinkageBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;

/**
 * 情景模式连锁
 */

public class SceneLinkageFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the scene and handleBundle reads it back.
     */
    private static final String DATA = "data";
    private FragmentSceneLinkageBinding mBinding;
    private AdapterHardwareLinkage mAdapterHardwareLinkage;
    private ArrayList<DHardwareLinkage> mAL_hardwareLinkage;
    /**
     * 弹框
     */
    private IDialog
            mDialog_delete,             //删除
            mDialog_deleteReconfirmDialog;   //删除确认
    /**
     * Drop-down menu with a single entry of item type 0, which opens the add-linkage screen.
     */
    private DefaultPopMenu mDefaultMenu;
    /**
     * 情景模式
     */
    private MScene mScene;

    public static SceneLinkageFragment newInstance(MScene s) {

        final Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, s);

        final SceneLinkageFragment fragment = new SceneLinkageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mScene = bundle.getParcelable(DATA);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scene_linkage;
    }

    @Override
    protected void config() {
        mDefaultMenu = new DefaultPopMenu<>(mContext);
        mDefaultMenu.addItem(new PopMenuModel(0, getString(R.string.txt_add_device_linkage), R.drawable.addpic));
        mDefaultMenu.setOnItemSelectedListener((view, model, index) -> {
            if (model.getI_itemType() == 0) {
                addFragment(AddSceneLinkageFragment.newInstance(mScene));
            }
        });

        // The menu button starts out visible; loadData hides it once at least one linkage comes
        // back.
        mTitleBuilder.setRightMenuGone(false);
        mTitleBuilder.setRightMenu(view -> {
            mDefaultMenu.showAsDropDown(mTitleBuilder.mV_menu);

        });

        IDComm i = DCommFactory.getInstance().getDComm("117", "getAllLinkage", mScene);
        // The loading indicator shown next is closed in HttpReturnSucceed only when the reply
        // reports success.
        sendHttp("https://www.scene-service.example/api/SceneHandler.ashx", i.getFormBody().build());
        showLoading(getString(R.string.loading_load_data));

        ArrayList<RecyclerData> adds = new ArrayList<>();
        adds.add(new RecyclerData(getString(R.string.txt_delete)));
        // List dialog holding a single delete entry, shown on a long press of a row.
        mDialog_delete = DialogFactory.getDialogRV(mContext, adds, null);
        mDialog_deleteReconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_delete_scene_linkage));

    }

    @Override
    protected void setListener() {
    }


    /**
     * 加载列表
     */
    private void loadData(String s) {
        // s must be a JSON array with one linkage per element; each element is turned into a
        // DHardwareLinkage by AnnotationUtils.traverseData. An empty array returns early, leaving
        // the empty-state view and the add menu visible. Any parsing exception is caught, and the
        // screen stays as it was.
        try {
            JSONArray array = new JSONArray(s);
            int l = array.length();
            if (l <= 0) return;
            mTitleBuilder.setRightMenuGone(true);
            mBinding.fSLinkageNull.setVisibility(View.GONE);
            mAL_hardwareLinkage = new ArrayList<>();
            for (int i = 0; i < l; i++) {
                DHardwareLinkage h = new DHardwareLinkage();
                h = AnnotationUtils.traverseData(h, array.getString(i));
                mAL_hardwareLinkage.add(h);
            }
            if (mAL_hardwareLinkage.size() > 0) {
                mAdapterHardwareLinkage = new AdapterHardwareLinkage(false, R.layout.item_hardware_linkage, mAL_hardwareLinkage);
                mBinding.fSLinkageRVContent.setLayoutManager(new LinearLayoutManager(mContext));
                mBinding.fSLinkageRVContent.setHasFixedSize(true);
                mBinding.fSLinkageRVContent.setAdapter(mAdapterHardwareLinkage);
                // Tap and long press are handled by two separate SceneLinkageListener instances,
                // and both act on the tapped position.
                mAdapterHardwareLinkage.setOnItemClickListener(new SceneLinkageListener());
                mAdapterHardwareLinkage.setOnItemLongClickListener(new SceneLinkageListener());
            }

        } catch (Exception e) {
        }

    }

    /**
     * 从列表中移除已删除的连锁
     */
    private void deleteItem(String s) {
        // The reply data is parsed as one linkage. Rows whose S_ID equals its S_ID are removed
        // from both the adapter and the backing list.
        DHardwareLinkage hf = new DHardwareLinkage();
        hf = AnnotationUtils.traverseData(hf, s);
        for (int i = 0; i < mAL_hardwareLinkage.size(); i++) {
            DHardwareLinkage h = mAL_hardwareLinkage.get(i);
            if (h.getS_ID().equals(hf.getS_ID())) {
                mAdapterHardwareLinkage.remove(i);
                mAL_hardwareLinkage.remove(h);
                mAdapterHardwareLinkage.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "117"://情景模式

                    switch (dhr.getS_actionType()) {
                        case "deleteLinkage"://删除连锁

                            deleteItem(dhr.getS_data());
                            break;
                        case "getAllLinkage"://获取所有连锁
                            //加载列表
                            loadData(dhr.getS_data());
                            break;


                    }
                    break;
            }

            // Runs for every successful reply, including types not handled above, so a pending
            // indicator is always cleared on success.
            closeLoading();
        }
        super.HttpReturnSucceed(dhr);
    }


    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    /**
     * Inner class, so it can reach mScene, the two dialogs and sendHttp of the enclosing fragment.
     */
    class SceneLinkageListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the edit screen with both the scene and the tapped linkage.
            addFragment(AddSceneLinkageFragment.newInstance(mScene, (DHardwareLinkage) adapter.getItem(position)));
        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // Choosing any entry in the list dialog opens the reconfirm dialog; the list dialog is
            // closed after the reconfirm dialog is shown.
            mDialog_delete.show(new ViewEven() {
                @Override
                public void onItemClick(View view, BaseData baseData, int index) {
                    mDialog_deleteReconfirmDialog.show(new ViewEven() {
                        @Override
                        public void okListener(View view) {
                            // The linkage at the long-pressed position is the payload of the
                            // deleteLinkage form.
                            IDComm i = DCommFactory.getInstance().getDComm("117", "deleteLinkage", adapter.getItem(position));
                            FormBody.Builder builder=i.getFormBody();
                            sendHttp("https://www.scene-service.example/api/SceneHandler.ashx", builder.build());
                            showLoading(getString(R.string.loading_submit));
                            mDialog_deleteReconfirmDialog.dismissDialog();
                        }
                    });

                    mDialog_delete.dismissDialog();
                }
            });
            // Returning true marks the long press as handled.
            return true;
        }
    }
}
