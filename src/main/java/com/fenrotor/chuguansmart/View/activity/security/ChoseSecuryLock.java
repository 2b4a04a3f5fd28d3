/*
 * Lets the user pick one or more unlock methods for an alarm lock and returns them to the caller.
 * Six OpenLocekBean entries in a fixed order hold the choice state. The same index means the same
 * row in onViewClicked, the same icon in UpTopui and the same code in the result. config
 * preselects entries from the incoming comma-separated alarmLockType codes, or the first entry
 * when none came in. The title bar's right button gathers the chosen entries into a code string
 * and a name string, then finishes with RESULT_OK.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.OpenLocekBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import wight.MediumBoldTextView;

public class ChoseSecuryLock extends BaseActivity {


    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_opentype)
    TextView tvOpentype;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.iv_baoli)
    ImageView ivBaoli;
    @BindView(R.id.ll_baoli)
    LinearLayout llBaoli;
    @BindView(R.id.iv_finger)
    ImageView ivFinger;
    @BindView(R.id.ll_finger)
    LinearLayout llFinger;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.iv_pidkade)
    ImageView ivPidkade;
    @BindView(R.id.ll_pidkade)
    LinearLayout llPidkade;
    @BindView(R.id.iv_tcp)
    ImageView ivTcp;
    @BindView(R.id.ll_tcp)
    LinearLayout llTcp;
    @BindView(R.id.ll_child_type)
    LinearLayout llChildType;
    @BindView(R.id.iv_face)
    ImageView iv_face;
    /**
     * Choice state, filled in config. Indexes 0 to 5 must match the rows and icons that
     * onViewClicked and UpTopui use.
     */
    private List<OpenLocekBean> AllOpenBeans;
    /**
     * Comma-separated codes from the caller, such as "6,3". The same key is used for the returned
     * extra.
     */
    private String alarmLockType;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        alarmLockType = intent.getStringExtra("alarmLockType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosesecurylock);
    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.opentype));
        mTitleBuilder.setTitleText(getText(R.string.opentype11));
        mTitleBuilder.setRightv(getString(R.string.complete_txt));
        mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes are joined with commas and names with slashes, and unchosen entries are
                // skipped. With indexes 1 and 2 chosen, the codes come out as "1,2" and the name
                // string is their two labels joined by "/".
                StringBuffer buffer = new StringBuffer();
                StringBuffer bufferName = new StringBuffer();
                // AllOpenBeans is read when the button is clicked, and by then config has filled
                // it below.
                for (int i = 0; i < AllOpenBeans.size(); i++) {
                    if (AllOpenBeans.get(i).ischose) {
                        if(buffer.length()>0){
                            buffer.append(",");
                        }
                        if(bufferName.length()>0){
                            bufferName.append("/");
                        }
                        bufferName.append(AllOpenBeans.get(i).opentypene);
                        buffer.append(AllOpenBeans.get(i).opentype);
                    }
                }
                // The result is set and the screen finished only when isStringNotEmpty returns true
                // for the codes. Otherwise a toast is shown and the screen stays open.
                if(AtyUtils.isStringNotEmpty(buffer.toString())) {
                    Intent closetent = new Intent();
                    closetent.putExtra("alarmLockType", buffer.toString());
                    closetent.putExtra("alarmLockTypename", bufferName.toString());
                    setResult(RESULT_OK, closetent);
                    finish();
                }else{
                    ToastUtils.show(getString(R.string.opentype12));
                }
            }
        });
        AllOpenBeans = new ArrayList<>();
        AllOpenBeans.addAll(getUserOpenLockeType(true));
        // Each incoming code toggles the entry that has the same code. For "6,3", index 0 ("6")
        // and index 3 ("3") are toggled. Unknown codes match nothing. A code listed twice ends up
        // unchosen, because UpTopui flips the flag rather than setting it.
        if (AtyUtils.isStringNotEmpty(alarmLockType)) {
            String[] alarmlocktype = alarmLockType.split(",");
            for (int i = 0; i < alarmlocktype.length; i++) {
                for (int j = 0; j < AllOpenBeans.size(); j++) {
                    if (alarmlocktype[i].equals(AllOpenBeans.get(j).opentype)) {
                        UpTopui(j);
                    }
                }
            }
        } else {
            // With no incoming codes, the first entry starts out chosen.
            AllOpenBeans.get(0).ischose = true;
        }
    }

    @Override
    protected void setListener() {

    }


    /**
     * Each row maps to a fixed index. For example, ll_tcp flips index 4, whose code is "5", and
     * ll_face flips index 5, whose code is "7".
     */
    @OnClick({R.id.ll_baoli, R.id.ll_finger, R.id.ll_pidkade, R.id.ll_pwd, R.id.ll_tcp,R.id.ll_face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_baoli:
                UpTopui(0);
                break;
            case R.id.ll_finger:
                UpTopui(1);
                break;
            case R.id.ll_pwd:
                UpTopui(2);

                break;
            case R.id.ll_pidkade:
                UpTopui(3);
                break;
            case R.id.ll_tcp:
                UpTopui(4);
                break;
            case R.id.ll_face:
                UpTopui(5);
                break;
        }
    }

    /**
     * 获取解除方式
     */
    public List<OpenLocekBean> getUserOpenLockeType(boolean isAlluser) {
        // The order here fixes the indexes used everywhere else, and the codes are not in index
        // order: index 0 is "6" and index 4 is "5". Every entry starts unchosen.
        List<OpenLocekBean> opens = new ArrayList<>();
        opens.add(new OpenLocekBean(getString(R.string.opentype10), "6", false));
        opens.add(new OpenLocekBean(getString(R.string.opentype3), "1", false));
        opens.add(new OpenLocekBean(getString(R.string.opentype4), "2", false));
        opens.add(new OpenLocekBean(getString(R.string.opentype5), "3", false));
        opens.add(new OpenLocekBean(getString(R.string.opentype2), "5", false));
        opens.add(new OpenLocekBean(getString(R.string.opentype25), "7", false));
        return opens;
    }

    /**
     * Flips one entry, then redraws all six icons from the list so the screen matches
     * AllOpenBeans. postion must be from 0 to 5.
     */
    public void UpTopui(int postion) {
        AllOpenBeans.get(postion).ischose = !AllOpenBeans.get(postion).ischose;
        ivBaoli.setImageResource(AllOpenBeans.get(0).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        ivFinger.setImageResource(AllOpenBeans.get(1).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        ivPwd.setImageResource(AllOpenBeans.get(2).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        ivPidkade.setImageResource(AllOpenBeans.get(3).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        ivTcp.setImageResource(AllOpenBeans.get(4).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
        iv_face.setImageResource(AllOpenBeans.get(5).ischose ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
    }
}
