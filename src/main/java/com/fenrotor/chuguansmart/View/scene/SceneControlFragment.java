/*
 * Shows the ordered list of device commands that make up one scene, lets the user add, reorder and
 * delete them, and saves each change to the server; adding, reordering and entering edit mode need
 * admin rights. The scene arrives as a parcel under "sceneType", and LoadScene parses its
 * command-code JSON array into mAL_scene, the list the adapter displays and every editing path
 * changes before calling modifyInfo. modifyInfo serializes the whole list back into the scene and
 * posts it, and HttpReturnSucceed handles that reply plus the expired-device lookup that
 * getOneScene starts. Adding a non-host device is a round trip: ChoseSen stores a DHardwareLinkage
 * in the application singleton and opens the control screen, and onResume turns the returned
 * linkage into a new entry.
 */
package com.fenrotor.chuguansmart.View.scene;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.AdapterScene;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.customview.popMenu.DefaultPopMenu;
import com.fenrotor.chuguansmart.customview.popMenu.PopMenuModel;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.DScene;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.dialog.IknownDialog;
import com.fenrotor.chuguansmart.util.dslv.DragSortListView;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlActivity;
import com.fenrotor.chuguansmart.databinding.FragmentSceneControlBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * @Title: SceneControlFragment
 * @Package com.fenrotor.chuguansmart.View.scene
 * @Description: 情景控制
 */
