/*
 * Lists a home's scenes for one hardware device, split into scenes whose ids are in the device's
 * added-button list and all the rest, and sends add, delete and reorder requests as the user
 * changes them. config starts a chain of requests: GetScene fetches the home's scenes, and that
 * response goes to LoadScene, which fills mAL_scene and then requests the device's added buttons.
 * The second response splits mAL_scene into items and otherItems, and inInit builds a new adapter
 * and drag helper over those two lists. An "add_secen" event starts the whole chain again from
 * GetScene.
 */
package cn.telnelix.ui.musipad.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.model.ModelDefult;
import cn.telnelix.ui.musipad.demochannel.ItemDragHelperCallback;

import com.fenrotor.chuguansmart.Adapter.VoicePadSencenAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class SencenFragment extends MqttBaseFragment {

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private VoicePadSencenAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Holds every scene of the home after LoadScene; once GetAddedDeviceButton is handled it keeps
     * only the scenes that did not match.
     */
    private List<MScene> mAL_scene;
    private MHardware hardware;
    /**
     * Matched scenes, in the order of the server's SceneList; otherItems gets the remainder, and
     * both lists are handed to the adapter in inInit.
     */
    private List<MScene> items;
    private List<MScene> otherItems;

    /**
     * The hardware is stored as a Serializable under "data", the same key handleBundle reads it
     * back from.
     */
    public static SencenFragment newInstance(MHardware hardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", hardware);
        SencenFragment fragment = new SencenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle arguments) {
        hardware = (MHardware) arguments.getSerializable("data");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void config() {
        // The lists are created before GetScene so that LoadScene's null check passes and the
        // partition step has lists to fill.
        mAL_scene = new ArrayList<MScene>();
        items = new ArrayList<>();
        otherItems = new ArrayList<>();
        // A one-column grid lays the scenes out as a single vertical list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(manager);
        GetScene();
    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addhardwer:
                // When editing is denied the tap does nothing and no scene editor opens.
                if (DemoApp.getInstance().isEditDenied()){
                    return;
                }
                ActivityControlUtils.startActivity(ChangeScene.class);
                break;
        }
    }

    public void GetScene() {
        requestData("api/NewSceneHandler.ashx",
                NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn result) {
        switch (result.getS_actionType()) {
            // The first response of the chain; a failed result shows the empty state and sends no
            // second request.
            case "GetSceneByHomeId":
                if (result.isB_result()) {
                    ll_empty.setVisibility(View.GONE);
                    LoadScene(result.getS_data());
                } else {
                    setEmpty();
                }
                break;

            case "GetAddedDeviceButton":
                try {
                    JSONObject jsonObject = new JSONObject(result.getS_data());
                    JSONArray jsonArray = jsonObject.getJSONArray("SceneList");
                    // Both lists are cleared first so a repeated response does not add to the
                    // previous partition.
                    items.clear();
                    otherItems.clear();
                    if (jsonArray.length()>0){
                        List<ModelDefult> devices = JsonUtils.parseJson(jsonArray.toString(),
                                ModelDefult.class);
                        if (!devices.isEmpty()) {
                            // The outer loop runs over the server list, so items follow its order:
                            // devices [B, A] against scenes [A, B, C] give items [B, A].
                            for (int j = 0; j < devices.size(); j++) {
                                for (int i = 0; i < mAL_scene.size(); i++) {
                                    if (mAL_scene.get(i).getS_id().equals(devices.get(j).getItemId())) {
                                        items.add(mAL_scene.get(i));
                                    }
                                }
                            }
                        }
                    }


                    // Matched scenes are removed from mAL_scene, leaving [C] in the example, which
                    // becomes otherItems; an empty SceneList puts every scene into otherItems.
                    for (int i = 0; i < items.size(); i++) {
                        mAL_scene.remove(items.get(i));
                    }
                    otherItems.addAll(mAL_scene);
                    inInit();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void LoadScene(String s_data) {
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                JSONArray DataArray = new JSONArray(s_data);
                if (DataArray.length() > 0) {
                    for (int i = 0; i < DataArray.length(); i++) {
                        // Each JSON object is copied into a blank MScene by traverseData.
                        MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(),
                                DataArray.getJSONObject(i));
                        mAL_scene.add(mScene);
                    }
                }
                // The device request is sent only when the home has at least one scene; otherwise
                // the empty state shows and no adapter is built.
                if (!mAL_scene.isEmpty()) {
                    requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddedDeviceButton_605(hardware.getHardwareId()));
                } else {
                    setEmpty();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setEmpty() {
        // A colour value of 0 makes the background transparent.
        ll_empty.setBackgroundColor(0);
        ll_empty.setVisibility(View.VISIBLE);
        tv_sub_title.setText(getString(R.string.txt_security2));
        tv_addhardwer.setText(getString(R.string.txt_add));
    }

    public void inInit() {
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        // The previous helper is detached first so its callback stops handling touches on this
        // RecyclerView before the new one is attached.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        itemTouchHelper = helper;
        // The adapter receives the same helper so it can start drags itself, and it works on items
        // and otherItems directly.
        adapter = new VoicePadSencenAdapter(mContext, helper, items, otherItems);

        recyclerView.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new VoicePadSencenAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, MScene scene) {
                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_DeleteButton_605(hardware.getHardwareId(),
                        2, scene.getS_id()));
            }

            @Override
            public void onOtherItemClick(View v, MScene scene) {
                // Tapping a scene in the other list sends the matching add request.
                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_AddButton_605(hardware.getHardwareId(),
                        2, scene.getS_id()));
            }

            @Override
            public void onItemFinish(View v, List<MScene> MyChannelItems) {
                // When a drag finishes, the ids are joined in their new order, so [A, B, C] is
                // sent as "A,B,C"; an empty list sends nothing.
                if (!MyChannelItems.isEmpty()) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < MyChannelItems.size(); i++) {
                        if (buffer.length()>0){
                            buffer.append(",");
                        }
                        buffer.append(MyChannelItems.get(i).getS_id());
                    }
                    requestData("api/NewDeviceHandler.ashx", NetCountent.OrderByButton_605(hardware.getHardwareId(), 2, buffer.toString()));
                }
            }
        });
    }

    /**
     * ThreadMode.POSTING delivers the event on whichever thread posted it, whatever the method
     * name suggests.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                // A scene added elsewhere causes a fresh fetch, which rebuilds both lists and the
                // adapter.
                case "add_secen":
                    GetScene();
                    break;

            }
        }
    }

}
