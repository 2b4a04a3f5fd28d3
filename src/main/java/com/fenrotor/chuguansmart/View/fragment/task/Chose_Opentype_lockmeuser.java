/*
 * Lets the user pick which lock opening types a lock task condition should match, either for all
 * users bound to the lock or separately per user, and returns the choice as a TaskModel. config
 * asks the server for the lock's bound users. httpReturnSucceed gives each user its own tick list,
 * shows the users in Myadapter and, when a TaskModel came in the intent, restores its earlier
 * LockType and LockUser through SetUi. Header ticks in AllOpenBeans and per-user ticks are kept in
 * step: UpTopui and SetUserChose push a header tick down to every user, and ClickChidForFather
 * pulls user ticks back up. Addtaskeinfo turns the ticks into type, user and name strings and
 * posts them on EventBus.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTask_Lock;
import com.fenrotor.chuguansmart.bean.FMUser;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.OpenLocekBean;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Chose_Opentype_lockmeuser extends BaseActivity {
    private LinearLayout ll_all_type, ll_finger, ll_pwd, ll_pidkade, ll_tcp,ll_face;
    private LinearLayout ll_child_type;
    private ImageView iv_allmore, iv_finger, iv_pwd, iv_pidkade, iv_tcp, iv_face;
    private TextView tv_title;
    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private TaskModel addtaskModel;
    private MHardware mHardware;
    /**
     * Users bound to the lock, each with its own four-entry openLocekBeans list. It stays empty
     * when the request fails, and that empty state selects the all-users path in SetUi and
     * Addtaskeinfo.
     */
    private List<FMUser> fmUsers;
    /**
     * Scratch counters used only inside ClickChidForFather: the number of users who ticked finger,
     * password, card and the type at user index 3.
     */
    private int finger, pwd, kard, face;
    /**
     * Saved selection from the incoming TaskModel, in the same ";" and "," format that
     * Addtaskeinfo writes.
     */
    private String LockType, LockUser;
    /**
     * Header ticks built with isalluser true, so indexes 0 to 4 hold codes "1", "2", "3", "5",
     * "7". A user's list has no "5", so header index 4 pairs with user index 3, while indexes 0 to
     * 2 pair directly.
     */
    private List<OpenLocekBean> AllOpenBeans;
    private TextView tv_opentype;
    /**
     * Reused by UpTopuiBychild for the header summary text and cleared on each call.
     */
    private StringBuffer stringBuffer;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // May be null. In that case SetUi is never run and every tick starts cleared.
        addtaskModel = (TaskModel) intent.getSerializableExtra("taskModel");
        // getLockUserlist reads the bound host id from this object, so the "data" extra must be
        // present.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chose_opentype_lockmeuser);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Starts empty and is filled once the user list arrives.
        myadapter = new Myadapter(R.layout.item_locke_task_user, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        recyclerView.setAdapter(myadapter);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_opentype = (TextView) findViewById(R.id.tv_opentype);
        ll_all_type = (LinearLayout) findViewById(R.id.ll_all_type);
        ll_child_type = (LinearLayout) findViewById(R.id.ll_child_type);
        iv_allmore = (ImageView) findViewById(R.id.iv_allmore);
        ll_finger = (LinearLayout) findViewById(R.id.ll_finger);
        ll_pwd = (LinearLayout) findViewById(R.id.ll_pwd);
        ll_pidkade = (LinearLayout) findViewById(R.id.ll_pidkade);
        ll_tcp = (LinearLayout) findViewById(R.id.ll_tcp);
        ll_face = (LinearLayout) findViewById(R.id.ll_face);

        iv_finger = (ImageView) findViewById(R.id.iv_finger);
        iv_pwd = (ImageView) findViewById(R.id.iv_pwd);
        iv_pidkade = (ImageView) findViewById(R.id.iv_pidkade);
        iv_tcp = (ImageView) findViewById(R.id.iv_tcp);
        iv_face = (ImageView) findViewById(R.id.iv_face);
        AllOpenBeans = new ArrayList<>();
        // Built here so the header click handlers and SetUi can index it before any server reply.
        AllOpenBeans.addAll(getUserOpenLockeType(true));

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getText(R.string.opentype1));
        mTitleBuilder.setRightv(getString(R.string.complete_txt));
        mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's right text is the only way to commit the selection.
                Addtaskeinfo();
            }
        });
        // Created before the request so the reply can add to it. If the request fails, later code
        // sees an empty list instead of null.
        fmUsers = new ArrayList<>();
        getLockUserlist();
    }

    @Override
    protected void setListener() {
        ll_finger.setOnClickListener(this);
        ll_pwd.setOnClickListener(this);
        ll_pidkade.setOnClickListener(this);
        ll_tcp.setOnClickListener(this);
        ll_all_type.setOnClickListener(this);
        ll_face.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Expands or collapses the panel of per-type header rows and flips the arrow icon to
            // match.
            case R.id.ll_all_type:
                if (ll_child_type.getVisibility() == View.VISIBLE) {
                    ll_child_type.setVisibility(View.GONE);
                    iv_allmore.setImageResource(R.mipmap.ic_right_gray);
                } else {
                    ll_child_type.setVisibility(View.VISIBLE);
                    iv_allmore.setImageResource(R.mipmap.ic_right_gray_down);
                }
                break;
            case R.id.ll_finger:
                // Finger, password and card sit at the same index in the header list and in every
                // user list, so UpTopui can copy the tick index for index.
                UpTopui(0);
                break;
            case R.id.ll_pwd:
                UpTopui(1);
                break;
            case R.id.ll_pidkade:
                UpTopui(2);
                break;
            case R.id.ll_tcp:
                // Code "5" exists only in the header, so no user list is touched. iv_tcp is
                // redrawn here because UpTopuiBychild does not draw it.
                AllOpenBeans.get(3).ischose = !AllOpenBeans.get(3).ischose;
                iv_tcp.setImageResource(AllOpenBeans.get(3).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
                UpTopuiBychild();
                break;
            case R.id.ll_face:
                AllOpenBeans.get(4).ischose = !AllOpenBeans.get(4).ischose;
                // Header index 4 (code "7") maps to index 3 in each user's list.
                SetUserChose(AllOpenBeans.get(4).ischose, 3);
                UpTopuiBychild();
                break;
        }
    }

    /**
     * 获取用户列表
     */
    public void getLockUserlist() {
        // The reply comes back through httpReturnSucceed, which matches it by action "234" and
        // this action type.
        Map map = DeviceUtils.getHeaderMap("234", "getListLockBindUser_NewHome");
        map.put("LockId", mHardware.getHardwareBindHostId());
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "234":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getListLockBindUser_NewHome":
                            tv_title.setText(getString(R.string.all));
                            List<FMUser> users = JsonUtils.parseJson(dHttpReturn.getS_data(), FMUser.class);
                            for (int i = 0; i < users.size(); i++) {
                                // Each user gets a fresh list so that ticking a type for one user
                                // does not tick it for another.
                                users.get(i).openLocekBeans = new ArrayList<>();
                                users.get(i).openLocekBeans.addAll(getUserOpenLockeType(false));
                            }
                            fmUsers.addAll(users);
                            myadapter.setNewData(fmUsers);
                            // The restore runs only after fmUsers is filled, because SetUi matches
                            // saved user ids against this list.
                            if (addtaskModel != null) {
                                LockType = addtaskModel.getLockType();
                                LockUser = addtaskModel.getLockUser();
                                SetUi();
                            }
                            break;
                    }
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "234":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getListLockBindUser_NewHome":
                            // On failure fmUsers stays empty, so SetUi takes the header-only path
                            // and Addtaskeinfo will write the all-users form.
                            tv_title.setText(getString(R.string.opentype));
                            if (addtaskModel != null) {
                                LockType = addtaskModel.getLockType();
                                LockUser = addtaskModel.getLockUser();
                                SetUi();
                            }
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Builds a fresh, untouched tick list. With isalluser true it has five entries including "5"
     * at index 3. Otherwise it has four entries, with "7" moved to index 3.
     */
    public List<OpenLocekBean> getUserOpenLockeType(boolean isalluser) {
        List<OpenLocekBean> recycList = new ArrayList<>();
        recycList.add(new OpenLocekBean(getString(R.string.opentype3), "1", false));
        recycList.add(new OpenLocekBean(getString(R.string.opentype4), "2", false));
        recycList.add(new OpenLocekBean(getString(R.string.opentype5), "3", false));
        if (isalluser) {
            recycList.add(new OpenLocekBean(getString(R.string.opentype2), "5", false));
        }
        recycList.add(new OpenLocekBean(getString(R.string.opentype26), "7", false));
        return recycList;
    }

    /**
     * Toggles the header tick instead of setting it, so two calls cancel out. The index must be 0,
     * 1 or 2, where header and user indexes agree.
     */
    public void UpTopui(int postion) {
        AllOpenBeans.get(postion).ischose = !AllOpenBeans.get(postion).ischose;
        SetUserChose(AllOpenBeans.get(postion).ischose, postion);
        UpTopuiBychild();
    }

    /**
     * Overwrites one index in every user's list with the header value, discarding any per-user
     * ticks at that index, then redraws the rows.
     */
    public void SetUserChose(boolean ischoses, int postion) {
        for (int i = 0; i < fmUsers.size(); i++) {
            fmUsers.get(i).openLocekBeans.get(postion).ischose = ischoses;
        }
        myadapter.notifyDataSetChanged();
    }

    /**
     * A header type is ticked only when every user has ticked it. Header index 3 ("5") is not
     * recomputed, because users do not carry it. With an empty user list every count equals zero
     * and all four would turn on, but both callers only run it when users exist.
     */
    public void ClickChidForFather() {
        finger = 0;
        pwd = 0;
        kard = 0;
        face=0;
        for (int i = 0; i < fmUsers.size(); i++) {
            if (fmUsers.get(i).openLocekBeans.get(0).ischose) {
                finger++;
            }
            if (fmUsers.get(i).openLocekBeans.get(1).ischose) {
                pwd++;
            }
            if (fmUsers.get(i).openLocekBeans.get(2).ischose) {
                kard++;
            }
            if (fmUsers.get(i).openLocekBeans.get(3).ischose) {
                face++;
            }
        }
        // Example: with 3 users of whom 2 ticked finger, finger is 2, which is not 3, so the
        // header finger tick is cleared.
        if (finger == fmUsers.size()) {
            AllOpenBeans.get(0).ischose = true;
        } else {
            AllOpenBeans.get(0).ischose = false;
        }
        if (pwd == fmUsers.size()) {
            AllOpenBeans.get(1).ischose = true;
        } else {
            AllOpenBeans.get(1).ischose = false;
        }
        if (kard == fmUsers.size()) {
            AllOpenBeans.get(2).ischose = true;
        } else {
            AllOpenBeans.get(2).ischose = false;
        }
        if (face == fmUsers.size()) {
            AllOpenBeans.get(4).ischose = true;
        } else {
            AllOpenBeans.get(4).ischose = false;
        }
        UpTopuiBychild();
        myadapter.notifyDataSetChanged();
    }

    /**
     * Redraws the four header icons that follow ticks (not iv_tcp) and shows every ticked header
     * name joined by "/". Example: finger and "5" ticked gives "<finger name>/<name of 5>".
     */
    public void UpTopuiBychild() {
        iv_finger.setImageResource(AllOpenBeans.get(0).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        iv_pwd.setImageResource(AllOpenBeans.get(1).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        iv_pidkade.setImageResource(AllOpenBeans.get(2).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        iv_face.setImageResource(AllOpenBeans.get(4).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        // Created lazily on first use and then reused.
        if (stringBuffer == null) {
            stringBuffer = new StringBuffer();
        }
        stringBuffer.setLength(0);
        for (int i = 0; i < AllOpenBeans.size(); i++) {
            if (AllOpenBeans.get(i).ischose) {
                if (stringBuffer.length() > 0)
                    stringBuffer.append("/");
                stringBuffer.append(AllOpenBeans.get(i).opentypene);
            }
        }
        tv_opentype.setText(stringBuffer.toString());
    }

    /**
     * Builds three strings from the current ticks. Without users it uses comma-joined header codes
     * with user "0000". With users it writes one ";"-separated segment per user of comma-joined
     * codes, ";"-separated ids, and comma-separated "name-types" labels.
     */
    public void Addtaskeinfo() {
        StringBuffer typeBuffer = new StringBuffer();
        StringBuffer UserBuffer = new StringBuffer();
        StringBuffer typeName = new StringBuffer();
        // An empty user list means no per-user choice is possible, so only header ticks count.
        if (fmUsers != null && fmUsers.size()==0) {
            for (int i = 0; i < AllOpenBeans.size(); i++) {
                if (AllOpenBeans.get(i).ischose) {
                    if (typeBuffer.length() > 0)
                        typeBuffer.append(",");
                    if (typeName.length() > 0)
                        typeName.append("/");
                    typeName.append(AllOpenBeans.get(i).opentypene);
                    typeBuffer.append(AllOpenBeans.get(i).opentype);
                }
            }
            // "0000" is the marker that SetUi treats as the all-users form.
            UserBuffer.append("0000");
        } else {
            FMUser user;
            // Trace with users A (id a) ticking finger and password, and B ticking nothing, "5"
            // off: typeBuffer "1,2;", UserBuffer "a;", typeName "A-<finger>/<password>,".
            for (int j = 0; j < fmUsers.size(); j++) {
                user = fmUsers.get(j);
                if (typeBuffer.length() > 0)
                    typeBuffer.append(";");
                if (typeName.length() > 0) {
                    typeName.append(",");
                }
                // allopentype is rebuilt here from the user's current ticks, so typeName does not
                // depend on which rows have been bound.
                StringBuffer names = new StringBuffer();
                for (int i = 0; i < user.openLocekBeans.size(); i++) {
                    if (user.openLocekBeans.get(i).ischose) {
                        if (names.length() > 0)
                            names.append("/");
                        names.append(user.openLocekBeans.get(i).opentypene);
                    }
                }
                user.allopentype = names.toString();
                if (AtyUtils.isStringNotEmpty(user.allopentype)) {
                    typeName.append(user.getUserName() + "-" + user.allopentype);
                }
                StringBuffer opentpe = new StringBuffer();
                for (int i = 0; i < user.openLocekBeans.size(); i++) {
                    if (user.openLocekBeans.get(i).ischose) {
                        if (opentpe.length() > 0)
                            opentpe.append(",");
                        opentpe.append(user.openLocekBeans.get(i).opentype);
                    }
                }
                //同步到全部用户
                if (AllOpenBeans.get(3).ischose) {
                    // Because of this, a user with no own ticks still gets a segment of just "5",
                    // and their id is written.
                    if (opentpe.length() > 0)
                        opentpe.append(",");
                    opentpe.append("5");
                }
                if (AtyUtils.isStringNotEmpty(opentpe.toString())) {
                    typeBuffer.append(opentpe.toString());
                }
                // The ";" separator is added for every user, but the id is added only when the
                // user's type segment is not empty.
                if (UserBuffer.length() > 0)
                    UserBuffer.append(";");
                if (AtyUtils.isStringNotEmpty(opentpe.toString())) {
                    UserBuffer.append(user.getId());
                }
            }
        }
        // Stops with a toast only when no code at all went into typeBuffer; separators alone count
        // as content.
        if (!AtyUtils.isStringNotEmpty(typeBuffer.toString())) {
            ToastUtils.show(getString(R.string.opentype1));
            return;
        }
        TaskModel model = new TaskModel();
        model.setLockType(typeBuffer.toString());
        model.setLockUser(UserBuffer.toString());
        model.LockLockTypeName = typeName.toString();
        // The receiver is matched by the "add_task_ok_if_lock" tag. The activity is then closed
        // through ActivityControlUtils with AddTask_Lock as the target.
        EventBus.getDefault().post(new MessageEvent("add_task_ok_if_lock", model));
        ActivityControlUtils.finishToActivity(AddTask_Lock.class, false);
    }

    /**
     * Restores ticks from LockType and LockUser. It relies on fresh, untouched tick lists, because
     * the header path toggles instead of setting.
     */
    public void SetUi() {
        if (AtyUtils.isStringNotEmpty(LockType)) {
            // String.split drops trailing empty segments. It does the same for LockUser, and both
            // strings got a ";" for each user after the first, so the j-th id and the j-th type
            // segment belong to the same user.
            String[] addtasktion = LockType.split(";");
            // This is a substring test on the whole string. In per-user form "5" is appended to
            // every user's segment, so any occurrence means the header "5" was ticked.
            if (LockType.contains("5")) {
                AllOpenBeans.get(3).ischose = true;
                iv_tcp.setImageResource(R.mipmap.pic_chose);
            }
            // "0000" marks the all-users shape and falls through to the header path below, as does
            // an empty user list.
            if (AtyUtils.isStringNotEmpty(LockUser)&&!LockUser.equals("0000")&&fmUsers.size() > 0) {
                String[] userguid = LockUser.split(";");
                if (fmUsers.size() > 0) {
                    for (int i = 0; i < fmUsers.size(); i++) {
                        String userid = fmUsers.get(i).getId();
                        for (int j = 0; j < userguid.length; j++) {
                            // Position j in the id list picks the type segment at the same
                            // position.
                            if (userid.equals(userguid[j])) {
                                if (addtasktion != null) {
                                    String type = addtasktion[j];
                                    if (AtyUtils.isStringNotEmpty(type)) {
                                        // Every code is a single digit, so a substring check on a
                                        // comma list like "1,7" finds each code.
                                        if (type.contains("1"))
                                            fmUsers.get(i).openLocekBeans.get(0).ischose = true;
                                        if (type.contains("2"))
                                            fmUsers.get(i).openLocekBeans.get(1).ischose = true;
                                        if (type.contains("3"))
                                            fmUsers.get(i).openLocekBeans.get(2).ischose = true;
                                        if (type.contains("7"))
                                            fmUsers.get(i).openLocekBeans.get(3).ischose = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Derives the header ticks from the restored per-user ticks and redraws the rows.
                ClickChidForFather();
            } else {
                // Header-only path, taken for "0000", an empty LockUser or no loaded users.
                if (LockType.contains("5")) {
                    AllOpenBeans.get(3).ischose = true;
                    iv_tcp.setImageResource(R.mipmap.pic_chose);
                }
                // Each UpTopui call turns a cleared tick on and also pushes it to any loaded
                // users.
                if (LockType.contains("1"))
                    UpTopui(0);
                if (LockType.contains("2"))
                    UpTopui(1);
                if (LockType.contains("3"))
                    UpTopui(2);
                // Matches the ll_face click: header index 4 is pushed to user index 3.
                if (LockType.contains("7")) {
                    AllOpenBeans.get(4).ischose = !AllOpenBeans.get(4).ischose;
                    SetUserChose(AllOpenBeans.get(4).ischose, 3);
                    UpTopuiBychild();
                }
            }
        }
    }

    /**
     * Draws one row per user with a summary of the user's ticked types and a collapsible inner
     * list of tick rows.
     */
    public class Myadapter extends BaseQuickAdapter<FMUser, BaseViewHolder> {

        public Myadapter(int layoutResId, List<FMUser> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FMUser item) {
            TextView tv_username = helper.getView(R.id.tv_username);
            TextView tv_title_type = helper.getView(R.id.tv_title_type);
            LinearLayout ll_title = helper.getView(R.id.ll_title);
            RelativeLayout rl_list = helper.getView(R.id.rl_list);
            // Each bind starts with the inner list hidden, including rebinds caused by
            // notifyDataSetChanged.
            rl_list.setVisibility(View.GONE);
            ImageView iv_more = helper.getView(R.id.iv_more);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.openLocekBeans.size(); i++) {
                if (item.openLocekBeans.get(i).ischose) {
                    if (stringBuffer.length() > 0)
                        stringBuffer.append("/");
                    stringBuffer.append(item.openLocekBeans.get(i).opentypene);
                }
            }
            if (stringBuffer.length() > 0) {
                tv_title_type.setText(stringBuffer.toString());
                // Keeps the user's allopentype in step with the ticks shown in the row.
                item.allopentype = stringBuffer.toString();
            } else {
                tv_title_type.setText("");
                item.allopentype="";
            }
            ll_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rl_list.getVisibility() == View.VISIBLE) {
                        rl_list.setVisibility(View.GONE);
                        iv_more.setImageResource(R.mipmap.ic_right_gray);
                    } else {
                        rl_list.setVisibility(View.VISIBLE);
                        iv_more.setImageResource(R.mipmap.ic_right_gray_down);
                    }
                }
            });
            tv_username.setText(item.getUserName());
            RecyclerView typelist = helper.getView(R.id.typelist);
            AtyUtils.InitRecyclerView(mContext, typelist, 1);
            // The inner adapter is given the user's own openLocekBeans list, so a toggle here
            // changes that user's stored ticks.
            MyadapterOpenLocekBean myadapterOpenLocekBean = new MyadapterOpenLocekBean(R.layout.item_opentype, item.openLocekBeans);
            myadapterOpenLocekBean.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    item.openLocekBeans.get(position).ischose = !item.openLocekBeans.get(position).ischose;
                    myadapterOpenLocekBean.notifyDataSetChanged();
                    // Recomputes the header ticks from all users and redraws the rows so that the
                    // summaries update.
                    ClickChidForFather();
                }
            });
            typelist.setAdapter(myadapterOpenLocekBean);
        }
    }

    /**
     * Draws one tick row for an opening type. Clicks are handled by the listener that Myadapter
     * attaches.
     */
    public class MyadapterOpenLocekBean extends BaseQuickAdapter<OpenLocekBean, BaseViewHolder> {

        public MyadapterOpenLocekBean(int layoutResId, List<OpenLocekBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenLocekBean item) {

            TextView tv_name = helper.getView(R.id.tv_name);
            // The type name is followed by the opentype6 string resource.
            tv_name.setText(item.opentypene + getString(R.string.opentype6));
            if (item.ischose) {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_chose);
            } else {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_nochose);
            }
        }
    }

}
