/*
 * Shows a popup with a SignSeekBar for choosing a brightness value. The value is reported once,
 * when the finger lifts. setPostion and setMxa only act after initPop has created the bar; before
 * that they return without effect.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;

import wight.bar.SignSeekBar;

public class Chose_brightness extends BasePopWin {

    /**
     * Receives the final progress. When it is null, moving the bar has no outside effect.
     */
    private OnitemchildClicke onitemchildClicke;

    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    private PopupWindow pop;
    private SignSeekBar seek_bar_1;

    public Chose_brightness(Context context) {
        super(context);
    }

    /**
     * Moves the bar without going through the listener below. Before initPop has run, seek_bar_1
     * is null and the call is ignored.
     */
    public void setPostion(int postion) {
        if (null != seek_bar_1) {
            seek_bar_1.setProgress(postion);
        }
    }

    /**
     * The arguments come in (max, min) order but are applied as min, then max. Rebuilding the
     * config replaces the bar's range; the progress is not set here.
     */
    public void setMxa(int max, int min) {
        if (null != seek_bar_1)
            seek_bar_1.getConfigBuilder().min(min).max(max).build();
    }

    @Override
    public PopupWindow initPop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_brightness, null);
        // Spans the full width and is as tall as its content, unlike the wrap-size popups built
        // with initWarpPop.
        pop = initPop(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.SimpleDialog);
        seek_bar_1 = view.findViewById(R.id.seek_bar_1);
        // The change and finally callbacks are empty, so dragging sends nothing until release.
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                if (null != onitemchildClicke) {
                    // No view is passed, only the progress at release, in the bar's min to max
                    // range.
                    onitemchildClicke.Onview(null, progress);
                }
            }
        });
        return pop;
    }


}
