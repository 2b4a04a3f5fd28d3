/*
 * Shows one submitted feedback ticket passed in through the intent extra "data" and reports state
 * changes for it to the server. handleIntent stores the bean, initView looks up the views, config
 * fills them from the bean, and setListener wires the two answer buttons; config and the listeners
 * rely on the bean and views already being set. The ticket state string chooses what is shown and
 * which new state is posted through getdata, which builds a header map and calls requestData with
 * the ticket Id and that state. Reply handling is left to the inherited request path.
 */
package com.fenrotor.chuguansmart.View.activity.facedbacke;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.FacdBackeBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.Map;

public class FacedBackenew extends BaseActivity {

    private ConstraintLayout llUseranser;
    private LinearLayout ll_over;
    private TextView tv_state, tv_tiele, tv_describe, ll_answertime, tv_answer, tv_add_times, tv_addtime;
    private FacdBackeBean facdBackeBean;
    private ImageView iv_more;
    private ShapeLinearLayout ll_ok, ll_no;
    private TextView tv_ok, tv_no;

    @Override
    protected void handleIntent(Intent intent) {
        // May be null if the extra is absent; config then leaves every view at its layout default,
        // but getdata still reads the Id from this bean.
        facdBackeBean = (FacdBackeBean) intent.getSerializableExtra("data");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_facedbackenew);
        ll_over = (LinearLayout) findViewById(R.id.ll_over);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_tiele = (TextView) findViewById(R.id.tv_tiele);
        tv_describe = (TextView) findViewById(R.id.tv_describe);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        ll_answertime = (TextView) findViewById(R.id.ll_answertime);
        tv_answer = (TextView) findViewById(R.id.tv_answer);
        tv_add_times = (TextView) findViewById(R.id.tv_add_times);
        tv_addtime = (TextView) findViewById(R.id.tv_addtime);
        llUseranser = findViewById(R.id.llUseranser);
        ll_ok = findViewById(R.id.ll_ok);
        ll_no = findViewById(R.id.ll_no);
        tv_ok = findViewById(R.id.tv_ok);
        tv_no = findViewById(R.id.tv_no);
        // The title bar's more icon is hidden on this screen.
        iv_more.setVisibility(View.GONE);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.hardtxt5));

        if (facdBackeBean != null){
            tv_describe.setText(facdBackeBean.getDescribe());
            // Both time views get the same add time.
            tv_add_times.setText(facdBackeBean.getAddtime());
            tv_addtime.setText(facdBackeBean.getAddtime());
            if (AtyUtils.isStringNotEmpty(facdBackeBean.getHardwareName())){
                // With a hardware name the title reads "[name]type", for example "[Lamp]Fault";
                // otherwise it is the type alone.
                tv_tiele.setText("["+facdBackeBean.getHardwareName()+"]"+facdBackeBean.getType());
            }else{
                tv_tiele.setText(facdBackeBean.getType());
            }


            String tjstate = facdBackeBean.getState();
            // State "10" shows the pending text and posts "11", so the next open hits case "11"
            // and only shows the text without posting again. "20" and "21" both post "21", show
            // the reply block and reveal the solved/unsolved choice. Any other state changes
            // nothing.
            switch (tjstate){
                case "10":
                    tv_state.setText(getString(R.string.hardtxt7));
                    tv_state.setTextColor(Color.parseColor("#FFD500"));
                    getdata("11");
                    break;
                case "11":
                    tv_state.setTextColor(Color.parseColor("#FFD500"));
                    tv_state.setText(getString(R.string.hardtxt7));
                    break;
                case "20":
                case "21":
                    getdata("21");
                    // The reply block stays hidden until the ticket has an answer time.
                    if (AtyUtils.isStringNotEmpty(facdBackeBean.getAnswerTime())){
                        ll_over.setVisibility(View.VISIBLE);
                        ll_answertime.setText(facdBackeBean.getAnswerTime());
                        tv_answer.setText(facdBackeBean.getAnswer());
                    }
                    tv_state.setText(getString(R.string.hardtxt8));
                    tv_state.setTextColor(Color.parseColor("#2ECF5A"));
                    llUseranser.setVisibility(View.VISIBLE);
                    break;
            }



        }

    }

    /**
     * The state value comes from config ("11", "21") or from the buttons ("30", "31"); the server
     * reply is not read here.
     */
    public void getdata(String state){
        Map maps = DeviceUtils.getHeaderMap("255", "UpProblemStateById");
        maps.put("Id", facdBackeBean.getId());
        maps.put("state", state);
        requestData("api/NewUserHandler.ashx", maps);
    }


    @Override
    protected void setListener() {
        // Each button fills itself and clears the other, so only one of the pair looks selected,
        // then posts its state. Tapping again posts the same state again.
        ll_no.setOnClickListener(view -> {
            //3选择未解决
            ll_no.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FF7273")).intoBackground();
            ll_ok.getShapeDrawableBuilder().setSolidColor(getColor(R.color.white)).intoBackground();
            tv_no.setTextColor(getColor(R.color.white));
            tv_ok.setTextColor(getColor(R.color.black));
            getdata("31");
        });
        ll_ok.setOnClickListener(view -> {
            //3选择解决 已处理
            ll_no.getShapeDrawableBuilder().setSolidColor(getColor(R.color.white)).intoBackground();
            ll_ok.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor)).intoBackground();
            tv_ok.setTextColor(getColor(R.color.white));
            tv_no.setTextColor(getColor(R.color.black));
            getdata("30");
        });
    }

}
