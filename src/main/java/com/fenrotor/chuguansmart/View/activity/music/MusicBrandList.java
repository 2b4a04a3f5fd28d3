/*
 * Brand picker with two choices. The first asks for confirmation in a dialog and opens U8Userlist
 * only on ok. The second opens ChoseMaster with the extra "Music" set to 1.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChoseMaster;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

public class MusicBrandList extends BaseActivity {


    private TextView iIBrand_yijigyin;
    private TextView iIBrand_cyratra;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_musicbrandlist);
    }

    @Override
    protected void config() {
        // The title is set only when the base class has built a title builder.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.infrared_select_brand));

        }

        // setListener reads these two fields, so it depends on config having run first.
        iIBrand_cyratra = findViewById(R.id.iIBrand_cyratra);
        iIBrand_yijigyin = findViewById(R.id.iIBrand_yijigyin);
    }

    @Override
    protected void setListener() {
        iIBrand_yijigyin.setOnClickListener(this);
        iIBrand_cyratra.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first, then the view id picks the brand.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iIBrand_yijigyin:
                // The dialog has an empty title. Only ok navigates; no does nothing.
                DialogUtils.dialogNormal(mContext, "", getString(R.string.dialog_music), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        ActivityControlUtils.startActivity(U8Userlist.class);
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.iIBrand_cyratra:
                Intent cyratra = new Intent(mContext, ChoseMaster.class);
                // Tells ChoseMaster that it was opened from the music flow, with the value 1.
                cyratra.putExtra("Music", 1);
                ActivityControlUtils.startActivity(cyratra);
                break;
        }
    }

}
