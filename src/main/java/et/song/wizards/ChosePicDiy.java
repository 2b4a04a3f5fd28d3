/*
 * Lets the user pick an icon and enter a name for a custom key, then hands both to whoever listens
 * for "ir_add_diy". initView requests the icon list, and the "137" reply is parsed into models
 * shown in a paged grid. A grid tap stores the chosen icon in LogoSrc. The add button validates
 * the name and icon, posts the event with the shared MKey instance and closes the screen.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.kerchin.widget.GridItemClickListener;
import com.kerchin.widget.GridItemLongClickListener;
import com.kerchin.widget.GridViewPager;
import com.kerchin.widget.Model;

import infrared.song.model.MKey;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChosePicDiy extends BaseActivity {

    /**
     * Icon models in grid order; the click listener indexes into this list, so it must be the same
     * list passed to init.
     */
    List<Model> countries;
    private GridViewPager mGridViewPager;
    private ImageView imageView;
    private EditText aSAdd_name;
    /**
     * Icon picked in the grid; it stays null until a grid tap, which keeps the add button
     * inactive.
     */
    private String LogoSrc;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosepicdiy);
        mGridViewPager = findViewById(R.id.mGridViewPager);
        imageView = findViewById(R.id.imageView);
        aSAdd_name = findViewById(R.id.aSAdd_name);
        findViewById(R.id.iv_finsh).setOnClickListener(v -> ActivityControlUtils
                .finishActivity(ChosePicDiy.class));
        // The icon list is fetched once, when the view is created; the reply is handled in
        // httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_137());
    }

    @Override
    protected void config() {
        countries = new ArrayList<>();
        // The base title bar is hidden; this layout has its own close and cancel controls.
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_quxiao).setOnClickListener(v -> ActivityControlUtils.
                finishActivity(ChosePicDiy.class));
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name must be 1 to 8 characters and AtyUtils.isStringNotEmpty(LogoSrc) must
                // report true; otherwise the tap does nothing.
                if (AtyUtils.getText(aSAdd_name).length() > 8 || AtyUtils.getText(aSAdd_name).length() == 0
                        || !AtyUtils.isStringNotEmpty(LogoSrc)) {
                    return;
                }
                // The shared singleton is filled in place, so the event carries that same object.
                // Both logo setters get the same value.
                MKey mKey = MKey.getInstance();
                mKey.setS_name(AtyUtils.getText(aSAdd_name));
                mKey.setmS_LogoSrc(LogoSrc);
                mKey.setmS_logosrc(LogoSrc);
                EventBus.getDefault().post(new MessageEvent(
                        "ir_add_diy", mKey));
                ActivityControlUtils.finishActivity(ChosePicDiy.class);
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDResult) {
        if (mDResult.isB_result()) {
            switch (mDResult.getS_action()) {
                case "137":
                    JSONArray array;
                    try {
                        array = new JSONArray(mDResult.getS_data());
                        int length = array.length();
                        LogUtil.i("图标数量:" + array.length());
                        // An empty list leaves the grid uninitialised, and the add button stays
                        // inactive because LogoSrc can never be set.
                        if (length > 0) {
                            countries = new ArrayList<>();
                            for (int i = 0; i < length; i++) {
                                // Each element is read as a string and parsed again as an object;
                                // a missing "LogoSrc" throws and is caught below.
                                JSONObject mObject = new JSONObject(array.getString(i));
                                Model model = new Model(mObject.getString("LogoSrc"),
                                        AppUri.Platform.SERVICE_PATH);
                                countries.add(model);
                            }
                            // Twelve icons per page, e.g. 30 icons give pages of 12, 12 and 6.
                            mGridViewPager.setPageSize(12).setGridItemClickListener(new
                                    GridItemClickListener() {
                                        @Override
                                        public void click(int pos, int position, String item) {
                                            // position is used as the index into countries; pos is
                                            // ignored.
                                            LogoSrc = countries.get(position).getName();
                                        }
                                    }).setGridItemLongClickListener(new
                                    GridItemLongClickListener() {
                                        @Override
                                        public void click(int pos, int position, String item) {

                                        }
                                    }).init(countries);
                        }
                    } catch (JSONException e) {
                        // A JSON error, even on the last element, skips init, so no grid is shown.
                        e.printStackTrace();
                    }
            }
        }
    }

}
