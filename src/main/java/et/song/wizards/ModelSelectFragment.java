/*
 * Lists the models of an already chosen brand, lets the user filter them with a typed query, and
 * passes the picked model on to a save screen. The model list and the MInfrared arrive through the
 * arguments. ModelTask turns each BrandModel into a pinyin-keyed PYinItem off the main thread,
 * then sorts the items and binds an adapter. The search box rebuilds the item list through
 * GotoSech and swaps it into that same adapter. onStop cancels an unfinished load and onStart
 * restarts it when no adapter was bound. An item click stores the model's row in the MInfrared
 * before opening SaveInfraredFragment.
 */
package et.song.wizards;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import androidx.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.sideBar.SideBar;
import com.fenrotor.chuguansmart.bean.BrandModel;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.databinding.FragmentModelSelectBinding;

import et.song.adapter.AdapterBrandList;
import infrared.song.model.MInfrared;
import et.song.model.PYinItem;
import et.song.utils.PinYinUtils;
import et.song.utils.PinyinComparator;
import et.song.wizards.brandWizards.BrandLearnFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class ModelSelectFragment extends BaseFragment {
    private FragmentModelSelectBinding mModelSelectBinding;
    private ModelTask mModelTask = null;
    private ProgressDialog mProgressDialog = null;
    private ListView mListView = null;
    private TextView aADevice_TView_next;
    private SideBar mSBar_content;
    EditText ev_serch;
    private AdapterBrandList mAdapter = null;
    private MInfrared mInfrared;
    /**
     * Holds all models of the brand and is replaced from the arguments in handleBundle. It is the
     * source for both the initial load and every search.
     */
    List<BrandModel> orderBeanList = new ArrayList<>();
    List<BrandModel> brandModels = new ArrayList<>();


    public static ModelSelectFragment getInstance(MInfrared infrared, List<BrandModel> orderBeanList) {
        // Every call returns a new instance holding the given arguments.
        ModelSelectFragment modelSelectFragment = new ModelSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", infrared);
        // The list is cast to ArrayList for putParcelableArrayList. Callers must therefore pass an
        // ArrayList, because any other List type throws ClassCastException here.
        bundle.putParcelableArrayList("orderBeanList", (ArrayList<? extends Parcelable>) orderBeanList);
        modelSelectFragment.setArguments(bundle);
        return modelSelectFragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        orderBeanList = bundle.getParcelableArrayList("orderBeanList");
        mInfrared = bundle.getParcelable("data");
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mModelSelectBinding = DataBindingUtil.bind(v);
        aADevice_TView_next = (TextView) v.findViewById(R.id.aADevice_TView_next);
        ev_serch = (EditText) v.findViewById(R.id.ev_serch);
        aADevice_TView_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This "next" view skips model selection and opens BrandLearnFragment for the same
                // MInfrared.
                addFragment(BrandLearnFragment.getInstance(mInfrared));
            }
        });
        // Each edit of the search box reruns GotoSech on the current text.
        ev_serch.addTextChangedListener(new Wach());
    }
    class Wach implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The query is trimmed, so text made only of spaces counts as empty and restores
                // the full list. Any exception from the search is printed instead of thrown.
                GotoSech(s.toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void GotoSech(String other) {
        // An empty query rebuilds every item from orderBeanList with the same keys ModelTask uses.
        // Unlike the initial load, the result is not sorted.
        if(TextUtils.isEmpty(other)){
            ArrayList<PYinItem> items = new ArrayList<>();
            for (int i = 0; i < orderBeanList.size(); i++) {
                try {
                    String pinYin = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils
                            .getPinYin(orderBeanList.get(i).model)));
                    if (pinYin.length() > 0) {
                        Pattern pattern = Pattern.compile("[0-9]*");
                        // A model whose pinyin starts with a digit is kept under the "#" key
                        // rather than dropped. For example, a first character "3" matches and the
                        // item gets "#". A model with empty pinyin is left out.
                        if (pattern.matcher(pinYin.charAt(0) + "").matches()) {
                            String names = orderBeanList.get(i).model;
                            items.add(new PYinItem(names, "#",orderBeanList.get(i).row));
                        } else {
                            String names = orderBeanList.get(i).model;
                            items.add(new PYinItem(names, pinYin,orderBeanList.get(i).row));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The adapter changes only when it already exists. A search typed before loading
            // finishes is ignored.
            if (mAdapter != null) {
                mAdapter.setdata(items);
                mAdapter.notifyDataSetChanged();
            }

        }else {
            ArrayList<PYinItem> items = new ArrayList<>();
            // The query and each model name both pass through JsonUtils.getstring, and a model is
            // kept only when its converted name contains the converted query.
            String replace = JsonUtils.getstring(other);
            for (int i = 0; i < orderBeanList.size(); i++) {
                if(JsonUtils.getstring(orderBeanList.get(i).getModel()).contains(replace)){
                    try {
                        String pinYin = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils
                                .getPinYin(orderBeanList.get(i).model)));
                        if (pinYin.length() > 0) {
                            Pattern pattern = Pattern.compile("[0-9]*");
                            if (pattern.matcher(pinYin.charAt(0) + "").matches()) {
                                String names = orderBeanList.get(i).model;
                                items.add(new PYinItem(names, "#",orderBeanList.get(i).row));
                            } else {
                                String names = orderBeanList.get(i).model;
                                items.add(new PYinItem(names, pinYin,orderBeanList.get(i).row));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The filtered items are not sorted. A query that matches nothing sets an empty list
            // on the adapter.
            if (mAdapter != null) {
                mAdapter.setdata(items);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void config() {
        setTitleTxt(getString(R.string.infrared_select_model));
        mListView = mModelSelectBinding.fMSelectLVContent;
        mSBar_content = mModelSelectBinding.fMSelectSideBar;
        mSBar_content.setListView(mListView);
        mSBar_content.setDialogText(mModelSelectBinding.fMSelectTVHint);
        // The dialog is created here and shown by ModelTask.onPreExecute. Touching outside
        // dismisses only the dialog; the task keeps running.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getResources().getString(R.string.loading_load_data));
        mProgressDialog.setCanceledOnTouchOutside(true);
        // A new task starts only when none exists or the last one has finished, so config does not
        // run two loads at once.
        if (mModelTask == null || mModelTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            mModelTask = new ModelTask();
            mModelTask.execute();
        }
    }

    @Override
    protected void setListener() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            PYinItem mPYinItem = (PYinItem) parent.getItemAtPosition(position);
            mInfrared.setS_brandName(mInfrared.getS_brandName());
            // The item's pos is the BrandModel row, written as both the brand position and the
            // brand index.
            mInfrared.setI_brandPos(mPYinItem.getPos());
            mInfrared.setI_brandIndex(mPYinItem.getPos());
            // For I_type 0x2100 the brand name is passed as an extra argument to
            // SaveInfraredFragment. Every other type uses the one-argument form.
            if (mInfrared.getI_type() == 0x2100) {
                addFragment(SaveInfraredFragment.newInstance(mInfrared, mInfrared.getS_brandName()));
            } else {
                addFragment(SaveInfraredFragment.newInstance(mInfrared));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A restart happens only when the previous task was cancelled and never bound an adapter,
        // so a load that completed is not repeated.
        if (mModelTask != null && mModelTask.isCancelled() && mAdapter == null) {
            mModelTask = new ModelTask();
            mModelTask.execute();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mModelTask != null && !mModelTask.isCancelled()) {
            // AsyncTask skips onPostExecute after a cancel, so a load stopped here before it bound
            // its adapter is started again in onStart.
            mModelTask.cancel(true);
        }
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_model_select;
    }

    @SuppressLint("StaticFieldLeak")
    class ModelTask extends AsyncTask<String, Boolean, Boolean> {
        ArrayList<PYinItem> items = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            int type = mInfrared.getI_type();
            // Each model is converted on its own. If one conversion throws, that model is printed
            // and left out, and the rest continue.
            for (int i = 0; i < orderBeanList.size(); i++) {
                try {
                    String pinYin = PinYinUtils.PinYinHomophonic(PinYinUtils.subPinYin(PinYinUtils
                            .getPinYin(orderBeanList.get(i).model)));
                    if (pinYin.length() > 0) {
                        Pattern pattern = Pattern.compile("[0-9]*");
                        if (pattern.matcher(pinYin.charAt(0) + "").matches()) {
                            String names = orderBeanList.get(i).model;
                            items.add(new PYinItem(names, "#",orderBeanList.get(i).row));
                        } else {
                            String names = orderBeanList.get(i).model;
                                items.add(new PYinItem(names, pinYin,orderBeanList.get(i).row));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

                // The result is always true. onPostExecute decides from the items instead.
                return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            // Cancelling the progress dialog dismisses it.
            mProgressDialog.cancel();

            // With no items, no adapter is created. mAdapter then stays null and GotoSech ignores
            // every later query.
            if (!items.isEmpty()) {
                // Only this initial load orders the items with PinyinComparator.
                Collections.sort(items, new PinyinComparator());
                mAdapter = new AdapterBrandList(getActivity(), items);
                mListView.setAdapter(mAdapter);
            }
        }
    }
}
