/*
 * Gives typed, non-null references to the views of the fragment_fan layout so callers do not
 * search the view tree themselves. A caller either inflates the layout through an inflate method,
 * which passes the new tree to bind, or hands an already inflated tree to bind directly. bind
 * looks up each required id in a fixed order and builds the object only after every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that was actually found in the tree.
 */
public final class FragmentFanBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the tree's root to ConstraintLayout,
     * so any tree passed to it must have one at the top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guid5;

    /**
     * Typed as plain View, so any widget carrying the guid7 id satisfies this lookup.
     */
    @NonNull
    public final View guid7;

    @NonNull
    public final ImageView ivHonhwai;

    @NonNull
    public final ReplaceSelectorImageView ivTask;

    @NonNull
    public final ReplaceSelectorImageView ivdingshi;

    @NonNull
    public final ReplaceSelectorImageView ivmor;

    @NonNull
    public final FigureTxt moreBtn;

    @NonNull
    public final FigureTxt textRobotHc;

    @NonNull
    public final FigureTxt textRobotPowerOff;

    @NonNull
    public final FigureTxt textRobotPowerOn;

    @NonNull
    public final FigureTxt textRobotYb;

    @NonNull
    public final FigureTxt textRobotYy;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoomname;

    /**
     * Stores the references as given, with no checks of its own, because bind has already rejected
     * every null.
     */
    private FragmentFanBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid5,
                               @NonNull View guid7, @NonNull ImageView ivHonhwai,
                               @NonNull ReplaceSelectorImageView ivTask,
                               @NonNull ReplaceSelectorImageView ivdingshi,
                               @NonNull ReplaceSelectorImageView ivmor, @NonNull FigureTxt moreBtn,
                               @NonNull FigureTxt textRobotHc, @NonNull FigureTxt textRobotPowerOff,
                               @NonNull FigureTxt textRobotPowerOn, @NonNull FigureTxt textRobotYb,
                               @NonNull FigureTxt textRobotYy, @NonNull TextView tv1,
                               @NonNull TextView tvName, @NonNull TextView tvRoomname) {
        this.rootView = rootView;
        this.guid5 = guid5;
        this.guid7 = guid7;
        this.ivHonhwai = ivHonhwai;
        this.ivTask = ivTask;
        this.ivdingshi = ivdingshi;
        this.ivmor = ivmor;
        this.moreBtn = moreBtn;
        this.textRobotHc = textRobotHc;
        this.textRobotPowerOff = textRobotPowerOff;
        this.textRobotPowerOn = textRobotPowerOn;
        this.textRobotYb = textRobotYb;
        this.textRobotYy = textRobotYy;
        this.tv1 = tv1;
        this.tvName = tvName;
        this.tvRoomname = tvRoomname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies layout params for the root, and inflate returns the layout's own root instead
        // of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_fan, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, because findViewById searches the
     * view and all of its descendants.
     */
    @NonNull
    public static FragmentFanBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // The labeled block gives one exit for every failed lookup. Each step records its id
        // before searching, so after a break, id names exactly the view that was missing.
        missingId: {
            id = R.id.guid5;
            Guideline guid5 = rootView.findViewById(R.id.guid5);
            if (guid5 == null) {
                break missingId;
            }

            id = R.id.guid7;
            View guid7 = rootView.findViewById(R.id.guid7);
            if (guid7 == null) {
                break missingId;
            }

            id = R.id.iv_honhwai;
            ImageView ivHonhwai = rootView.findViewById(R.id.iv_honhwai);
            if (ivHonhwai == null) {
                break missingId;
            }

            id = R.id.iv_task;
            ReplaceSelectorImageView ivTask = rootView.findViewById(R.id.iv_task);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.ivdingshi;
            ReplaceSelectorImageView ivdingshi = rootView.findViewById(R.id.ivdingshi);
            if (ivdingshi == null) {
                break missingId;
            }

            id = R.id.ivmor;
            ReplaceSelectorImageView ivmor = rootView.findViewById(R.id.ivmor);
            if (ivmor == null) {
                break missingId;
            }

            id = R.id.more_btn;
            FigureTxt moreBtn = rootView.findViewById(R.id.more_btn);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.text_robot_hc;
            FigureTxt textRobotHc = rootView.findViewById(R.id.text_robot_hc);
            if (textRobotHc == null) {
                break missingId;
            }

            id = R.id.text_robot_power_off;
            FigureTxt textRobotPowerOff = rootView.findViewById(R.id.text_robot_power_off);
            if (textRobotPowerOff == null) {
                break missingId;
            }

            id = R.id.text_robot_power_on;
            FigureTxt textRobotPowerOn = rootView.findViewById(R.id.text_robot_power_on);
            if (textRobotPowerOn == null) {
                break missingId;
            }

            id = R.id.text_robot_yb;
            FigureTxt textRobotYb = rootView.findViewById(R.id.text_robot_yb);
            if (textRobotYb == null) {
                break missingId;
            }

            id = R.id.text_robot_yy;
            FigureTxt textRobotYy = rootView.findViewById(R.id.text_robot_yy);
            if (textRobotYy == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_roomname;
            TextView tvRoomname = rootView.findViewById(R.id.tv_roomname);
            if (tvRoomname == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The root cast runs after
            // the searches, so a tree whose views all exist under a non-ConstraintLayout root
            // still fails here with ClassCastException.
            return new FragmentFanBinding((ConstraintLayout) rootView, guid5, guid7, ivHonhwai,
                    ivTask, ivdingshi, ivmor, moreBtn, textRobotHc, textRobotPowerOff,
                    textRobotPowerOn, textRobotYb, textRobotYy, tv1, tvName, tvRoomname);
        }
        // The message carries the full resource name, for example
        // "com.fenrotor.chuguansmart:id/tv1". Only the first missing view in lookup order is
        // reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if guid5 through ivdingshi are found but ivmor is not, id still holds
        // R.id.ivmor when the block is left. The searches after it, from more_btn to tv_roomname,
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
