/*
 * Shows the current home's scenes in a three-column grid and keeps that list in step with server
 * replies and EventBus messages. GetScene requests the list, and HttpReturnSucceed routes each
 * reply by action "117" and its action type: a list reply goes to LoadScene, a scene-by-id reply
 * opens SecenSend, and a delete reply removes the pending scene. mAL_scene is handed to the
 * adapter and refilled in place. Each item's delete flag marks edit mode: a long press sets it on
 * every scene, and only the "first_complyte_g" message clears it. Dragging a row by its move
 * handle ends in Sort, which sends the new position.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fenrotor.chuguansmart.Adapter.AdapterSceneItem;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

@BindEventBus
public class SecenFragment extends BaseFragment {
    private RecyclerView mRV_scene;
    /**
     * Built empty, passed to the adapter in config, and cleared and refilled by LoadScene on every
     * list reply.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private LinearLayout ll_nosecurtiy;
    private ImageView im_nosecurtiy;
    private AdapterSceneItem mAdapterSceneItem;//Gridview适配器
    /**
     * Set to 1 each time GetScene starts a reload.
     */
    public int frist = 0;
    /**
     * True from a long press until the "first_complyte_g" message arrives, so that message only
     * resets the flags after edit mode was entered.
     */
    private boolean isCanDelete;
    /**
     * Scene whose delete request is in flight; the DelScene reply removes this exact object from
     * mAL_scene.
     */
    private MScene deletemScene;


    public static SecenFragment getInstance() {
        return new SecenFragment();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // config reads mRV_scene, so initView has to run before config.
        mRV_scene = view.findViewById(R.id.fHOverview_rV_scene);
        ll_nosecurtiy = view.findViewById(R.id.ll_nosecurtiy);
        im_nosecurtiy = view.findViewById(R.id.im_nosecurtiy);

    }


    @Override
    protected void config() {
        mAdapterSceneItem = new AdapterSceneItem(mAL_scene, mContext);
        mRV_scene.setHasFixedSize(true);
        AtyUtils.InitRecyclerView(mContext, mRV_scene, 3);
        mRV_scene.setAdapter(mAdapterSceneItem);

    }


    @Override
    protected void setListener() {
        //适配器监听
        im_nosecurtiy.setOnClickListener(v -> {
                    if (DemoApp.getInstance().isEditDenied()) {
                        //权限控制
                        return;
                    }
                    // The empty-state image opens ChangeScene, so a new scene can be made when the
                    // list is empty.
                    ActivityControlUtils.startActivity(ChangeScene.class);
                }
        );
        // position indexes mAdapterSceneItem.getData(), and the branch is chosen by the id of the
        // tapped child view.
        mAdapterSceneItem.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.fl_all:
                case R.id.iv_all:
                    // A second tap that ForbadClick counts as too fast is dropped, so one tap
                    // cannot open the scene screen twice.
                    if (ForbadClick.isFastDoubleClick(view)){
                        break;
                    }
                    if (DemoApp.getInstance().isEditDenied()) {
                        //权限控制
                        break;
                    }
                    MScene clickScene = mAdapterSceneItem.getData().get(position);
                    Intent intent = new Intent(mContext, OneSecenAll.class);
                    intent.putExtra("mScene", clickScene);
                    ActivityControlUtils.startActivity(intent);
                    break;
                case R.id.iv_delete:
                case R.id.tv_delete:
                    MScene tappedScene = mAdapterSceneItem.getData().get(position);
                    // Nothing is sent until ok(); no() leaves the list and server untouched.
                    DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            // The item was taken when the delete icon was tapped.
                            delete(tappedScene);
                        }

                        @Override
                        public void no() {

                        }
                    });
                    break;
                // A card tap may run the scene, but Jug does nothing while the scene is in edit
                // mode.
                case R.id.secen_card:
                    if (DemoApp.getInstance().isControlDenied()) {
                        //权限控制
                        break;
                    }
                    Jug(mAdapterSceneItem.getData().get(position));
                    break;

            }


        });
        // A long press puts every scene into edit mode, whichever row was pressed.
        mAdapterSceneItem.setOnItemChildLongClickListener((adapter, view, i) -> {
            // When isEditDenied() returns true, this action is ignored, as in the other handlers that
            // check it.
            if (DemoApp.getInstance().isEditDenied()) {
                //权限控制
                return true;
            }
            for (int i1 = 0; i1 < mAL_scene.size(); i1++) {
                mAL_scene.get(i1).delete = true;

            }
            mAdapterSceneItem.notifyDataSetChanged();
            isCanDelete = true;
            // Other subscribers learn of edit mode here; this fragment leaves it only on
            // "first_complyte_g".
            EventBus.getDefault().post(new MessageEvent("first_complyte_v"));
            return false;
        });

        // 拖动事件监听器
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                // Vibrates once as a drag starts.
                DemoApp.getInstance().Vibrator();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {


            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // pos is the row's final index after the drop.
                Sort(pos);
            }
        };
        // 初始化拖动Callback
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapterSceneItem);
        // 创建拖动的ItemTouchHelper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // 建立ItemTouchHelper与RecyclerView的关联
        itemTouchHelper.attachToRecyclerView(mRV_scene);
        // 启用拖动
        mAdapterSceneItem.enableDragItem(itemTouchHelper, R.id.iv_move, false);
        mAdapterSceneItem.setOnItemDragListener(onItemDragListener);

    }


    /**
     * Sends the scene now at pos in mAL_scene together with pos. No case in HttpReturnSucceed
     * matches the reply, so it only reaches super.
     */
    public void Sort(int pos) {
        //移动
        requestData("api/NewSceneHandler.ashx", NetCountent.SceneSort_NewHome_117(mAL_scene.get(pos), pos));


    }

    /**
     * Nothing happens while the scene is in edit mode. A command code longer than five characters
     * marks a timed scene, which is fetched by id first; for example "123456" (length 6) goes to
     * GetSceneById, while null or "12345" opens OneSecenAll with the list item as it is.
     */
    public void Jug(MScene item) {
        if (item.delete) {
            return;
        }
        //判断是否是定时任务
        if (item.getS_commandCode() != null && item.getS_commandCode().length() > 5) {
            GetSceneById(item);

        } else {
            //快速任务
            Intent intent = new Intent(mContext, OneSecenAll.class);
            intent.putExtra("mScene", item);
            ActivityControlUtils.startActivity(intent);
        }

    }

    public void GetSceneById(MScene mScene) {
        // The loading view stays until LoadScene calls closeLoading, after the GetScene that
        // follows the scene-by-id reply.
        showLoading();
        requestData("api/NewSceneHandler.ashx", NetCountent.GetSceneById(mScene.getS_id()));


    }

    private void delete(MScene mScene) {

        requestData("api/NewSceneHandler.ashx",
                NetCountent.DelScene_117(mScene));
        // Set after the request is issued; the DelScene reply reads it.
        deletemScene = mScene;
    }

    public void GetScene() {
        // The null check lets GetScene run from an event before config has built the adapter. The
        // adapter's timers are cancelled before the list is replaced.
        if (mAdapterSceneItem != null) {
            mAdapterSceneItem.cancelAllTimers();
        }
        frist = 1;
        // Asks for the scenes of the home currently held by DemoApp.
        requestData("api/NewSceneHandler.ashx",
                NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));

    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        String s_action;
        // Only action "117" is handled; super.HttpReturnSucceed is called afterwards on both
        // branches.
        if (dHttpReturn.isB_result()) {
            //返回成功
            s_action = dHttpReturn.getS_action();
            switch (s_action) {
                case "117":
                    String actionType = dHttpReturn.getS_actionType();
                    switch (actionType) {
                        case "GetSceneByHomeId":
                            LoadScene(dHttpReturn.getS_data());
                            break;
                        case "GetSceneById":
                            // Parses the full scene from the reply, opens SecenSend with it under
                            // the "MScene" key, then reloads the list.
                            MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(), dHttpReturn.getS_data());
                            Intent intent = new Intent(mContext, SecenSend.class);
                            intent.putExtra("MScene", mScene);
                            ActivityControlUtils.startActivity(intent);
                            //刷新

                            GetScene();
                            break;
                        case "DelScene":
                            // Removal is by object identity. If deletemScene is null or no longer
                            // in the list, nothing is removed.
                            mAL_scene.remove(deletemScene);
                            mAdapterSceneItem.notifyDataSetChanged();
                            // Removing the last scene shows the empty layout and posts
                            // "first_no_data".
                            if (mAL_scene.size() == 0) {
                                ll_nosecurtiy.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(new MessageEvent("first_no_data"));

                            }
                            break;
                        default:
                            break;

                    }

                    break;


            }
        } else {
            //返回失败
            s_action = dHttpReturn.getS_action();
            switch (s_action) {
                case "117":
                    String actionType = dHttpReturn.getS_actionType();
                    // A failed list load is treated as an empty list, so LoadScene("") clears
                    // mAL_scene and shows the empty layout.
                    if ("GetSceneByHomeId".equals(actionType)) {
                        LoadScene("");
                    }
                    break;

            }

        }
        super.HttpReturnSucceed(dHttpReturn);
    }

    private void LoadScene(String string) {

        // Returns before touching the list if the views have not been found yet.
        if (ll_nosecurtiy == null) {
            return;
        }
        if (mAL_scene != null) {
            mAL_scene.clear();
        }

        // Parsing runs only when AtyUtils.isStringNotEmpty returns true; the other branch shows the
        // empty-state layout.
        if (AtyUtils.isStringNotEmpty(string)) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(string);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(), jsonArray.getJSONObject(i));
                        mAL_scene.add(mScene);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ll_nosecurtiy.setVisibility(View.GONE);
        } else {
            ll_nosecurtiy.setVisibility(View.VISIBLE);
        }
        closeLoading();
        // The same list object is passed back, so the adapter keeps sharing mAL_scene.
        mAdapterSceneItem.setNewData(mAL_scene);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void HttpReturnFailure(DHttpReturn dHttpReturn) {
        // A failed request only redraws the current rows.
        mAdapterSceneItem.notifyDataSetChanged();
    }

    /**
     * With ThreadMode.POSTING, EventBus calls this on the thread that posted the event, whatever
     * the method's name says.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {

                case "first_complyte_g":
                    if (isCanDelete) {
                        isCanDelete = false;
                        for (int i1 = 0; i1 < mAL_scene.size(); i1++) {
                            // Leaves edit mode by clearing every scene's delete flag.
                            mAL_scene.get(i1).delete = false;

                        }
                        mAdapterSceneItem.notifyDataSetChanged();

                    }

                    break;
                case "add_secen":
                    GetScene();
                    break;

                case "ExecuteScene":

                    // SecenSend posts this after running or changing a scene. A null scene object
                    // skips the reload.
                    MScene mScene = (MScene) messageEvent.getObject();
                    if (mScene != null) {
                        GetScene();
                    }

                    break;
                default:
                    break;
            }
        }

    }



    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        // Layout that holds the grid and the empty-state views.
        return R.layout.layout_pid_secen;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

}
