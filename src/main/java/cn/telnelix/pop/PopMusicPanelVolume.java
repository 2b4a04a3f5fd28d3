/*
 * Reuses the brightness popup's layout as a single-slider volume popup. initPop inflates the
 * layout, creates the full-width window, relabels tv_vip5 with the volume string and hides the
 * toggle image. It then forwards the first slider's value on release. Unlike the brightness panel,
 * it reports through OnitemchildClicke.Onview(null, progress), with no slider index. setPostion
 * must follow initPop to take effect.
 */
package cn.telnelix.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.pop.BasePopWin;

import wight.bar.SignSeekBar;

public class PopMusicPanelVolume extends BasePopWin {
    private PopupWindow pop;
    private OnitemchildClicke onitemchildClicke;

    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public PopMusicPanelVolume(Context context) {
        super(context);
    }


    private SignSeekBar seek_bar_1;
    private ImageView iv_visi_daiji;
    private TextView tv_vip5;

    /**
     * Does nothing until initPop has looked up seek_bar_1.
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
        pop.setAnimationStyle(R.style.SimpleDialog);
        seek_bar_1 = (SignSeekBar) contentView.findViewById(R.id.seek_bar_1);
        iv_visi_daiji = (ImageView) contentView.findViewById(R.id.iv_visi_daiji);
        tv_vip5 = (TextView) contentView.findViewById(R.id.tv_vip5);
        iv_visi_daiji.setVisibility(View.GONE);
        // Replaces the shared layout's label so the same layout reads as volume.
        tv_vip5.setText(context.getString(R.string.volume));
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            // The value is sent only when the finger lifts; it is dropped if no listener has been
            // set.
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                if (onitemchildClicke != null) {
                    onitemchildClicke.Onview(null, progress);
                }
            }
        });
        return pop;
    }
}
