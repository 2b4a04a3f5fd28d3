/*
 * Shows a splash image with a countdown and then opens MainActivity; tapping the countdown text
 * opens it at once. config loads one of two stored branding images and starts the countdown by
 * sending message 1603 with no delay. Each handled message lowers times and schedules the next one
 * a second later. The isgoon flag and the removal of pending messages keep the timer path and the
 * tap path from both starting MainActivity.
 */
package com.fenrotor.chuguansmart.View.activity.xiaozhihui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.NologinBaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

public class AdvertisingActivity_Xiao extends NologinBaseActivity {
    private ImageView mbg;
    private String imageString;
    private TextView tv_start;
    /**
     * Set by star, so the countdown's own launch is skipped once the user has already left.
     */
    private boolean isgoon;
    private int postion=0;
    /**
     * Because the first message is handled immediately, the label shows 6 and then at once 5, then
     * 4, 3, 2 and 1 a second apart. MainActivity opens about five seconds after config, when a
     * message finds times equal to 1.
     */
    private int times =6;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1603) {
                if (times > 1) {
                    times--;
                    tv_start.setText(times + "   " + getString(R.string.facebake7));
                    handler.sendEmptyMessageDelayed(1603, 1000);
                }else {
                    handler.removeMessages(1603);
                    final Intent intent = new Intent(mContext, MainActivity.class);
                    // The launch is posted rather than run directly and checks isgoon again when
                    // it runs, so a tap handled first does not start MainActivity a second time.
                    handler.post(() -> {
                        if (!isgoon){
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adversing);
    }

    @Override
    protected void config() {
        mbg = findViewById(R.id.welcome_bg);
        tv_start = findViewById(R.id.tv_start);
        tv_start.setText(times+"   "+getString(R.string.facebake7));
        daoJiShi();
        if (handler != null) {
            handler.sendEmptyMessage(1603);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_start).setOnClickListener(view -> {
            star();
        });
    }

    private void daoJiShi() {
        // picpostion flips between 0 and 1 on each call, so successive launches alternate between
        // OEM_indexSrc and OEM_ps1; any other stored value leaves imageString null.
        postion = (int) SpUtils.getData(mContext,"picpostion",0);
        switch (postion){
            case 0:
                imageString = (String) SpUtils.getData(mContext,"OEM_indexSrc","");
                SpUtils.putData(mContext,"picpostion",1);
            break;
            case 1:
                imageString = (String) SpUtils.getData(mContext,"OEM_ps1","");
                SpUtils.putData(mContext,"picpostion",0);
            break;
        }
        ImageUtils.loadImageBase(imageString, mbg);
    }

    public void star() {
        if (handler != null) {
            // Removing the pending tick stops the countdown from also opening MainActivity after
            // this.
            handler.removeMessages(1603);
        }
        isgoon = true;
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler does not act on this activity after it is
        // destroyed.
        if (handler != null) {
            handler.removeMessages(1603);
        }
    }



    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
