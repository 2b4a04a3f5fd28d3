/*
 * Shows the accounts a scene has been shared with, shares the scene with another account, and
 * deletes shares through a selection mode. The scene arrives as the "MScene" intent extra. On
 * onResume, and after a successful share or delete, GetHomeLiist leaves selection mode and
 * requests the list again; httpReturnSucceed then rebuilds the adapter from the reply. The homes
 * list and the isshowchose and choseall flags are shared by the click handlers and Myadapter.
 * Myadapter reads the homes field on every call, so replacing the list and setting a new adapter
 * is enough to show new data.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareSecen extends BaseActivity {
    private MScene mScene;
    private LinearLayout ll_choseall, ll_delete;
    private ConstraintLayout ll_empty;
    /**
     * True while selection mode is on; it decides whether row check icons show and whether taps on
     * them or on select-all have any effect.
     */
    private boolean isshowchose = false;
    /**
     * Last state applied by the select-all toggle; the next tap on ll_choseall gives every entry
     * the opposite value.
     */
    private boolean choseall = false;
    private ImageView iv_chose, bTitle_imgBtn_backs,bTitle_menu, bTitle_menu1, iv_time;
    private TextView delete_tv, cansel_tv, tv_time;
    private ListView ll_list;
    private Myadapter myadapter;
    /**
     * Entries of the shared list, each carrying its own ischose1 selection flag; a GetSharedHome
     * reply replaces the list rather than refilling it.
     */
    List<Home> homes;
    private Button tv_addhardwer;


    @Override
    protected void handleIntent(Intent intent) {
        // Stays null when the extra is missing, and share reads its name and sends it, so sharing
        // needs this extra.
        mScene = (MScene) intent.getSerializableExtra("MScene");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sharelist_secen);

        // Starts empty so the click handlers and ChangeUi can loop over it before the first reply
        // arrives.
        homes = new ArrayList<>();

        ll_choseall = (LinearLayout) findViewById(R.id.ll_choseall);
        iv_chose = (ImageView) findViewById(R.id.iv_chose);
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        delete_tv = (TextView) findViewById(R.id.delete_tv);
        cansel_tv = (TextView) findViewById(R.id.cansel_tv);
        bTitle_menu = (ImageView) findViewById(R.id.bTitle_menu);
        bTitle_menu1 = (ImageView) findViewById(R.id.bTitle_menu1);
        tv_time = (TextView) findViewById(R.id.tv_time);
        iv_time = (ImageView) findViewById(R.id.iv_time);
        ll_empty = (ConstraintLayout) findViewById(R.id.ll_empty);
        tv_addhardwer = (Button) findViewById(R.id.tv_addhardwer);
        bTitle_imgBtn_backs = (ImageView) findViewById(R.id.bTitle_imgBtn_backs);

        tv_time.setText(getString(R.string.text_detail5));
        iv_time.setImageResource(R.mipmap.pic_listemput);
    }

    /**
     * Colours the delete bar white when at least one entry is selected and black15 when none is;
     * with three entries and only the second selected, the loop stops at index 1 and the bar turns
     * white.
     */
    public void ChangeUi() {
        boolean isshouldchange = false;
        for (int i = 0; i < homes.size(); i++) {
            if (homes.get(i).ischose1) {
                isshouldchange = true;
                break;
            }
        }
        if (isshouldchange) {
            ll_delete.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        } else {
            ll_delete.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black15));
        }
    }

    public void delete(Home home) {

        // Nothing is sent until the user confirms; ok sends DeleteHome_121 with this entry's
        // HomeId, while no clears every selection flag and redraws the rows.
        DialogUtils.dialogNormalContent(false, mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                showLoading();
                requestData("api/NewUserHandler.ashx", NetCountent.DeleteHome_121(home.HomeId));
            }

            @Override
            public void no() {
                if (homes.size() > 0) {
                    for (int i = 0; i < homes.size(); i++) {
                        homes.get(i).ischose1 = false;
                    }
                    myadapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Because the reload happens here, the list is fetched again and selection mode ends each
        // time the screen comes back to the front.
        GetHomeLiist();
    }


    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            // The layout brings its own title row, so the base title bar is hidden.
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        bTitle_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection mode can only be switched on when the list has entries; row icons
                // follow isshowchose on the redraw.
                if (homes.size() > 0) {
                    isshowchose = !isshowchose;
                    if (isshowchose) {
                        ll_choseall.setVisibility(View.VISIBLE);
                        ll_delete.setVisibility(View.VISIBLE);
                        bTitle_menu.setImageResource(R.mipmap.pic_delede_o);
                    } else {
                        bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                        ll_choseall.setVisibility(View.INVISIBLE);
                        ll_delete.setVisibility(View.INVISIBLE);
                    }
                    myadapter.notifyDataSetChanged();
                }
            }
        });
        // ll_list is looked up here rather than in initView; httpReturnSucceed reads it when it
        // attaches a new adapter.
        ll_list = (ListView) findViewById(R.id.ll_list);
    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        ll_choseall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all only works in selection mode and with a non-empty list.
                if (!isshowchose) {
                    return;
                }
                if (homes.size() > 0) {
                    // Example: with choseall false, a tap sets it true, marks every entry selected
                    // and shows pic_chose, and ChangeUi turns the delete bar white.
                    choseall = !choseall;
                    for (int i = 0; i < homes.size(); i++) {
                        homes.get(i).ischose1 = choseall;
                    }
                    myadapter.notifyDataSetChanged();
                    if (choseall) {
                        iv_chose.setImageResource(R.mipmap.pic_chose);
                    } else {
                        iv_chose.setImageResource(R.mipmap.pic_nochose);
                    }
                    ChangeUi();
                }
            }
        });
        // Only the first selected entry in list order is passed to delete; the DeleteHome reply
        // then triggers a reload.
        delete_tv.setOnClickListener(view -> {
            for (int i = 0; i < homes.size(); i++) {
                if (homes.get(i).ischose1) {
                    delete(homes.get(i));
                    break;
                }
            }
        });

        // Clears every selection but stays in selection mode, since the visibility of both bars is
        // left unchanged.
        cansel_tv.setOnClickListener(view -> {
            if (homes.size() > 0) {
                for (int i = 0; i < homes.size(); i++) {
                    homes.get(i).ischose1 = false;
                }
                myadapter.notifyDataSetChanged();
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                ChangeUi();
            }
        });

        bTitle_imgBtn_backs.setOnClickListener(view -> ActivityControlUtils.finishActivity(ShareSecen.class));

        // The second header button opens the same share dialog as the add button.
        bTitle_menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    public void share() {
        // The dialog is titled with the scene name; the entered account must pass the checks below
        // before any request is made.
        DialogUtils.dialogOfValue(true, mContext, mScene.getS_name(), getString(R.string.txt_share_userAccount), "", (String content) -> {
            // Stops the share here and sends nothing when AtyUtils.isStringNotEmpty returns false for
            // the entered text.
            if (!AtyUtils.isStringNotEmpty(content)) {
                return;
            }
            // For example, a 21-character entry shows the length hint and returns without sending
            // a request.
            if (content.length() > 20) {
                showToast(getString(R.string.hint_edit_length_no));
                return;
            }

            // Compares with the account stored under TYPE_ACCOUNT, so a scene is not shared with
            // the logged-in account itself.
            if (content.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                showToast(getString(R.string.hint_no_share_oneself));
                return;
            }

            requestData("api/NewSceneHandler.ashx", NetCountent.ShareOne_117(mScene, content));
            showLoading();
        });
    }

    /**
     * Resets the header icon and hides both bars before requesting, so every reload ends selection
     * mode.
     */
    public void GetHomeLiist() {
        bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
        ll_choseall.setVisibility(View.INVISIBLE);
        ll_delete.setVisibility(View.INVISIBLE);
        isshowchose = false;
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {

                case "GetSharedHome":
                    // An empty data string on success leaves the current list and the empty view
                    // as they were.
                    if (!TextUtils.isEmpty(dHttpReturn.getS_data())) {
                        if (homes != null) {
                            homes.clear();
                        }
                        // The adapter reads the homes field on every call, so the new adapter
                        // shows this parsed list.
                        homes = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                        myadapter = new Myadapter();
                        if (ll_list != null || myadapter != null) {
                            ll_empty.setVisibility(View.GONE);
                            ll_list.setAdapter(myadapter);
                        }
                    }
                    break;
                // Each of these action types only triggers a fresh list request.
                case "ShareOne":
                case "121":
                case "shareHomeForHardwareScene":
                    GetHomeLiist();
                    break;
                case "DeleteHome":
                    // The old entries are cleared and shown as empty at once, until the reply to
                    // the reload request refills the list.
                    if (homes != null) {
                        homes.clear();
                    }
                    if (myadapter != null) {
                        myadapter.notifyDataSetChanged();
                    }
                    GetHomeLiist();
                    break;
            }
        } else {
            switch (dHttpReturn.getS_actionType()) {
                // A failed list request shows the empty view; other failed actions change nothing
                // here.
                case "GetSharedHome":
                    ll_empty.setVisibility(View.VISIBLE);
                    break;
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes the screen only for this exact pair of request and result codes; any other result
        // is ignored here.
        if (requestCode == 14 && resultCode == 79) {
            finish();
        }
    }

    class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Zero when homes is null, so the list shows no rows instead of failing.
            return homes == null ? 0 : homes.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are built from homes by position in getView, not through getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
           ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in their tag instead of looking up the
            // views again.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_sharehonelist, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Home home = homes.get(position);

            holder.text_content.setText(home.UserId);

            // INVISIBLE rather than GONE keeps each row's layout the same whether or not selection
            // mode is on.
            if (isshowchose) {
                holder.iv_chose.setVisibility(View.VISIBLE);
            } else {
                holder.iv_chose.setVisibility(View.INVISIBLE);
            }
            if (home.ischose1) {
                holder.iv_chose.setImageResource(R.mipmap.pic_chose);
            } else {
                holder.iv_chose.setImageResource(R.mipmap.pic_nochose);
            }

            // The listener is set on every bind because a recycled row would otherwise keep a
            // listener that points at an older entry.
            holder.iv_chose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps outside selection mode do nothing; a toggle redraws the rows and
                    // updates the colour of the delete bar.
                    if (isshowchose) {
                        home.ischose1 = !home.ischose1;
                        notifyDataSetChanged();
                        ChangeUi();
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView text_content;
            ImageView iv_chose;


            public ViewHolder(View conView) {
                {
                    iv_chose = conView.findViewById(R.id.iv_chose);
                    text_content = conView.findViewById(R.id.text_content);
                }
            }

        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


}
