/*
 * Binds scene records to draggable grid cards: each card shows an emoji looked up from the home
 * emoji list, a scene icon, the scene name, a device count parsed from the scene's JSON command
 * list, and a delete-mode wiggle. Running scenes get a countdown overlay driven by a
 * CountDownTimer, and each timer is stored in countDownMap under the item's hashCode so a rebind
 * can replace it and a stop can cancel it. cancelAllTimers stops every stored timer at once.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.kerchin.widget.Model;

import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AdapterSceneItem extends BaseItemDraggableAdapter<MScene, BaseViewHolder> {

    private Context mContext;

    /**
     * Live countdown per running scene, keyed by MScene.hashCode(), so each rebind of the same
     * item finds and replaces its earlier timer.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    private ArrayList<Model> models;


    public AdapterSceneItem(List<MScene> data, Context context) {
        super(R.layout.item_secen, data);
        this.mContext = context;
        models = AtyUtils.getHomeEmoji(context);
    }


    /**
     * Cancels each stored timer and then empties the map, so no timer keeps writing into views
     * after this call.
     */
    public void cancelAllTimers() {
        if (countDownMap == null)
            return;
        for (int i = 0; i < countDownMap.size(); i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
        countDownMap.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, MScene item) {

        if (item == null) {
            return;
        }
        ImageView emoji = helper.getView(R.id.iv_emoji);
        String emojiId = item.getmS_RoleIconId();
        // Cleared first because cards are recycled; without it a card whose emoji id matches
        // nothing would keep the previous scene's emoji.
        emoji.setImageDrawable(null);
        if (AtyUtils.isStringNotEmpty(emojiId)) {
            if (models != null && models.size() > 0) {
                // The loop does not break, so if several models share an iconRes, the last match
                // sets the image.
                for (int i = 0; i < models.size(); i++) {
                    if (emojiId.equals(String.valueOf(models.get(i).iconRes))) {
                        emoji.setImageResource(models.get(i).id);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(item.getmS_sceneIconId())) {

            // The stored icon id is 1-based, so "3" selects index 2 of the list from getAllw.
            helper.setImageResource(R.id.cFTxt_sign, DeviceUtils.getAllw(mContext).get(Integer.parseInt(item.getmS_sceneIconId()) - 1).iconRes);
        } else {
            helper.setImageResource(R.id.cFTxt_sign, R.mipmap.pic_shui);
        }

        helper.setText(R.id.cFTxt_txt, item.getS_name());

        // Text of length 2 or less, such as an empty "[]", counts as zero devices. Otherwise the
        // array length is shown, so "[{..},{..}]" gives "2" plus the device label.
        if (AtyUtils.isStringNotEmpty(item.getS_commandCode()) && item.getS_commandCode().length() > 2) {
            JSONArray data;
            try {
                data = new JSONArray(item.getS_commandCode());
                helper.setText(R.id.tv_number, data.length() + mContext.getString(R.string.txt_device));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            helper.setText(R.id.tv_number, "0" + mContext.getString(R.string.txt_device));
        }

        FrameLayout fatherView=helper.getView(R.id.fatheview);

        // Delete mode starts the rotate animation and shows the delete and move icons, since
        // setGone with true makes the view visible. Leaving delete mode clears the animation and
        // hides them.
        if (item.delete) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_secen);
            fatherView.startAnimation(animation);
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.iv_move, true);
        } else {
            fatherView.clearAnimation();
            helper.setGone(R.id.iv_delete, false);
            helper.setGone(R.id.iv_move, false);
        }

        // These child clicks and the card long-click are delivered through the adapter's
        // item-child listeners, not through the views directly.
        helper.addOnClickListener(R.id.secen_card).
                addOnClickListener(R.id.iv_all).addOnClickListener(R.id.iv_delete).
                addOnClickListener(R.id.fl_all).addOnLongClickListener(R.id.secen_card);

        final TextView timerText = helper.getView(R.id.tv_time);
        final TextView tvMask=helper.getView(R.id.tvMask);
        timerText.setText("");

        if (item.sceneIsStart()) {
            tvMask.setVisibility(View.VISIBLE);
            long time = item.getRemainingTime();
            if (time > 0) {
                // Cancels any earlier timer for this item, so two timers never write into the same
                // recycled text view.
                CountDownTimer oldTimer = countDownMap.get(item.hashCode());
                if (oldTimer != null) {
                    oldTimer.cancel();
                }
                CountDownTimer mCountDownTimer = new CountDownTimer(time) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Remaining milliseconds are cut down to whole seconds, so 4500 ms shows
                        // "4s".
                        timerText.setText((int) (millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        timerText.setText("");
                        tvMask.setVisibility(View.GONE);
                    }
                };
                mCountDownTimer.start();
                countDownMap.put(item.hashCode(), mCountDownTimer);
            }
        } else {
            timerText.setText("");
            tvMask.setVisibility(View.GONE);
            // When a scene is not running, its stored timer is cancelled and removed, so the map
            // keeps entries only for running scenes.
            if (countDownMap.get(item.hashCode()) != null) {
                countDownMap.get(item.hashCode()).cancel();
                countDownMap.remove(item.hashCode());
            }
        }
    }
}
