/*
 * Edits three on/off permissions for one family member in one home, both taken from the FamilyBean
 * passed in the intent. config loads the current permissions, and each row tap sends an
 * UpAuthority change for its type. A successful change triggers a fresh GetAuthority, and UpUi
 * turns the returned list into flags and icons. The flags are shared between onClick, GetAuthority
 * and UpUi, so the icons always follow the last server reply.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class Quanxian extends BaseActivity {
    private LinearLayout ll_contre;
    private LinearLayout ll_bianji;
    private LinearLayout ll_tianjia;
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    /**
     * On/off state of permission types 1, 2 and 3; GetAuthority clears them and UpUi sets them
     * from the reply.
     */
    private boolean ischoes1, ischoes2, ischoes3;
    private FamilyBean familyBean;

    @Override
    protected void handleIntent(Intent intent) {
        // GetAuthority and UpAuthority both read the user id and home id from this bean, so the
        // intent must carry it under "familyBean".
        familyBean =
                (FamilyBean) intent.getSerializableExtra("familyBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_quanxian);
        ll_contre = findViewById(R.id.ll_contre);
        ll_bianji = findViewById(R.id.ll_bianji);
        ll_tianjia = findViewById(R.id.ll_tianjia);
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);
        familyBeans = new ArrayList<>();
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.home29));
        }
        showLoading();
        GetAuthority();
    }

    @Override
    protected void setListener() {
        ll_contre.setOnClickListener(this);
        ll_bianji.setOnClickListener(this);
        ll_tianjia.setOnClickListener(this);

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each row toggles one type: if it is on, Power "0" is sent to turn it off, otherwise
            // "1" turns it on; Level is always "all".
            case R.id.ll_contre:
                if (ischoes1) {
                    UpAuthority("1", "all", "0");
                } else {
                    UpAuthority("1", "all", "1");
                }
                break;
            case R.id.ll_bianji:
                if (ischoes2) {
                    UpAuthority("2", "all", "0");
                } else {
                    UpAuthority("2", "all", "1");
                }
                break;
            case R.id.ll_tianjia:
                if (ischoes3) {
                    UpAuthority("3", "all", "0");
                } else {
                    UpAuthority("3", "all", "1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * All three flags are reset before the request because UpUi only ever sets them to true;
     * without the reset, a revoked permission would still show as granted.
     */
    public void GetAuthority() {
        ischoes1 = false;
        ischoes2 = false;
        ischoes3 = false;
        requestData("api/NewUserHandler.ashx", NetCountent.GetAuthority_121(familyBean.getUserId(), familyBean.getHomeId()));
    }

    public void UpAuthority(String Type, String Level, String Power) {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.UpAuthority_121(familyBean.getUserId(), familyBean.getHomeId(), Type, Level, Power));
    }

    private List<FamilyBean> familyBeans;

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetAuthority":
                            familyBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), FamilyBean.class);
                            UpUi();
                            break;
                        // After a change the permissions are fetched again, so the icons show the
                        // server's state rather than a local guess.
                        case "UpAuthority":
                            GetAuthority();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Marks each type found in the reply as granted, then draws all three icons. For example, a
     * reply with types "1" and "3" shows iv_1 and iv_3 as chosen and iv_2 as not, and an empty
     * reply shows all three unchosen. Entries with an empty or unknown type are ignored.
     */
    public void UpUi() {
        if (familyBeans != null && familyBeans.size() > 0) {
            for (int i = 0; i < familyBeans.size(); i++) {
                if (AtyUtils.isStringNotEmpty(familyBeans.get(i).getType())) {
                    switch (familyBeans.get(i).getType()) {
                        case "1":
                            ischoes1 = true;
                            break;
                        case "2":
                            ischoes2 = true;
                            break;
                        case "3":
                            ischoes3 = true;
                            break;
                        default:
                            break;
                    }
                }
            }

        }
        if (ischoes1) {
            iv_1.setImageResource(R.mipmap.pic_chose);
        } else {
            iv_1.setImageResource(R.mipmap.pic_nochose);
        }
        if (ischoes2) {
            iv_2.setImageResource(R.mipmap.pic_chose);
        } else {
            iv_2.setImageResource(R.mipmap.pic_nochose);
        }
        if (ischoes3) {
            iv_3.setImageResource(R.mipmap.pic_chose);
        } else {
            iv_3.setImageResource(R.mipmap.pic_nochose);
        }
    }
}
