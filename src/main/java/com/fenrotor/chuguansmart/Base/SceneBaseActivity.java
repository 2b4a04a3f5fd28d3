/*
 * Base for scene screens: it stores true under "IsTaskAction" in MyMMKV before view setup and
 * false once the activity is destroyed, on top of BaseActivity.
 */
package com.fenrotor.chuguansmart.Base;

import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.util.SP.MyMMKV;

public abstract class SceneBaseActivity  extends BaseActivity implements View.OnClickListener,
        View.OnLongClickListener {


    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        MyMMKV.get().putBoolean("IsTaskAction", true);
    }


    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, so the flag stays true during the base teardown.
        super.onDestroy();
        MyMMKV.get().putBoolean("IsTaskAction", false);
    }
}
