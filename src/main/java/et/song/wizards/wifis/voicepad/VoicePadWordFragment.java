/*
 * Lets the user pick a wake word for one device and sends the choice to the device as speech_asr.
 * The top list (recyclerViewAll) holds the word groups from the HTTP response, and the bottom list
 * (recyclerView) holds the words of one group. config requests the groups; HttpReturnSucceed fills
 * both lists from the reply and then calls SendO9. SendO9's TCP reply names the active word, and
 * TcpMessage uses it to pick the group to show and passes it to setSpeakAnr on both adapters.
 * wakeWordModels is the parsed list that this reply handler searches.
 */
package et.song.wizards.wifis.voicepad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Adapter.WakeWordAdapter;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.WakeWordModel;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoicePadWordFragment extends BaseFragment {

    /**
     * Set only from the "data" argument written by newInstance; every request and send reads it.
     */
    private MHardware mHardware;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerViewAll)
    RecyclerView recyclerViewAll;

    /**
     * The top adapter holds the groups and the bottom one the words of a single group. Both start
     * empty and are filled by setUi or TcpMessage.
     */
    private WakeWordAdapter wakeWordAdapterTop;
    private WakeWordAdapter wakeWordAdapterBottom;

    private List<WakeWordModel> wakeWordModels;

    public static VoicePadWordFragment newInstance(MHardware mHardware) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware);
        VoicePadWordFragment fragmentMain = new VoicePadWordFragment();
        fragmentMain.setArguments(bundle);
        return fragmentMain;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        this.mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        wakeWordAdapterTop = new WakeWordAdapter(R.layout.item_gride_table, new ArrayList<>());
        wakeWordAdapterBottom = new WakeWordAdapter(R.layout.item_gride_table, new ArrayList<>());
        // The top adapter is attached to recyclerViewAll and the bottom adapter to recyclerView.
        recyclerViewAll.setAdapter(wakeWordAdapterTop);
        recyclerView.setAdapter(wakeWordAdapterBottom);
        // A centred hint in black30 becomes the footer of the bottom list only, so it stays below
        // the words whichever group is shown.
        AppCompatTextView appCompatTextView = new AppCompatTextView(mContext);
        appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        appCompatTextView.setText(getString(R.string.voicePad8));
        appCompatTextView.setGravity(Gravity.CENTER);
        appCompatTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black30));
        appCompatTextView.setLineSpacing(AtyUtils.dip2px(3.0f), 1.0f);
        appCompatTextView.setTextSize(AtyUtils.dip2px(4f));
        appCompatTextView.setPadding(AtyUtils.dip2px(20.0f), AtyUtils.dip2px(10.0f), AtyUtils.dip2px(20.0f), AtyUtils.dip2px(20.0f));
        wakeWordAdapterBottom.setFooterView(appCompatTextView);
    }

    @Override
    protected void config() {
        // The request is issued first. wakeWordModels starts empty, so a TCP reply handled before
        // the groups arrive matches nothing, and setUi later replaces the list with the parsed
        // one.
        GetAwakeningWordsByDeviceId();
        wakeWordModels = new ArrayList<>();
    }

    @Override
    protected void setListener() {
        // Tapping a group sends that group's own voice id and swaps the bottom list to the group's
        // words via getVioceList.
        wakeWordAdapterTop.setOnItemChildClickListener(((adapter, view, position) -> {
            sendVioceId(wakeWordAdapterTop.getData().get(position).getVioceId());
            wakeWordAdapterBottom.setNewData(wakeWordAdapterTop.getData().get(position).getVioceList());
        }));

        wakeWordAdapterBottom.setOnItemChildClickListener(((adapter, view, position) -> {
            // When the bottom entry's chose flag is set, it sends the speakAnr stored on the top
            // adapter, and only if AtyUtils.isStringNotEmpty accepts that value. Otherwise it sends
            // the entry's own voice id.
            if (wakeWordAdapterBottom.getData().get(position).chose) {
                if (wakeWordAdapterTop != null && AtyUtils.isStringNotEmpty(wakeWordAdapterTop.getSpeakAnr())) {
                    sendVioceId(wakeWordAdapterTop.getSpeakAnr());
                }
            } else {
                sendVioceId(wakeWordAdapterBottom.getData().get(position).getVioceId());
            }
        }));
    }

    /**
     * Sends the id as speech_asr in a screen switch command. It returns early, with no loading
     * shown, when AtyUtils.isStringNotEmpty(speech_asr) is false. TcpMessage closes the loading
     * indicator.
     */
    public void sendVioceId(String speech_asr) {
        if (!AtyUtils.isStringNotEmpty(speech_asr)) {
            return;
        }
        showLoading();
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        dhScreenSwicth.setSpeech_asr(speech_asr);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);


    }
    /**
     * The reply is handled in HttpReturnSucceed under action "267" and action type
     * "GetAwakeningWordsByDeviceId".
     */
    public void GetAwakeningWordsByDeviceId(){
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAwakeningWordsByDeviceId(mHardware.getHardwareId()));
    }

    /**
     * Called only after setUi has shown the groups, so the reply, matched in TcpMessage by action
     * "206" and update "09", has wakeWordModels to search.
     */
    public void SendO9(){
        sendContent(DHFactory.getCommServer("104",DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    @Override
    protected void TcpMessage(BaseData baseData) {
        super.TcpMessage(baseData);
        closeLoading();
        ServiceReturnData returnData =(ServiceReturnData) baseData.mObjectData;
        if (returnData.getResult()) {
            MHardware bean = AnnotationUtils.traverseData(returnData.mS_returnData);
            switch (returnData.mS_action){
                case "206" :
                    // Replies about other devices are ignored, so a shared channel cannot change
                    // this device's lists.
                    if (!bean.getHardwareId().equals(mHardware.getHardwareId())) {
                        return;
                    }
                    if (bean.getUpdate().equals("09")){
                        // A missing key yields "", and the isStringNotEmpty check then skips the
                        // whole update.
                        String speech_asr = (String) AnnotationUtils.parseTcpOnKey(returnData.mS_returnData, "speech_asr", "");
                        if ( AtyUtils.isStringNotEmpty(speech_asr)){
                            WakeWordModel wakeWordModel= new WakeWordModel(speech_asr);
                            // First pass: speech_asr is a group's own id. That group's words are
                            // shown, and both adapters get the id. Neither loop breaks, so when
                            // several entries match, the last one wins.
                            for (int i = 0; i < wakeWordModels.size(); i++) {
                                if (wakeWordModels.get(i).getVioceId().equals(speech_asr)){
                                    wakeWordAdapterBottom.setNewData(wakeWordModels.get(i).getVioceList());
                                    wakeWordAdapterBottom.setSpeakAnr(speech_asr);
                                    wakeWordAdapterTop.setSpeakAnr(speech_asr);
                                }
                            }

                            // Second pass: speech_asr is a word inside a group, found by contains
                            // with a new WakeWordModel(speech_asr). The bottom adapter gets the
                            // word and the top adapter gets the owning group's id. Example: group
                            // "A" lists word "A2" and speech_asr is "A2", so the bottom shows A's
                            // words with speakAnr "A2" and the top gets "A".
                            for (int i = 0; i < wakeWordModels.size(); i++) {
                                if (wakeWordModels.get(i).getVioceList().contains(wakeWordModel)){
                                    wakeWordAdapterBottom.setNewData(wakeWordModels.get(i).getVioceList());
                                    wakeWordAdapterBottom.setSpeakAnr(speech_asr);
                                    wakeWordAdapterTop.setSpeakAnr(wakeWordModels.get(i).getVioceId());
                                }
                            }

                        }
                    }
            }
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn data) {
        super.HttpReturnSucceed(data);
        if (data.isB_result()) {
            switch (data.getS_action()) {
                case "267":
                    switch (data.getS_actionType()) {
                        case "GetAwakeningWordsByDeviceId":
                            try {
                                // If AllContent is missing, getString throws JSONException, which
                                // is caught and printed, so neither setUi nor SendO9 runs.
                                JSONObject jsonObject = new JSONObject(data.getS_data());
                                String allContent= jsonObject.getString("AllContent");
                                setUi(allContent);
                                SendO9();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }

    }

    /**
     * A null parse result becomes an empty list, and an empty list returns early, leaving both
     * adapters as they were. Otherwise the top shows every group and the bottom defaults to the
     * first group's words. Example: three parsed groups give three top rows, and the bottom shows
     * group 0's words until a tap or TcpMessage changes it.
     */
    public void setUi(String allContent){
        wakeWordModels= JsonUtils.parseJson(allContent, WakeWordModel.class);
        if (wakeWordModels == null) {
            wakeWordModels = new ArrayList<>();
        }
        if (wakeWordModels==null || wakeWordModels.isEmpty()){
            return;
        }
        wakeWordAdapterTop.setNewData(wakeWordModels);
        wakeWordAdapterBottom.setNewData(wakeWordModels.get(0).getVioceList());
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_voicepadwakeword;
    }
}
