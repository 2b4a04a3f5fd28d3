/*
 * Empty-bodied implementation of all six speaker action callbacks, so a subclass overrides only
 * the ones it needs and every other click does nothing.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

import cn.telnelix.model.ActionModel;

import com.fenrotor.chuguansmart.bean.MHardware;

/**
 * OnPadsActionItemClicke 的空实现，使用时只覆写需要的点击
 */
public class OnPadsMusicActionItemClicke implements OnPadsActionItemClicke {
    @Override
    public void OnPaly(View view, int position, ActionModel actionModel) {
    }

    @Override
    public void OnSetOrder(View view, int position, ActionModel actionModel) {
    }

    @Override
    public void OnSetWords(View view, int position, ActionModel actionModel) {
    }

    @Override
    public void OnDiyWordsCount(View view, int position, ActionModel actionModel) {
    }

    @Override
    public void OnMusic(View view, int position, ActionModel actionModel) {
    }

    /**
     * Takes an MHardware, not an ActionModel, so its override signature differs from the rest.
     */
    @Override
    public void OnMusicChildHarder(View view, int position, MHardware hardware) {
    }
}
