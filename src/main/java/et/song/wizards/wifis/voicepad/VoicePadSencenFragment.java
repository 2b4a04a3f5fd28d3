/*
 * Shows the home's scenes, split into those bound to the voice pad passed in the arguments and the
 * rest, and lets the user bind, unbind and reorder them. GetScene requests all scenes, and
 * LoadScene parses them into mAL_scene and then asks for the voice pad's import list. That answer
 * moves matched scenes into items and leaves the remainder in otherItems, and inInit then shows
 * both through one adapter. Binding goes through a name lookup, BeginImport and BeginImport1, and
 * each successful bind or unbind calls GetScene again. Pull-to-refresh and an "add_secen" EventBus
 * message also reload, and when there are no scenes setEmpty offers a button that opens the scene
 * editor.
 */
package et.song.wizards.wifis.voicepad;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Adapter.VoicePadSencenAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseVoicePad;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.bean.VoicePadImportModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

@BindEventBus
public class VoicePadSencenFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;

    private MHardware hardware;
    /**
     * All of the home's scenes from the last load. The import answer removes bound scenes from it,
     * so afterwards it holds only the unbound ones.
     */
    private List<MScene> mAL_scene;
    /**
     * Bound scenes, each carrying the voice text from the import list; shared with the adapter and
     * refilled in place.
     */
    private List<MScene> items;
    /**
     * Unbound scenes; shared with the adapter and refilled in place.
     */
    private List<MScene> otherItems;
    private List<NikeNameBean> nikeNameBean;
    private DialogChoseVoicePad dialogChoseVoicePad;
    private VoicePadSencenAdapter adapter;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    /**
     * Scene picked from otherItems; BeginImport and BeginImport1 read it once the name lookup
     * answers.
     */
    private MScene BindemScene;
    private SmartRefreshLayout smartRefreshLayout;


    public static VoicePadSencenFragment newInstance(MHardware mHardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        VoicePadSencenFragment fragment = new VoicePadSencenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        hardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.smartRefreshLayout);
    }

    @Override
    protected void config() {
        dialogChoseVoicePad = new DialogChoseVoicePad(mContext);
        mAL_scene = new ArrayList<>();
        items = new ArrayList<>();
        otherItems = new ArrayList<>();
        nikeNameBean = new ArrayList<>();
        // A grid with one column, so the scenes appear as a single list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        GetScene();
    }


    @Override
    protected void setListener() {
        // The activity routes this button to onClick below.
        tv_addhardwer.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(
                refreshLayout -> {
                    smartRefreshLayout.finishRefresh(1000);
                    GetScene();
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addhardwer:
                // Opening the scene editor is skipped whenever isEditDenied() returns true.
                if (DemoApp.getInstance().isEditDenied()) return;
                ActivityControlUtils.startActivity(ChangeScene.class);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }

    public void GetScene() {
        items.clear();
        // Emptied here so that the import answer refills both lists from scratch rather than
        // appending to the last load.
        otherItems.clear();
        requestData("api/NewSceneHandler.ashx", NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhttpreturn) {
        switch (dhttpreturn.getS_actionType()) {
            case "GetSceneByHomeId":
                if (dhttpreturn.isB_result()) {
                    // Hidden again in case an earlier empty answer showed it.
                    ll_empty.setVisibility(View.GONE);
                    LoadScene(dhttpreturn.getS_data());
                } else {
                    setEmpty();
                }
                break;
            case "GetHomeDeviceImportList":
                if (dhttpreturn.isB_result()) {
                    // Parsed only on success. On failure, every scene is shown as unbound.
                    List<VoicePadImportModel> models = JsonUtils.parseJson(dhttpreturn.getS_data(), VoicePadImportModel.class);
                    if (!models.isEmpty()) {
                        for (int i = 0; i < models.size(); i++) {
                            VoicePadImportModel mode = models.get(i);
                            // Matches by scene id. A scene named by two import entries is added to
                            // items twice and keeps the later voice text.
                            for (int j = 0; j < mAL_scene.size(); j++) {
                                if (mAL_scene.get(j).getS_id().equals(mode.getSceneId())) {
                                    mAL_scene.get(j).setVioceText(mode.getVioceText());
                                    items.add(mAL_scene.get(j));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < items.size(); i++) {
                        // remove(Object) drops one equal entry per call, so afterwards mAL_scene
                        // keeps only the unbound scenes. For example, scenes 1, 2, 3 with 2 bound
                        // leave 1 and 3.
                        mAL_scene.remove(items.get(i));
                    }
                    otherItems.addAll(mAL_scene);
                } else {
                    otherItems.addAll(mAL_scene);
                }
                // Runs on both paths, so the view is rebuilt even when the import list fails.
                inInit();
                break;
            case "BeginImport":
                if (dhttpreturn.isB_result()) {
                    ToastUtils.show(getString(R.string.voicePad13));
                    GetScene();
                }
                break;
            case "BeginDelImport":
                if (dhttpreturn.isB_result()) {
                    ToastUtils.show(getString(R.string.voicePad14));
                    GetScene();
                }
                break;
            case "GetRecommendNameByDeviceId":
                if (dhttpreturn.isB_result()) {
                    List<NikeNameBean> nameBeans = JsonUtils.parseJson(dhttpreturn.getS_data(), NikeNameBean.class);
                    nikeNameBean.addAll(nameBeans);
                }
                // Runs even when the lookup fails. The empty name list then makes BeginImport bind
                // under the scene's own name.
                BeginImport();
                break;
        }
    }

    private void LoadScene(String s_data) {
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                JSONArray jsonArray = new JSONArray(s_data);
                if (jsonArray.length() > 0) {
                    MScene scene;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each JSON object fills a fresh MScene through
                        // AnnotationUtils.traverseData.
                        scene = AnnotationUtils.traverseData(MScene.getNullInstance(), jsonArray.getJSONObject(i));
                        mAL_scene.add(scene);
                    }
                }
                if (!mAL_scene.isEmpty()) {
                    // The import list is requested only when there are scenes to match it against.
                    // It passes 2, as the other scene calls do.
                    requestData("api/NewDeviceHandler.ashx", NetCountent.GetHomeDeviceImportList(hardware.getHardwareId(), 2, DemoApp.getInstance().home.HomeId));
                } else {
                    setEmpty();
                }
            }
        } catch (JSONException e) {
            // A malformed array is only logged; the lists stay cleared and no view is updated.
            e.printStackTrace();
        }
    }

    public void setEmpty() {
        ll_empty.setBackgroundColor(Color.TRANSPARENT);
        ll_empty.setVisibility(View.VISIBLE);
        tv_sub_title.setText(getString(R.string.txt_security2));
        // Relabels the add button, which onClick uses to open the scene editor.
        tv_addhardwer.setText(getString(R.string.txt_add));
    }

    public void inInit() {
        if (adapter == null) {
            // Created once over the shared lists; later loads only notify it.
            adapter = new VoicePadSencenAdapter(mContext, null, items, otherItems);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setOnMyChannelItemClickListener(new VoicePadSencenAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, MScene mMyChannelItems) {
                // Unbinds by scene id; success reloads through the BeginDelImport case.
                requestData("api/NewDeviceHandler.ashx", NetCountent.BeginDelImport(hardware.getHardwareId(), DemoApp.getInstance().home.HomeId, mMyChannelItems.getS_id()));
            }

            @Override
            public void onItemFinish(View v, List<MScene> mMyChannelItems) {
                // An empty list sends nothing. Otherwise the ids are joined in the given order, so
                // scenes 4, 9, 2 give "4,9,2".
                if (!mMyChannelItems.isEmpty()) {
                    StringBuffer sceneId = new StringBuffer();
                    for (int i = 0; i < mMyChannelItems.size(); i++) {
                        if (sceneId.length() > 0) {
                            sceneId.append(",");
                        }
                        sceneId.append(mMyChannelItems.get(i).getS_id());
                    }
                    requestData("api/NewDeviceHandler.ashx", NetCountent.OrderByButton_605(hardware.getHardwareId(), 2, sceneId.toString()));
                }
            }

            @Override
            public void onOtherItemClick(View v, MScene mMyChannelItems) {
                BindemScene = mMyChannelItems;
                // Stored before the lookup so that BeginImport knows which scene to bind.
                GetRecommendNameByDeviceId(mMyChannelItems);
            }
        });
    }

    /**
     * With POSTING, EventBus calls this on the thread that posted the message; "add_secen" reloads
     * the whole scene list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                case "add_secen":
                    GetScene();
                    break;
            }
        }
    }

    public void GetRecommendNameByDeviceId(MScene item) {
        // Cleared first so that names from an earlier scene are not offered again.
        nikeNameBean.clear();
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetRecommendNameByDeviceId(hardware.getHardwareId(), DemoApp.getInstance().home.HomeId, item.getS_id(), 2));
    }


    public void BeginImport() {
        if (BindemScene != null) {
            // There are three outcomes. With no suggested names, the scene is bound under its own
            // name at once. If a suggestion equals that name (by NikeNameBean.equals), a dialog
            // asks to confirm it and offers the chooser instead. Otherwise the chooser opens.
            if (!nikeNameBean.isEmpty()) {
                if (nikeNameBean.contains(new NikeNameBean(BindemScene.getS_name()))) {
                    DialogUtils.getDiyDialogBlacke(mContext, "", String.format(getString(R.string.userid16), BindemScene.getS_name()),
                            getString(R.string.userid14), getString(R.string.userid15), mContext.getColor(R.color.themeColor), mContext.getColor(R.color.white), new DialogUtils.ICallBack() {
                                @Override
                                public void ok() {
                                    BeginImport1(BindemScene.getS_name());
                                }

                                @Override
                                public void no() {
                                    showDialog();
                                }
                            });
                } else {
                    showDialog();
                }
            } else {
                BeginImport1(BindemScene.getS_name());
            }
        }
    }

    public void BeginImport1(String nickname) {
        // Binds BindemScene's id under the chosen nickname; this overload takes no type value.
        requestData("api/NewDeviceHandler.ashx", NetCountent.BeginImport(hardware.getHardwareId(), DemoApp.getInstance().home.HomeId, nickname, BindemScene.getS_id()));
    }

    public void showDialog() {
        // Filled with the names from the latest lookup before it is shown.
        dialogChoseVoicePad.setAdapter(nikeNameBean);
        dialogChoseVoicePad.setOnitemchildClicke((view, data, position) -> {
            // The picked item is used as the nickname, so the dialog must pass a String as data.
            BeginImport1((String) data);
        });
        dialogChoseVoicePad.showDialog();
    }

}
