/*
 * Shows a side-indexed list of brands for the infrared device type carried in the fragment
 * arguments, and hands the chosen brand on to a learning screen. handleBundle reads the MInfrared.
 * config maps its type string to a JSON asset name and starts BrandTask. That task reads and
 * parses the asset off the main thread and builds pinyin-keyed list items, which onPostExecute
 * sorts and binds to the list. BrandSelect writes the picked brand's id and name into the shared
 * MInfrared before starting BrandLearnActvity. For one type string, config also adds a title
 * button that opens a one-key learn fragment.
 */
package et.song.wizards;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import androidx.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Model.Electrical;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.View.activity.BrandLearnActvity;
import com.fenrotor.chuguansmart.databinding.FragmentBrandSelectBinding;

import et.song.adapter.AdapterBrandList;
import infrared.song.model.MInfrared;
import et.song.model.PYinItem;
import et.song.utils.PinYinUtils;
import et.song.utils.PinyinComparator;
import et.song.wizards.brandWizards.AKeyLearnFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class BrandSelectFragment extends BaseFragment {
    private FragmentBrandSelectBinding mSelectBinding;
    private BrandTask mBrandTask = null;
    private ListView mListView = null;
    private ImageView tv_add_huojian;
    private AdapterBrandList mAdapter = null;
    TextView nopinpai;
    private int mType;
    private String mS_infraredType;
    private int mI_infraredType;
    /**
     * Asset file name chosen in config. It stays null when the type string matches no case, and
     * BrandTask then loads nothing, leaving the list empty.
     */
    private String code;
    /**
     * Read from the arguments, updated by BrandSelect with the chosen brand, and passed to each
     * screen this fragment opens.
     */
    private MInfrared mInfrared;


    public static BrandSelectFragment newInstance(MInfrared infrared) {
        BrandSelectFragment mFragment = new BrandSelectFragment();
        Bundle mBundle = new Bundle();
        // The MInfrared travels as a Parcelable under "infraredData", the same key handleBundle
        // reads back, so arguments are expected to come from this factory.
        mBundle.putParcelable("infraredData", infrared);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mInfrared = bundle.getParcelable("infraredData");
        // The type number is taken from the parcelled object itself rather than from a separate
        // argument.
        mType = mInfrared.getI_type();

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mSelectBinding = DataBindingUtil.bind(v);
        mListView = mSelectBinding.fBSelectLVContent;
        tv_add_huojian = (ImageView) v.findViewById(R.id.tv_add_huojian);
        nopinpai = (TextView) v.findViewById(R.id.nopinpai);
        nopinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking this text view skips the brand list and adds
                // UserAddSaveInfraredFragment for the same MInfrared.
                addFragment(UserAddSaveInfraredFragment.newInstance(mInfrared));
            }
        });
    }

    @Override
    protected void config() {
        setTitleTxt(getString(R.string.infrared_select_brand));
        // The sort bar is wired to the list and the hint view before any data exists. The adapter
        // only arrives later, from BrandTask.onPostExecute.
        mSelectBinding.fBSelectSBarSort.setListView(mListView);
        mSelectBinding.fBSelectSBarSort.setDialogText(mSelectBinding.fBSelectTVHint);
        // The loading indicator opened here is closed in BrandTask.onPostExecute.
        showLoading("");
        mS_infraredType = mInfrared.getS_type();

        // Each recognised type string sets both the asset name and a numeric type. There is no
        // default branch, so any other string leaves code null.
        switch (mS_infraredType) {
            case "电视":
                mI_infraredType = 0x2000;
                code = "tv.json";
                break;
            case "机顶盒":
                mI_infraredType = 0x4000;
                code = "jideinghe.json";
                break;
            case "空调":
                mI_infraredType = 0xC000;
                code = "air.json";
                // Only this case turns the title's right text into the one-key-learn button, and
                // its clicks arrive in onClick below. If mTitleBuilder is null the button is
                // simply not set.
                if(mTitleBuilder!=null) {
                    mTitleBuilder.setRightTextOnClickListener(this);
                    mTitleBuilder.setRightv(getString(R.string.title_a_key_learn));
                }
                break;
            case "风扇":
                mI_infraredType = 0x8000;
                code = "fan.json";
                break;
            case "投影仪":
                mI_infraredType = 0xA000;
                code = "touyingyi.json";
                break;
            case "IPTV":
                mI_infraredType = 0x2100;
                code = "shuzidianshi.json";
                break;
            case "音响":
                mI_infraredType = 0x2900;
                code = "yinxiang.json";
                break;
            case "扫地机":
                mI_infraredType = 0x3100;
                code = "robot.json";
                break;
        }

        // A new task starts only when none exists or the previous one has finished, so a repeated
        // config call during a running load does not start a second parse.
        if (mBrandTask == null || mBrandTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            mBrandTask = new BrandTask();
            mBrandTask.execute();
        }
        tv_add_huojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListView != null) {
                    // Toggling stack-from-bottom forces the list to reposition
                    if (!mListView.isStackFromBottom()) {
                        mListView.setStackFromBottom(true);
                    }
                    mListView.setStackFromBottom(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title's right button is handled here, and config sets that button up for just
        // one type string.
        if (v.getId() == R.id.bTitle_right) {
            addFragment(AKeyLearnFragment.newInstance(mInfrared));
        }
    }

    @Override
    protected void setListener() {
        // Clicks from the binding are routed to this fragment's onClick.
        mSelectBinding.setOnClick(this);
        mListView.setOnItemClickListener(new BrandSelect());
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_brand_select;
    }

    @SuppressLint("StaticFieldLeak")
    class BrandTask extends AsyncTask<String, Boolean, Boolean> {
        /**
         * Filled on the worker thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground has returned.
         */
        ArrayList<PYinItem> items = new ArrayList<>();
        List<Electrical> electricals = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            if (!TextUtils.isEmpty(code)) {
                AssetManager mAssetManager = mContext.getResources().getAssets();
                BufferedReader bf;
                try {
                    bf = new BufferedReader(new InputStreamReader(mAssetManager.open(code)));
                    StringBuilder content = new StringBuilder();
                    String line;
                    while ((line = bf.readLine()) != null) {
                        content.append(line);
                    }
                    bf.close();
                    // The asset lines are joined without separators, then fastjson parses the
                    // whole text as an array of Electrical.
                    electricals = JSON.parseArray(content.toString(),Electrical.class);
                    for (int i = 0; i < electricals.size(); i++) {
                        Electrical electrical = electricals.get(i);
                        // Popular brands are grouped under a "#" section
                        if (!TextUtils.isEmpty(electrical.ishoot) && electrical.ishoot.equals("true")){
                            items.add(new PYinItem(electrical.brandName, "#" + getString(R.string.zhuliupinpai), electrical.brandId));
                        }else {
                            // A non-popular brand is keyed by the pinyin of its name after the
                            // PinYinUtils conversions. An empty result drops the brand.
                            String pinYin = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils.getPinYin(electrical.brandName)));
                            if (pinYin.length() > 0) {
                                Pattern pattern = Pattern.compile("[0-9]*");
                                // The pattern is tested against one character, so it matches only
                                // a leading digit. For example, a pinyin key "3abc" tests "3",
                                // matches, and the brand is skipped.
                                if (pattern.matcher(pinYin.charAt(0) + "").matches()) {
                                    continue;
                                }
                                items.add(new PYinItem(electrical.brandName, pinYin,electrical.brandId));
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    closeLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    closeLoading();
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            closeLoading();
            if (b && items != null) {
                // PinyinComparator orders the items by their pinyin key, so popular brands share
                // the "#" section key.
                Collections.sort(items, new PinyinComparator());
                mAdapter = new AdapterBrandList(getActivity(), items);
                mListView.setAdapter(mAdapter);
            }
        }
    }

    class BrandSelect implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PYinItem mPYinItem = (PYinItem) parent.getItemAtPosition(position);
            // The item's pos is the brandId from the JSON, stored as a string brand index together
            // with the brand name.
            mInfrared.setI_brandIndex(mPYinItem.getPos() + "");
            mInfrared.setS_brandName(mPYinItem.getName());
            // The updated MInfrared is sent to BrandLearnActvity under the extra key "mInfrared".
            startActivity(new Intent(mContext, BrandLearnActvity.class).putExtra("mInfrared",mInfrared));
        }
    }
}
