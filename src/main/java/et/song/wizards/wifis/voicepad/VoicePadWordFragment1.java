/*
 * Lists the command words for one device and opens the page for a tapped word. config sets up the
 * list and requests the words for the current home and device. HttpReturnSucceed parses the
 * AllContent field into nikeNameBeans and hands that list to the adapter. An item tap passes the
 * entry's ItemHtmlAdd and ItemName to VoicePadWordLable. Because nikeNameBeans is both the
 * adapter's data and what the click handler indexes, row positions line up with list entries.
 */
package et.song.wizards.wifis.voicepad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Adapter.VoicePadAllWordListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoicePadWordFragment1 extends BaseFragment {
    private MHardware mHardware;
    private VoicePadAllWordListAdapter voicePadAllWordListAdapter;
    /**
     * Assigned only from a parsed response. Until then the adapter holds an empty list, so there
     * is no row to tap.
     */
    private List<NikeNameBean> nikeNameBeans;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static VoicePadWordFragment1 newInstance(MHardware mHardware) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware);
        VoicePadWordFragment1 fragmentMain = new VoicePadWordFragment1();
        fragmentMain.setArguments(bundle);
        return fragmentMain;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        this.mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void config() {
        // The recycler is set up here, not in initView, and always before the adapter is attached.
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        voicePadAllWordListAdapter=new VoicePadAllWordListAdapter(R.layout.item_minglignci,new ArrayList<>());
        recyclerView.setAdapter(voicePadAllWordListAdapter);

        showLoading();
        // The request uses the home id of the application's current home together with this
        // device's id.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetCommandWordByDeviceId(DemoApp.getInstance().home.HomeId,mHardware.getHardwareId()));

    }

    @Override
    protected void setListener() {
        voicePadAllWordListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped position indexes nikeNameBeans, the same list last handed to the adapter.
            ActivityControlUtils.startActivity(new Intent(mContext,VoicePadWordLable.class)
                    .putExtra("ItemHtmlAdd",nikeNameBeans.get(position).getItemHtmlAdd())
                    .putExtra("title",nikeNameBeans.get(position).getItemName())
            );
        });
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn data) {
        super.HttpReturnSucceed(data);
        if (data.isB_result()) {
            // Only the action type is checked here, not the action code.
            switch (data.getS_actionType()) {
                case "GetCommandWordByDeviceId":
                    try {
                        JSONObject jsonObject = new JSONObject(data.getS_data());
                        String allContent= jsonObject.getString("AllContent");
                        // The list is parsed and shown only when
                        // AtyUtils.isStringNotEmpty(allContent) returns true. Otherwise the adapter
                        // keeps its current data.
                        if (AtyUtils.isStringNotEmpty(allContent)){
                            nikeNameBeans=JsonUtils.parseJson(allContent,NikeNameBean.class);
                            voicePadAllWordListAdapter.setNewData(nikeNameBeans);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_voicepadwakeword1;
    }
}
