/*
 * Shows a two-pane category picker for adding hardware: the left list holds category names and the
 * right list holds sections of items, each opened by a header row. Data comes from a locally
 * stored copy keyed by entrance and language. If none is stored, it comes from a network request
 * whose reply is stored first and then parsed. Clicking a category jumps the right list to its
 * header. Scrolling the right list updates a label and highlights the matching category on the
 * left.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrotor.chuguansmart.Adapter.ScrollNewLeftAdapter;
import com.fenrotor.chuguansmart.Adapter.ScrollRightAdapters;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.modeAddDb.ModeAddBean;
import com.fenrotor.chuguansmart.modeAddDb.ModelAddBaseUtils;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Chose_Category_fragment extends BaseFragment {

    private RecyclerView recRight;
    private RecyclerView category;
    private List<ScrollItemBean> left;
    private ScrollNewLeftAdapter leftAdapter;
    /**
     * Right-list index of each header row, in order. The click handler indexes this with the left
     * category position, so the n-th category is expected to match the n-th header.
     */
    private List<Integer> tPosition=new ArrayList<>();
    private ScrollRightAdapters rightAdapters;
    /**
     * Last first-visible right-list position the scroll listener has handled. Because it starts at
     * 0, the label is not set until the top row changes.
     */
    private int first=0;
    private LinearLayoutManager linearLayoutManager;
    private List<ScrollBean> right;
    private TextView tv_vip;
    @Override
    protected int getLayout() {
        return R.layout.layout_new_add_hard;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        category = view.findViewById(R.id.category);
        recRight = view.findViewById(R.id.rec_right);
        tv_vip = view.findViewById(R.id.tv_vip);
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        GetCatager();
    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }
    /**
     * Collects every item in every section of right whose text contains search, in list order.
     * String.contains is case-sensitive, so "Lamp" matches "Table Lamp" but not "lamp". Expects
     * right to have been filled by initData.
     */
    public   List<ScrollItemBean> getSearchList(String search){
        List<ScrollItemBean> list=new ArrayList<>();
        for (int i =0;i<right.size();i++){
            ArrayList<ScrollItemBean> sb = right.get(i).ScrollItemBeans;
            for (int z=0;z<sb.size();z++){
                if (sb.get(z).getText().contains(search)){
                    list.add(sb.get(z));
                }

            }
        }
        return list;
    }
    /**
     * Returns null rather than an empty list when nothing is loaded, so callers must check for
     * null.
     */
    public List<ScrollBean> getRight(){
        if (right!=null&&right.size()>0){
            return right;
        }else {
          return   null;
        }

    }
    private void initData(String resultData) {
        try {
            left = DeviceUtils.Getleft(resultData);
             right = DeviceUtils.GetRight(resultData);
            for (int i =0;i<right.size();i++){
                if (right.get(i).isHeader){
                    tPosition.add(i);
                }
            }
            initLeft();
        } catch (Exception e) {
            e.printStackTrace();
            // Data that cannot be parsed wipes every stored table, so the next GetCatager call
            // finds no stored copy and requests fresh data.
            ModelAddBaseUtils.getInstance().deleteAllTable();
        }
    }

    private void initLeft() {
        // The left adapter is built once; later calls reuse it and swap in the new list.
        if (leftAdapter == null) {
            leftAdapter = new ScrollNewLeftAdapter(R.layout.item_scroll_left, left);
            category.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            category.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(left);
        leftAdapter.selectItem(0);
        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item) {
                leftAdapter.selectItem(position);
                if (linearLayoutManager!=null){
                    // Puts the clicked category's header at the very top of the right list;
                    // clicking position 2 scrolls to tPosition.get(2) with offset 0.
                    linearLayoutManager.scrollToPositionWithOffset(tPosition.get(position),0);
                }

            }


        });


        // Unlike the left adapter, the layout manager, right adapter and scroll listener are
        // created anew on every call.
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rightAdapters = new ScrollRightAdapters(R.layout.item_right_title, right);
        recRight.setLayoutManager(linearLayoutManager);
        recRight.setAdapter(rightAdapters);


        //设置右侧RecyclerView监听器
        recRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);



            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int p = linearLayoutManager.findFirstVisibleItemPosition();
                // p is -1 when no row is visible, so only a real, changed position updates the
                // label.
                if (first != p&&p>=0) {


                    first = p;
                    // A header row shows its header text; an item row shows its item's type, which
                    // must equal a category name for the left list to follow.
                    if (right.get(first).isHeader) {
                        tv_vip.setText(right.get(first).header);
                    } else {
                        tv_vip.setText(right.get(first).t.getType());
                    }
                }
                // Selects the left category whose name equals the label, so the left highlight
                // follows the section at the top of the right list.
                for (int i = 0; i < left.size(); i++) {
                    if (left.get(i).categoryname.equals(tv_vip.getText().toString())) {
                        leftAdapter.selectItem(i);
                        category.scrollToPosition(i);
                    }
                }
                //特殊处理最后一个item;
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition()==right.size()-1){
                    leftAdapter.selectItem(left.size()-1);
                    category.scrollToPosition(left.size()-1);
                }

            }


        });


    }





    public void  GetCatager(){
        Map<String,String>map= DeviceUtils.getHeaderMap("602","GetAllData");
        map.put("Environment","cg");
        map.put("Language",DeviceUtils.getlanguge());
        map.put("Entrance","addCenter");
        // A stored copy for the current language skips the network request entirely.
        ModeAddBean addBean = ModelAddBaseUtils.getInstance().loadModel("addCenter", DeviceUtils.getlanguge());
            if (addBean!=null){
                initData(addBean.getModeType_value());
            }else {
                requestData("api/NewDeviceHandler.ashx",map);
            }

    }
    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "602":
                    switch (dHttpReturn.getS_actionType()){
                        case "GetAllData":
                            // An empty reply leaves the stored copy and the lists untouched.
                            if (AtyUtils.isStringNotEmpty( dHttpReturn.getS_data())){
                                // Glide's disk cache must be cleared off the main thread; the
                                // parsing below does not wait for it.
                                new Thread(() -> Glide.get(mContext).clearDiskCache()).start();
                                // All stored tables are dropped before the new reply is inserted,
                                // so only the latest copy for this language remains.
                                ModelAddBaseUtils.getInstance().deleteAllTable();
                                ModelAddBaseUtils.getInstance().insertModel("addCenter",DeviceUtils.getlanguge(),dHttpReturn.getS_data());
                                initData(dHttpReturn.getS_data());
                            }
                            break;
                    }


                    break;
            }
        }





        super.HttpReturnSucceed(dHttpReturn);
    }
}
