/*
 * Opens the air conditioner learning flow. It needs an MHardware in the "data" extra and finishes
 * itself when none is given; the save button passes the same hardware on to LearnAir2.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

/**
 * 调试学习空调
 */
public class LearnAir1 extends BaseActivity {
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) ActivityControlUtils.finishActivity(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_learnair1);
    }

    @Override
    protected void config() {
        // findViewById returns null if fDIY_save is not in layout_learnair1, and this call would
        // then throw.
        findViewById(R.id.fDIY_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,LearnAir2.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
            }
        });

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

}
