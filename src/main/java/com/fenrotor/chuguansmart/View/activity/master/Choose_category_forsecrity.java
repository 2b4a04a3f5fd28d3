/*
 * Builds a two-pane picker for adding a device from the security entrance. config requests the
 * category data from the server, and httpReturnSucceed passes a successful "602"/"GetAllData"
 * reply to initData. initData splits the reply into a left list of category names and a right list
 * that mixes section headers and items. It then records where each header sits, so the two panes
 * can follow each other. Tapping a category scrolls the right list to its header, and scrolling
 * the right list updates the floating label and the highlighted category.
 */
package com.fenrotor.chuguansmart.View.activity.master;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Adapter.ScrollNewLeftAdapter;
import com.fenrotor.chuguansmart.Adapter.ScrollRightAdapters;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCaptureAddHard;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.BitmapUtil;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Choose_category_forsecrity extends BaseActivity {


    private RecyclerView category;
    private RecyclerView recRight;
    private ScrollNewLeftAdapter leftAdapter;
    private ScrollRightAdapters rightAdapters;
    private LinearLayoutManager linearLayoutManager;
    private ConstraintLayout con_safe;
    private List<ScrollItemBean> left;
    private List<ScrollBean> right;
    /**
     * Adapter positions in the right list where a header row sits, in list order. Example: right =
     * [Header A, a1, a2, Header B, b1] gives [0, 3].
     */
    private List<Integer> tPosition = new ArrayList<>();
    private TextView tv_vip;
    /**
     * Last first-visible position seen in onScrolled. The label is rewritten only when the first
     * visible row changes from this value.
     */
    private int first = 0;
    private int tHeight;


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_maseter_choose_category);
    }

    @Override
    protected void config() {
        // Leaves the screen at once when adding hardware is not allowed; no views are bound and no
        // request is sent. The scan button below checks the same flag again on each tap.
        if (DemoApp.getInstance().isAddHardwareDenied()) {
            finish();
            return;
        }
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.add_device));
            mTitleBuilder.setRightResId(R.mipmap.pic_category_sao);
            mTitleBuilder.setRightMenu(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DemoApp.getInstance().isAddHardwareDenied()) {
                        return;
                    }
                    ///获取快照
                    Bitmap bitmap = FastBlurUtility.getBlurBackgroundDrawer(Choose_category_forsecrity.this, 10);
                    // The blurred snapshot of this screen is saved under the name "selectedImage"
                    // before the capture screen opens.
                    BitmapUtil.saveBitmap2file(bitmap, "selectedImage");
                    Intent intent = new Intent(mContext, MipcaActivityCaptureAddHard.class);
                    intent.putExtra("type", 0);
                    ActivityControlUtils.startActivity(intent);
                }
            });
        }
        category = findViewById(R.id.category);
        recRight = findViewById(R.id.rec_right);
        con_safe = findViewById(R.id.con_safe);
        tv_vip = findViewById(R.id.tv_vip);

        GetCatager();
    }


    @Override
    protected void handleIntent(Intent intent) {

    }


    @Override
    protected void setListener() {

    }

    public void GetCatager() {
        // Header map for action "602" / "GetAllData". The extra keys ask for the category set of
        // the "Security" entrance in the current app language.
        Map<String, String> hashMap = DeviceUtils.getHeaderMap("602", "GetAllData");
        hashMap.put("Environment", "cg");
        hashMap.put("Language", DeviceUtils.getlanguge());
        hashMap.put("Entrance", "Security");
        requestData("api/NewDeviceHandler.ashx", hashMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn bean) {
        if (bean.isB_result()) {

            switch (bean.getS_action()) {
                case "602":
                    switch (bean.getS_actionType()) {
                        case "GetAllData":
                            // An empty data string is ignored, which leaves both panes unfilled.
                            if (AtyUtils.isStringNotEmpty(bean.getS_data())) {
                                initData(bean.getS_data());
                            }
                    }
                    break;
            }
        }
    }


    private void initData(String result) {
        try {
            left = DeviceUtils.Getleft(result);
            right = DeviceUtils.GetRight(result);

            // Gathers the header positions that left-pane clicks scroll to. Left entry n is
            // matched to the n-th header, so both lists are expected in the same order.
            for (int i = 0; i < right.size(); i++) {
                if (right.get(i).isHeader) {
                    tPosition.add(i);
                }
            }

            initLeft();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initLeft() {
        if (leftAdapter == null) {
            leftAdapter = new ScrollNewLeftAdapter(R.layout.item_scroll_left, null);
            category.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            category.setAdapter(leftAdapter);

        } else {
            leftAdapter.notifyDataSetChanged();
        }
        // New data replaces whatever the left adapter held, and the first category starts
        // highlighted.
        leftAdapter.setNewData(left);
        leftAdapter.selectItem(0);

        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item) {
                leftAdapter.selectItem(position);
                // The right-pane layout manager is only assigned further down. This check covers a
                // click that arrives before that assignment.
                if (linearLayoutManager != null)
                    linearLayoutManager.scrollToPositionWithOffset(tPosition.get(position), 0);

            }
        });

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rightAdapters = new ScrollRightAdapters(R.layout.item_right_title, right);
        recRight.setLayoutManager(linearLayoutManager);
        recRight.setAdapter(rightAdapters);

        recRight.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the current height of the con_safe layout each time the scroll state
                // changes.
                tHeight = con_safe.getHeight();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // A negative position means no row is visible. That case is skipped so right.get
                // is never called with -1.
                if (first != firstVisibleItemPosition) {
                    if (firstVisibleItemPosition >= 0) {
                        first = firstVisibleItemPosition;
                        // A header row labels itself. An item row takes the type of its wrapped
                        // bean, so the label always names the section in view.
                        if (right.get(first).isHeader)
                            tv_vip.setText(right.get(first).header);
                        else
                            tv_vip.setText(right.get(first).t.getType());
                    }
                }

                // Highlights every left entry whose name equals the label text. When more than one
                // matches, the last one wins.
                for (int i = 0; i < left.size(); i++) {
                    if (left.get(i).categoryname.equals(tv_vip.getText().toString())) {
                        leftAdapter.selectItem(i);
                    }
                }

                // When the last right row is fully visible, the last category is forced to be
                // highlighted. Its header may never reach the top, so the label match above would
                // not select it.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == right.size() - 1) {
                    leftAdapter.selectItem(left.size() - 1);
                }
            }

        });
    }


}
