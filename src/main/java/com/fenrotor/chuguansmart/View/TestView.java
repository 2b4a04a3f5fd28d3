/*
 * An activity bound to LayoutTestvewBinding through MqttBaseActivity, with empty intent, listener
 * and config hooks, so it adds no behaviour of its own.
 */
package com.fenrotor.chuguansmart.View;

import android.content.Intent;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.databinding.LayoutTestvewBinding;

public class TestView extends MqttBaseActivity<LayoutTestvewBinding> {

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {

    }
}
