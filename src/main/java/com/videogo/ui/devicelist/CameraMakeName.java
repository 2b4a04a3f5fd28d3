/*
 * An activity whose BaseActivity hooks are all empty and whose getFragmentId returns 0, so it
 * builds no view, sets no listeners and ignores its intent.
 */
package com.videogo.ui.devicelist;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.BaseActivity;

public class CameraMakeName extends BaseActivity {


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }


}
