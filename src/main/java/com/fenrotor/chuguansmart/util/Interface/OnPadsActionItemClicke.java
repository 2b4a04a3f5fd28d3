/*
 * Per-item click callbacks for a speaker's action list; implementing the interface directly means
 * supplying all six methods.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

import cn.telnelix.model.ActionModel;

import com.fenrotor.chuguansmart.bean.MHardware;

/**
 * 音箱动作列表中各项的点击：播放、指令、播报内容、自定义词条数、音乐和音箱下的子设备
 */
public interface OnPadsActionItemClicke {
    void OnPaly(View view, int position, ActionModel actionModel);

    void OnSetOrder(View view, int position, ActionModel actionModel);

    void OnSetWords(View view, int position, ActionModel actionModel);

    void OnDiyWordsCount(View view, int position, ActionModel actionModel);

    void OnMusic(View view, int position, ActionModel actionModel);

    /**
     * The only callback that carries a device rather than an action model.
     */
    void OnMusicChildHarder(View view, int position, MHardware hardware);
}
