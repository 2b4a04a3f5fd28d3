/*
 * Shows, for the voice pad passed in the arguments, which home devices are imported into it and
 * which are not, and lets the user import or remove them. config builds the lists and calls
 * httpData, which fetches every importable device into allHard and then the imported list.
 * HttpReturnSucceed sorts that second answer into items (imported) and otherItems (the rest), and
 * setUi shows both through one adapter. Tapping a device in the rest starts a name lookup whose
 * answer drives BeginImport, an optional chooser dialog and finally BeginImport1. Each successful
 * import or removal calls httpData again. The adapter keeps references to items and otherItems, so
 * after config those two lists are only cleared and refilled, never reassigned.
 */
package et.song.wizards.wifis.voicepad;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Adapter.VoicePadDeviceAdapter;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseVoicePad;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VoicePadHardFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;
    /**
     * Names suggested for the device being imported; cleared before each lookup and filled from
     * the GetRecommendNameByDeviceId answer.
     */
    private List<NikeNameBean> nikeNameBean;
    private DialogChoseVoicePad dialogChoseVoicePad;
    private MHardware hardware;
    private VoicePadDeviceAdapter adapter;
    /**
     * Every importable device from GetHomeAllImportDevice; reassigned on each answer, and while it
     * is non-empty httpData does not fetch it again.
     */
    private List<MHardware> allHard;
    /**
     * Devices already imported, one entry per equal device; shared with the adapter.
     */
    private List<MHardware> items;
    /**
     * Entries of allHard not equal to any entry of items; shared with the adapter.
     */
    private List<MHardware> otherItems;
    /**
     * Device picked from otherItems; BeginImport and BeginImport1 read it once the name lookup
     * answers.
     */
    private MHardware BeginImportModel;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    private SmartRefreshLayout smartRefreshLayout;


    public static VoicePadHardFragment newInstance(MHardware mHardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        VoicePadHardFragment fragment = new VoicePadHardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Every request in this class reads this hardware's id, so the "data" argument set by
        // newInstance is required.
        hardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.smartRefreshLayout);
        // The add button is hidden on this page, so the empty view shows only its subtitle.
        tv_addhardwer.setVisibility(View.GONE);
    }

    @Override
    protected void config() {
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        dialogChoseVoicePad = new DialogChoseVoicePad(mContext);
        allHard = new ArrayList<>();
        items = new ArrayList<>();
        otherItems = new ArrayList<>();
        nikeNameBean = new ArrayList<>();
        httpData();
    }

    public void httpData() {
        // While allHard is empty, including after an answer that parsed to no devices, the full
        // list is fetched first. Otherwise only the imported list is refreshed against the cached
        // allHard.
        if (allHard.isEmpty()) {
            items.clear();
            otherItems.clear();
            allHard.clear();
            requestData("api/NewDeviceHandler.ashx", NetCountent.GetHomeAllImportDevice(hardware.getHardwareId(), DemoApp.getInstance().home.HomeId));
        } else {
            getTopitem();
        }
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the pull-to-refresh indicator after 1000 ms, whether or not the request has
            // answered by then.
            smartRefreshLayout.finishRefresh(1000);
            httpData();
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhttpreturn) {
        super.HttpReturnSucceed(dhttpreturn);
        switch (dhttpreturn.getS_actionType()) {
            case "BeginImport":
                // A failed import or removal leaves the lists unchanged; only success reloads
                // them.
                if (dhttpreturn.isB_result()) {
                    ToastUtils.show(getString(R.string.voicePad13));
                    httpData();
                }
                break;
            case "BeginDelImport":
                if (dhttpreturn.isB_result()) {
                    ToastUtils.show(getString(R.string.voicePad14));
                    httpData();
                }
                break;
            case "GetHomeAllImportDevice":
                String s_data = dhttpreturn.getS_data();
                if (AtyUtils.isStringNotEmpty(s_data)) {
                    allHard = JsonUtils.parseJson(s_data, MHardware.class);
                    // Chains to the imported-list request, so the split below works against the
                    // allHard that was just parsed.
                    getTopitem();
                } else {
                    // With no devices setUi is not called, so an existing adapter keeps its last
                    // contents under the empty view.
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_empty.setBackgroundColor(Color.TRANSPARENT);
                    tv_sub_title.setText(getString(R.string.voicePad10));
                }

                break;

            case "GetHomeDeviceImportList":
                // Cleared before parsing so that a repeated answer does not duplicate entries.
                items.clear();
                otherItems.clear();
                if (dhttpreturn.isB_result()) {
                    if (AtyUtils.isStringNotEmpty(dhttpreturn.getS_data())) {
                        List<MHardware> models = JsonUtils.parseJson(dhttpreturn.getS_data(), MHardware.class);
                        for (int i = 0; i < models.size(); i++) {
                            MHardware item = models.get(i);
                            // contains uses MHardware.equals. A device listed twice keeps one
                            // entry, and mergeList joins its voice texts.
                            if (items.contains(item)) {
                                mergeList(item);
                            } else {
                                items.add(item);
                            }
                        }
                        // otherItems becomes allHard minus items by equals. For example, allHard
                        // A, B, C with only A imported gives items A and otherItems B, C.
                        for (int i = 0; i < allHard.size(); i++) {
                            if (!items.contains(allHard.get(i))) {
                                otherItems.add(allHard.get(i));
                            }
                        }
                        setUi();
                    } else {
                        // No device imported: every known device is in the other group.
                        otherItems.addAll(allHard);
                        setUi();
                    }
                } else {
                    // On failure every known device is shown as not imported.
                    otherItems.addAll(allHard);
                    setUi();
                }
                break;
            case "GetRecommendNameByDeviceId":
                if (dhttpreturn.isB_result()) {
                    List<NikeNameBean> nameBeans = JsonUtils.parseJson(dhttpreturn.getS_data(), NikeNameBean.class);
                    nikeNameBean.addAll(nameBeans);
                }
                // Runs even when the lookup fails. nikeNameBean then stays empty, and BeginImport
                // imports under the device's own nickname.
                BeginImport();
                break;
        }
    }

    public void getTopitem() {
        // Passes the same 1 as the other NewDeviceHandler calls of this class; the scene page
        // passes 2.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetHomeDeviceImportList(hardware.getHardwareId(), 1, DemoApp.getInstance().home.HomeId));
    }

    /**
     * Appends the incoming voice text to every equal entry, comma separated, when the
     * isStringNotEmpty check on the existing text passes. For example, "light" then "lamp" gives
     * "light,lamp".
     */
    public void mergeList(MHardware item) {
        for (int i = 0; i < items.size(); i++) {
            MHardware hardware = items.get(i);
            if (hardware.equals(item)) {
                String oldStr = hardware.getVioceText();
                if (AtyUtils.isStringNotEmpty(oldStr)) {
                    String str = oldStr + "," + item.getVioceText();
                    items.get(i).setVioceText(str);
                }
            }
        }
    }

    public void setUi() {
        if (adapter == null) {
            // Created once over the shared lists; later calls only notify it, which works because
            // items and otherItems are refilled in place.
            adapter = new VoicePadDeviceAdapter(mContext, hardware.getHardwareId(), items, otherItems);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setOnMyChannelItemClickListener(new VoicePadDeviceAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, MHardware mMyChannelItems) {
                showLoading();
                // Removes an imported device; success reloads through the BeginDelImport case.
                requestData("api/NewDeviceHandler.ashx", NetCountent.BeginDelImport(hardware.getHardwareId(), 1, DemoApp.getInstance().home.HomeId, mMyChannelItems.getHardwareId()));
            }

            @Override
            public void onItemFinish(View v, MHardware mMyChannelItems) {

            }

            @Override
            public void onOtherItemClick(View v, MHardware mMyChannelItems) {
                showLoading();
                GetRecommendNameByDeviceId(mMyChannelItems);
                // Remembers the device for BeginImport, which runs when the lookup answer is
                // handled.
                BeginImportModel = mMyChannelItems;
            }
        });
    }

    public void GetRecommendNameByDeviceId(MHardware item) {
        // Cleared first so that names from an earlier device are not offered again.
        nikeNameBean.clear();
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetRecommendNameByDeviceId(hardware.getHardwareId(), DemoApp.getInstance().home.HomeId, item.getHardwareId(), 1));
    }

    public void BeginImport() {
        // There are three outcomes. With no suggested names, the device is imported under its own
        // nickname at once. If a suggestion equals that nickname (by NikeNameBean.equals), a
        // dialog asks to confirm it and offers the chooser instead. Otherwise the chooser opens.
        if (BeginImportModel != null) {
            if (!nikeNameBean.isEmpty()) {
                if (nikeNameBean.contains(new NikeNameBean(BeginImportModel.getHardwareNickname()))) {
                    DialogUtils.getDiyDialogBlacke(mContext, "", String.format(getString(R.string.userid17), BeginImportModel.getHardwareNickname()),
                            getString(R.string.userid14), getString(R.string.userid15), mContext.getColor(R.color.themeColor), mContext.getColor(R.color.white), new DialogUtils.ICallBack() {
                                @Override
                                public void ok() {
                                    BeginImport1(BeginImportModel.getHardwareNickname());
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
                BeginImport1(BeginImportModel.getHardwareNickname());
            }
        }
    }

    public void BeginImport1(String nickname) {
        showLoading();
        // Sends BeginImportModel's id with the chosen nickname; the answer is handled in the
        // BeginImport case.
        requestData("api/NewDeviceHandler.ashx", NetCountent.BeginImport(hardware.getHardwareId(), 1, DemoApp.getInstance().home.HomeId, BeginImportModel.getHardwareId(), nickname));
    }

    public void showDialog() {
        // Dismissed first so that a dialog still open is shown again with the current names.
        if (dialogChoseVoicePad.isShowing()) {
            dialogChoseVoicePad.dismissDialog();
        }
        dialogChoseVoicePad.setAdapter(nikeNameBean);
        dialogChoseVoicePad.setOnitemchildClicke((view, data, position) -> {
            // The picked item is used as the nickname, so the dialog must pass a String as data.
            BeginImport1((String) data);
        });
        dialogChoseVoicePad.showDialog();
    }
}
