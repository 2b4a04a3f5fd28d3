package com.fenrotor.chuguansmart.customview.Title;

import android.view.View;

/**
 * description: 标题栏监听事件
 */

public interface TitleListener {
    /**
          *   左侧事件
          */
    void onLeft(View v);

    /**
          *   右侧事件
          */
    void onRight(View v);
}
