/*
 * Gives a card pager its item count, base elevation and per-position card views.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.widget.RelativeLayout;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    RelativeLayout getCardViewAt(int position);

    int getCount();
}
