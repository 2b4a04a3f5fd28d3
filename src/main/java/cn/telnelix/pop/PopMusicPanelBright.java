/*
 * Builds a full-width popup with two SignSeekBar sliders and a collapsible section, and reports
 * each slider's value to a listener when the finger lifts. initPop inflates the layout and creates
 * the window through the base class's initPop overload. It then looks up the views and wires their
 * listeners. setPostion only has an effect after that, because seek_bar_1 stays null until then.
 * Each slider reports through OnItemClicke.Onview with a null view, a slider index (0 for the
 * first, 1 for the second) and the progress.
 */
package cn.telnelix.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;
import com.fenrotor.chuguansmart.util.pop.BasePopWin;

import wight.bar.SignSeekBar;

public class PopMusicPanelBright extends BasePopWin {
    private PopupWindow pop;
    /**
     * Can be set at any time; it is read at each release, so while it is null the slider values
     * are dropped.
     */
    private OnItemClicke onitemchildClicke;

    public void setOnitemchildClicke(OnItemClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public PopMusicPanelBright(Context context) {
        super(context);
    }


    private SignSeekBar seek_bar_1, seek_bar_2;
    private ImageView iv_visi_daiji;
    private ConstraintLayout con_daiji;

    /**
     * Moves only the first slider; before initPop has run the call does nothing, since seek_bar_1
     * is still null.
     */
    public void setPostion(int postion) {
        if (seek_bar_1 != null) {
            seek_bar_1.setProgress(postion);
        }
    }

    @Override
    public PopupWindow initPop(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_musicbrightness, null);
        // 初始化PopupWindow
        pop = initPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Applied to the window returned by the base-class overload, which is also what initPop
        // returns.
        pop.setAnimationStyle(R.style.SimpleDialog);
        seek_bar_1 = (SignSeekBar) contentView.findViewById(R.id.seek_bar_1);
        seek_bar_2 = (SignSeekBar) contentView.findViewById(R.id.seek_bar_2);
        iv_visi_daiji = (ImageView) contentView.findViewById(R.id.iv_visi_daiji);
        // The toggle image starts hidden, so its expand/collapse click below can only fire once
        // something shows it.
        iv_visi_daiji.setVisibility(View.GONE);
        con_daiji = (ConstraintLayout) contentView.findViewById(R.id.con_daiji);
        // Only the action-up callback does work, so the listener reports once per drag rather than
        // on every intermediate change.
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                if (onitemchildClicke != null) {
                    // Index 0 identifies the first slider; the view argument is null, so receivers
                    // must branch on the index.
                    onitemchildClicke.Onview(null, 0, progress);
                }
            }
        });
        seek_bar_2.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                if (onitemchildClicke != null) {
                    // Index 1 identifies the second slider; otherwise the report matches the first
                    // one.
                    onitemchildClicke.Onview(null, 1, progress);
                }
            }
        });
        // If the section is GONE it is shown and the arrow is turned to 180 degrees; otherwise it
        // is hidden and the arrow is set to 360, which looks the same as 0.
        iv_visi_daiji.setOnClickListener(view -> {
            if (con_daiji.getVisibility() == View.GONE) {
                iv_visi_daiji.setRotation(180);
                con_daiji.setVisibility(View.VISIBLE);
            } else {
                iv_visi_daiji.setRotation(360);
                con_daiji.setVisibility(View.GONE);
            }
        });
        return pop;
    }
}
