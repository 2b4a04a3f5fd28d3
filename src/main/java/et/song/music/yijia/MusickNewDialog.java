/*
 * Bottom sheet dialog that shows the current track (title, artist, cover) with play/pause,
 * previous, next, a play-mode button and a volume seek bar. It sends no commands itself: each
 * control reports to onItemClicke with an action code. Codes 0–3 echo the current play mode, 4 is
 * previous, 5 is play/pause, 6 is next, and 7 is volume with its value as a string. State arrives
 * through setcountBean for single updates or setJSONObject for a full snapshot. Both keep
 * currentSte and playMode, which drive the icons and the mode button. initDialog must run before
 * any setter, because the setters use the views it looks up.
 */
package et.song.music.yijia;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MusickListBean;
import com.fenrotor.chuguansmart.bean.YijiaMusickBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import org.json.JSONObject;

import wight.bar.SignSeekBar;

/**
 * 音乐播放信息界面
 */

public class MusickNewDialog extends BaseDialog implements View.OnClickListener {

    private ImageView iv_bitmap;
    private ImageView iv_love;
    private TextView tv_neme, tv_nemeuser;
    private ImageView btn_volume;
    private ImageView btn_prev;
    private ImageView btn_play;
    private ImageView btn_next;
    private SignSeekBar SignSeekBar1;
    /**
     * May be null; every callback site checks it before calling.
     */
    public OnItemClicke onItemClicke;


    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }


    public MusickNewDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view_dialog = View.inflate(context, R.layout.dialog_musicknewdialog, null);
        iv_bitmap = (ImageView) view_dialog.findViewById(R.id.iv_bitmap);
        tv_neme = (TextView) view_dialog.findViewById(R.id.tv_neme);
        tv_nemeuser = (TextView) view_dialog.findViewById(R.id.tv_nemeuser);
        btn_volume = (ImageView) view_dialog.findViewById(R.id.btn_volume);
        btn_prev = (ImageView) view_dialog.findViewById(R.id.btn_prev);
        btn_play = (ImageView) view_dialog.findViewById(R.id.btn_play);
        btn_next = (ImageView) view_dialog.findViewById(R.id.btn_next);
        iv_love = (ImageView) view_dialog.findViewById(R.id.iv_love);
        SignSeekBar1 = (SignSeekBar) view_dialog.findViewById(R.id.SignSeekBar1);

        btn_volume.setOnClickListener(this);
        btn_prev.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // Tapping the root layout "fahter" closes the dialog.
        view_dialog.findViewById(R.id.fahter).setOnClickListener(this);

        SignSeekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {
            }

            // Volume is reported only when the finger lifts, so a drag sends one command; progress
            // 35 is sent as "35" with code 7.
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                if (onItemClicke != null) {
                    onItemClicke.Onview(signSeekBar, 7, i + "");
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });
        // The BaseDialog helper builds the dialog from this view and anchors it at the bottom of
        // the screen.
        return initallMatchDialog(view_dialog, context, Gravity.BOTTOM);
    }


    private int AudioSource;
    private int currentSte;
    private int musicVolume;
    private int playMode;

    /**
     * Broadcast codes 4 and 5 set the play or pause icon and store currentSte as 1 or 2, matching
     * UpPlatUi. Code 9 sets volume and code 8 sets play mode, where -1 means no value. Any other
     * code is ignored.
     */
    public void setcountBean(YijiaMusickBean.CountBean countBean) {
        switch (countBean.getBroadcast()) {
            case 4://播放
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_play);
                currentSte = 1;
                break;
            case 5://暂停
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_pose);
                currentSte = 2;
                break;
            case 9://音量设置
                // This local shadows the field, so the musicVolume field keeps its earlier value,
                // and a later UpPlatUi call uses that stored value.
                int musicVolume = countBean.getMusicVolume();
                if (musicVolume != -1) {
                    SignSeekBar1.setProgress(musicVolume);
                }
                break;
            case 8://获取播放模式 回调
                playMode = countBean.getPlayMode();
                if (playMode != -1) {
                    switch (playMode) {
                        case 0:
                            btn_volume.setImageResource(R.mipmap.pic_list_dialog_loop);
                            break;
                        case 1:
                            btn_volume.setImageResource(R.mipmap.pic_list_dialog_listsuiji);
                            break;
                        case 2:
                            btn_volume.setImageResource(R.mipmap.pic_list_dialog_listdan);
                            break;
                        case 3:
                            btn_volume.setImageResource(R.mipmap.pic_list_dialog_stop);
                            break;
                    }
                }
                break;
        }
    }

    public void setmusicJson(MusickListBean musicJson) {

        tv_neme.setText(musicJson.getTitle());
        tv_nemeuser.setText(musicJson.getArtist());
        // Without a high-resolution cover URL, the bundled default picture is shown instead of the
        // previous track's image.
        if (AtyUtils.isStringNotEmpty(musicJson.getHdImgUrl())) {
            ImageUtils.loadImage(musicJson.getHdImgUrl(), iv_bitmap);
        } else {
            iv_bitmap.setImageResource(R.drawable.play_default);
        }
    }

    public void setJSONObject(JSONObject countBeans) {
        // A missing key defaults to 1; for example, an empty object gives volume 1, the
        // random-mode icon and the play icon.
        AudioSource = countBeans.optInt("AudioSource", 1);
        currentSte = countBeans.optInt("currentSte", 1);
        musicVolume = countBeans.optInt("musicVolume", 1);
        playMode = countBeans.optInt("playMode", 1);
        UpPlatUi();
    }

    public void UpPlatUi() {
        SignSeekBar1.setProgress(musicVolume);
        // A mode outside 0–3 leaves the current icon unchanged.
        switch (playMode) {
            case 0:
                btn_volume.setImageResource(R.mipmap.pic_list_dialog_loop);
                break;
            case 1:
                btn_volume.setImageResource(R.mipmap.pic_list_dialog_listsuiji);
                break;
            case 2:
                btn_volume.setImageResource(R.mipmap.pic_list_dialog_listdan);
                break;
            case 3:
                btn_volume.setImageResource(R.mipmap.pic_list_dialog_stop);
                break;
        }
        // States 0 and 2 both show the paused icon; any value other than 0–2 leaves the play
        // button unchanged.
        switch (currentSte) {
            case 0://暂停
            case 2://暂停
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_pose);
                break;
            case 1://播放
                btn_play.setImageResource(R.mipmap.pic_miusick_dialog_play);
                break;
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fahter://关闭
                dismissDialog();
                break;
            case R.id.btn_volume:// 循环方式
                // The button reports the current mode, not the next one, and the listener chooses
                // the new mode; a playMode outside 0–3 sends nothing.
                switch (playMode) {
                    case 0:
                        if (onItemClicke != null) {
                            onItemClicke.Onview(v, 0, null);
                        }
                        break;
                    case 1:
                        if (onItemClicke != null) {
                            onItemClicke.Onview(v, 1, null);
                        }
                        break;
                    case 2:
                        if (onItemClicke != null) {
                            onItemClicke.Onview(v, 2, null);
                        }
                        break;
                    case 3:
                        if (onItemClicke != null) {
                            onItemClicke.Onview(v, 3, null);
                        }
                        break;
                }
                break;
            case R.id.btn_prev://上一首
                if (onItemClicke != null) {
                    onItemClicke.Onview(v, 4, null);
                }
                break;
            case R.id.btn_play:// 播放暂停
                if (onItemClicke != null) {
                    onItemClicke.Onview(v, 5, null);
                }
                break;
            case R.id.btn_next:// 下一首
                if (onItemClicke != null) {
                    onItemClicke.Onview(v, 6, null);
                }
                break;


        }
    }
}