public class SceneControlFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_scene_control;
    }

    /**
     * 情景model
     */
    private ArrayList<DScene> mAL_scene = new ArrayList<>();

    /**
     * Drag-sort list that shows mAL_scene through mAdapterScene; drops are routed to onDrop, which
     * does the reordering and saving.
     */
    private DragSortListView mRV_scene;
    /**
     * Adapter over the same mAL_scene instance, so list edits appear only after
     * notifyDataSetChanged; LoadScene treats a null adapter as not yet configured.
     */
    private AdapterScene mAdapterScene;

    /**
     * 弹出菜单
     */
    private DefaultPopMenu<PopMenuModel> mDefaultMenu;
    /**
     * 情景数据
     */
    private MScene mScene;
    /**
     * 子设备选择窗口
     */
    private IDialog mDialog_selectHardware;
    /**
     * 主机子设备选择
     */
    private IDialog mDialog_host;
    /**
     * 删除对话框
     */
    private IDialog mDialog_delete;


    /**
     * Binding for the inflated layout, created in initView; setListener routes its clicks to
     * onClick, and its tvBianji label also holds the edit-mode state.
     */
    private FragmentSceneControlBinding mBinding;


    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Reads the scene under the same "sceneType" key that newInstance writes; the other
        // methods use mScene without a null check, so the fragment should be created through
        // newInstance.
        mScene = bundle.getParcelable("sceneType");
    }

    /**
     * Packs the scene into the arguments bundle so that handleBundle can restore it.
     */
    public static SceneControlFragment newInstance(MScene sene) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("sceneType", sene);
        SceneControlFragment fragment = new SceneControlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Scene icon view, filled in onResume from the scene's icon id.
     */
    ImageView iv_iocn;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binds the view that is already inflated instead of inflating it again; mRV_scene and the
        // click wiring both come from this binding.
        mBinding = DataBindingUtil.bind(view);
        mRV_scene = mBinding.fSControlRVContent;
        mRV_scene.setDropListener(onDrop);
        iv_iocn = view.findViewById(R.id.iv_iocn);


        mDefaultMenu = new DefaultPopMenu<>(mContext);
        // The single item has type 0, which config maps to opening SceneDetailsFragment.
        mDefaultMenu.addItem(new PopMenuModel(0, getString(R.string.txt_scene_details), R.drawable.ic_add));


        // The title bar may be absent; when it exists, its right menu opens mDefaultMenu anchored
        // below the menu view.
        if (mTitleBuilder != null) {
            mTitleBuilder.setRightMenuGone(false);
            mTitleBuilder.setRightMenu(v -> mDefaultMenu.showAsDropDown(mTitleBuilder.mV_menu));
        }
    }


    @Override
    protected void config() {
        // The item type picks the destination, and each destination gets the same mScene instance.
        // config uses mDefaultMenu, so initView must have run first.
        mDefaultMenu.setOnItemSelectedListener((view1, model, position) -> {
            switch (model.getI_itemType()) {
                case 0: // 普通情景
                    addFragment(SceneDetailsFragment.newInstance(mScene));
                    break;
                case 1: // 代理情景
                    break;
                case 2:  // 情景联动
                    addFragment(SceneLinkageFragment.newInstance(mScene));
                    break;
            }
        });


        // Clearing before the adapter is rebuilt keeps entries from an earlier config call from
        // showing twice when LoadScene appends the saved commands again.
        mAL_scene.clear();
        mAdapterScene = new AdapterScene(mContext, mAL_scene);
        mRV_scene.setAdapter(mAdapterScene);

        ArrayList<RecyclerData> als = new ArrayList<>();
        // 只列出未过期的非主机设备
        for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
            if (hardware.mOField_expire.get() || hardware.isHost())
                continue;
            // Each label is the nickname plus the room in full-width parentheses, e.g. "Lamp" in
            // "Hall" shows as Lamp（Hall）; the MHardware is carried as the row's object for
            // ChoseSen to read.
            als.add(new RecyclerData(hardware.getS_nickname() + "（" + hardware.getS_room() + "）", hardware));
        }
        mDialog_selectHardware = DialogFactory.getDialogRV(mContext, als, null);
        // Shared reconfirm dialog; each caller supplies its own okListener with the removal to
        // perform.
        mDialog_delete = getHoldingActivity().getReconfirmDialog(true, getString(R.string.Confirm_to_delete));
        ArrayList<RecyclerData> als_more = new ArrayList<>();
        // Two fixed options for a host device; ChoseSen depends on their order, with position 0
        // meaning all off and 1 meaning all on.
        als_more.add(new RecyclerData(getString(R.string.txt_switch_all_off)));
        als_more.add(new RecyclerData(getString(R.string.txt_switch_all_on)));
        mDialog_host = DialogFactory.getDialogRV(mContext, als_more, null);

        // The adapter's per-item callback asks for confirmation, removes that exact object, then
        // saves the shorter list.
        mAdapterScene.setSendScene((view, item) -> mDialog_delete.show(new ViewEven() {
            @Override
            public void okListener(View view1) {
                mAL_scene.remove(item);
                mAdapterScene.notifyDataSetChanged();
                modifyInfo();
            }
        }));
        // Runs last because LoadScene needs mAdapterScene and the cleared list.
        LoadScene();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTitleBuilder != null)
            mTitleBuilder.setTitleText(mScene.getS_name());

        // Icon ids are 1-based strings that index the list from AtyUtils.getAll, e.g. "3" selects
        // element 2; an empty id leaves the image the layout sets.
        if (!TextUtils.isEmpty(mScene.getmS_sceneIconId()))
            iv_iocn.setImageResource(AtyUtils.getAll(mContext).get(Integer.parseInt(mScene.getmS_sceneIconId()) - 1).postion);

        // ChoseSen leaves a linkage here before it opens ControlActivity; only a linkage that has
        // a command code is turned into an entry.
        DHardwareLinkage dHardwareLinkage = ApplicationUtils.getInstance().getHardwareLinkage();
        //如果绑定参数是空证明不是绑定操作，不必插入数据

        if (dHardwareLinkage != null && !StringUtils.isEmpty(dHardwareLinkage.getS_commandCode())) {
            // The new entry copies name, device id, host id, command code, description, key id and
            // key type from the linkage, and goes to the end of the list.
            DScene scene = new DScene(dHardwareLinkage.getS_linkageName(),
                    dHardwareLinkage.getS_ID(), dHardwareLinkage.getS_hostId(), dHardwareLinkage.getS_commandCode(), dHardwareLinkage.getS_commandDescribe(), dHardwareLinkage.getHardwarelinkagekeyid(), dHardwareLinkage.getmS_k_type());
            mAL_scene.add(scene);
            mAdapterScene.notifyDataSetChanged();
            //显示新绑定的设备
            ApplicationUtils.getInstance().setHardwareLinkage(null);
            // The linkage was cleared just before, so a later onResume cannot append the same
            // command twice; the save then stores the appended entry.
            modifyInfo();
        }
    }


    /**
     * @Title: LoadScene
     * @Description: 初始化进入这个情景的所有代码及延时
     */
    private void LoadScene() {
        // A scene with no command code, or a call made before the adapter exists, only shows a
        // hint and leaves the list empty.
        if (StringUtils.isEmpty(mScene.getS_commandCode()) || mAdapterScene == null) {
            new IknownDialog(mContext).showHintDialog(getString(R.string.secennull));
            return;
        }
        try {
            // The command code is a JSON array with one object per entry; traverseData fills a
            // fresh DScene from each object, in array order.
            JSONArray ja = new JSONArray(mScene.getS_commandCode());
            int i;
            int len = ja.length();
            for (i = 0; i < len; i++) {
                DScene scene = AnnotationUtils.traverseData(new DScene(), ja.getJSONObject(i));
                mAL_scene.add(scene);
            }
            mAdapterScene.notifyDataSetChanged();

            // The expired-device lookup is requested only when there is at least one entry to
            // mark.
            if (mAL_scene.size() > 0) {
                getOneScene();
            }
        } catch (JSONException e) {
            // A malformed element stops parsing there; entries added before it stay in the list,
            // but the adapter is not notified.
            e.printStackTrace();
        }
    }


    /**
     * @Title: ChoseSen
     * @Description: 选择设备
     */
    public void ChoseSen() {
        // Only admins may add entries; other users just get a toast.
        if (!mScene.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_add));
            return;
        }
        mDialog_selectHardware.show(new ViewEven() {
            @Override
            public void onItemClick(View view, BaseData data, int position) {
                MHardware sHardware = (MHardware) data.getObject();
                if (sHardware.isHost()) {
                    mDialog_host.show(new ViewEven() {
                        @Override
                        public void onItemClick(View view, BaseData data, int position1) {
                            RecyclerData data1 = (RecyclerData) data;
                            switch (position1) {
                                case 0: // 情景：关闭全部
                                    mAL_scene.add(new DScene(sHardware.getS_nickname(), sHardware.getS_id(), null, "010200" + sHardware.getS_rFAddress(), data1.getS_txt(), null));
                                    break;
                                case 1: // 打开全部
                                    mAL_scene.add(new DScene(sHardware.getS_nickname(), sHardware.getS_id(), null, "010100" + sHardware.getS_rFAddress(), data1.getS_txt(), null));
                                    break;
                            }
                            mDialog_host.dismissDialog();
                            mAdapterScene.notifyDataSetChanged();
                            modifyInfo();
                        }
                    });
                } else {
                    // Marks the app as waiting for a key choice and stores the device id, bound
                    // host id, label and RF address as the pending linkage that onResume will turn
                    // into an entry.
                    ApplicationUtils.getInstance().setB_isGetKey(true);

                    DHardwareLinkage dHardwareLinkage = new DHardwareLinkage();
                    dHardwareLinkage.setS_ID(sHardware.getS_id());
                    dHardwareLinkage.setS_hostId(sHardware.getS_bindHostId());
                    dHardwareLinkage.setS_linkageName(sHardware.getS_nickname() + "(" + sHardware.getS_room() + ")");
                    dHardwareLinkage.setS_hardwareRfAddress(sHardware.getS_rFAddress());
                    ApplicationUtils.getInstance().setHardwareLinkage(dHardwareLinkage);

                    // The selected hardware is passed to the control screen under the key "data".
                    Intent intent = new Intent(mContext, ControlActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", sHardware);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // The picker closes in both branches once a device has been chosen.
                mDialog_selectHardware.dismissDialog();
            }
        });
    }

    // ——————————————————拖动排序开始——————————————————


    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // For a non-admin, the dragged item is removed and put back at its original index, so
            // the list snaps back and nothing is saved.
            if (!mScene.mOField_isAdmin.get()) {
                // 代理用户不能编辑情景
                DScene item = (DScene) mAdapterScene.getItem(from);
                mAdapterScene.remove(from);
                mAdapterScene.insert(item, from);
                showToast(getString(R.string.hint_no_master_user_change));
                return;
            }
            // Dropping an item in place changes nothing, so no save request is sent.
            if (from == to)
                return;
            // Moves by removing and then inserting, e.g. from 0 to 2 on [A,B,C] first gives [B,C]
            // and then [B,C,A]; the new order is saved.
            DScene item = (DScene) mAdapterScene.getItem(from);
            mAdapterScene.remove(from);
            mAdapterScene.insert(item, to);
            modifyInfo();
        }
    };

    /**
     * 删除点击项
     */
    private BaseQuickAdapter.OnItemLongClickListener mLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            if (position == 0)
                return false;
            mDialog_delete.show(new ViewEven() {
                @Override
                public void okListener(View view) {
                    mAL_scene.remove(position);
                    mAdapterScene.notifyDataSetChanged();
                    modifyInfo();
                }
            });
            return false;
        }
    };
    // ——————————————————拖动排序结束——————————————————


    @Override
    protected void setListener() {
        // Data binding passes this fragment as the click handler, so clicks arrive in onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bianji://编辑
                // Turning edit mode on or off needs admin rights, like reordering does.
                if (!mScene.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_no_master_user_change));
                    return;
                }
                visedelete();
                break;
            case R.id.iv_add://添加子设备
                // Adding while in edit mode (the label shows cancel) first leaves edit mode and
                // clears every delete flag, then opens the picker.
                if (AtyUtils.getText(mBinding.tvBianji).equals(getString(R.string.quxiao))) {
                    mBinding.tvBianji.setText(getString(R.string.bianji));
                    for (int i = 0; i < mAL_scene.size(); i++) {
                        mAL_scene.get(i).delete = false;
                    }
                }
                mAdapterScene.notifyDataSetChanged();
                ChoseSen();
                break;
        }
    }


    private void visedelete() {
        // The label text is the edit-mode state: while it shows edit, a press sets every entry's
        // delete flag and changes the label to cancel; otherwise both are reset.
        if (AtyUtils.getText(mBinding.tvBianji).equals(getString(R.string.bianji))) {
            mBinding.tvBianji.setText(getString(R.string.quxiao));
            for (int i = 0; i < mAL_scene.size(); i++) {
                mAL_scene.get(i).delete = true;
            }
        } else {
            mBinding.tvBianji.setText(getString(R.string.bianji));
            for (int i = 0; i < mAL_scene.size(); i++) {
                mAL_scene.get(i).delete = false;
            }
        }
        mAdapterScene.notifyDataSetChanged();

    }

    /**
     * @return void
     * @Title: modifyInfo
     * @Description: 更改设备
     */
    private void modifyInfo() {
        // 刷新json->mScene
        mScene.setS_commandCode(JSONUtils.getStr(JSONUtils.getJA(mAL_scene)));
        // The whole list is serialized again, so the server gets the full scene rather than only
        // the change; HttpReturnSucceed matches the reply on action "117" and type "modifyScene".
        IDComm idc = DCommFactory.getInstance().getDComm("117", "modifyScene", mScene);
        sendHttp("https://www.smarthome.example/api/SceneHandler.ashx", idc.getFormBody(idc).build());
        mAdapterScene.notifyDataSetChanged();
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // A failed result goes to the base class; a successful one is routed by action and action
        // type.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "117":
                    switch (dhr.getS_actionType()) {
                        case "modifyScene":
                            // A saved scene posts a MessageEvent on the default EventBus for any
                            // subscribers, then shows a toast and closes the loading indicator.
                            EventBus.getDefault().post(new MessageEvent("通知"));
                            ToastUtils.showShort(getContext(), getString(R.string.Modify_the_success));
                            closeLoading();
                            break;
                        case "getOneScene": // 获取情景过期设备列表
                            // The data is an array of objects whose "id" names an expired device,
                            // and every entry with that id gets guoqi set, e.g. [{"id":"7"}] marks
                            // all entries for device 7. Ids with no match are ignored, and the
                            // adapter refreshes only when the array is non-empty.
                            com.alibaba.fastjson.JSONArray array_expire = JSON.parseArray(dhr.getS_data());
                            if (array_expire.size() > 0) {
                                for (int i = 0; i < array_expire.size(); i++) {
                                    String s_id = array_expire.getJSONObject(i).getString("id");
                                    for (int j = 0; j < mAL_scene.size(); j++) {
                                        if (mAL_scene.get(j).getS_id().equals(s_id))
                                            mAL_scene.get(j).guoqi = true;
                                    }
                                }
                                mAdapterScene.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
            }

        } else {
            super.HttpReturnSucceed(dhr);
        }
    }

    /**
     * 获取情景下的过期设备
     */
    public void getOneScene() {
        // Unlike modifyInfo, no scene object is attached here; the scene id, the current user id
        // and the admin flag are sent as extra form fields.
        IDComm idc = DCommFactory.getInstance().getDComm("117", "getOneScene", null);
        FormBody.Builder fb = idc.getFormBody(idc);
        fb.add("sceneId", mScene.getS_id());
        fb.add("sceneUserId", ApplicationUtils.getInstance().holder);
        fb.add("sceneIsAdmin", mScene.isAdmin() + "");
        sendHttp("https://www.smarthome.example/api/SceneHandler.ashx", fb.build());
    }
}
