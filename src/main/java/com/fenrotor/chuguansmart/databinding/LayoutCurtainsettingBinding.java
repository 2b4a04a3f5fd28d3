/*
 * Binds the curtain settings layout to typed view references. inflate turns the layout resource
 * into a view tree and passes it to bind. bind looks up seventeen child views by id and hands
 * them, with the root, to the private constructor. Every field is final and non-null, so callers
 * read views straight from the object instead of searching the tree again. Lookups run in a fixed
 * order, and the first id not found stops binding with a NullPointerException that names that id's
 * resource.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

public final class LayoutCurtainsettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conGap1;

    @NonNull
    public final ConstraintLayout conGap2;

    @NonNull
    public final ConstraintLayout conPush;

    @NonNull
    public final ConstraintLayout conSpeed;

    @NonNull
    public final CustomList cusClearPeidui;

    @NonNull
    public final CustomList cusCloseRenge;

    @NonNull
    public final CustomList cusOpenRenge;

    @NonNull
    public final CustomList cusPeidui;

    @NonNull
    public final CustomList cusPush;

    @NonNull
    public final CustomList cusRepet;

    @NonNull
    public final CustomList cusSpeed;

    @NonNull
    public final MySwitch iHOverviewWifiSwitch1;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SignSeekBar seekBar1;

    @NonNull
    public final SignSeekBar seekBar2;

    @NonNull
    public final SignSeekBar seekBarGap1;

    @NonNull
    public final SignSeekBar seekBarGap2;

    /**
     * Private so that every instance comes from bind, which checks each argument for null before
     * calling it; the field assignments below follow the parameter order exactly.
     */
    private LayoutCurtainsettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conGap1, @NonNull ConstraintLayout conGap2,
            @NonNull ConstraintLayout conPush, @NonNull ConstraintLayout conSpeed,
            @NonNull CustomList cusClearPeidui, @NonNull CustomList cusCloseRenge,
            @NonNull CustomList cusOpenRenge, @NonNull CustomList cusPeidui,
            @NonNull CustomList cusPush, @NonNull CustomList cusRepet, @NonNull CustomList cusSpeed,
            @NonNull MySwitch iHOverviewWifiSwitch1, @NonNull LinearLayout llTop,
            @NonNull SignSeekBar seekBar1, @NonNull SignSeekBar seekBar2,
            @NonNull SignSeekBar seekBarGap1, @NonNull SignSeekBar seekBarGap2) {
        this.rootView = rootView;
        this.conGap1 = conGap1;
        this.conGap2 = conGap2;
        this.conPush = conPush;
        this.conSpeed = conSpeed;
        this.cusClearPeidui = cusClearPeidui;
        this.cusCloseRenge = cusCloseRenge;
        this.cusOpenRenge = cusOpenRenge;
        this.cusPeidui = cusPeidui;
        this.cusPush = cusPush;
        this.cusRepet = cusRepet;
        this.cusSpeed = cusSpeed;
        this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
        this.llTop = llTop;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBarGap1 = seekBarGap1;
        this.seekBarGap2 = seekBarGap2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCurtainsettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout attributes are not turned into params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCurtainsettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because an attaching inflate returns the parent rather than
        // the layout root, and bind needs the root. The parent is still passed so the root gets
        // layout params suited to that container.
        View root = inflater.inflate(R.layout.layout_curtainsetting, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCurtainsettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after the block and skips
        // the return. Reaching the return means all seventeen views were found.
        missingId: {
            // findViewById searches the whole subtree under rootView, so these views may sit at
            // any depth, not only as direct children of the root.
            id = R.id.conGap1;
            ConstraintLayout conGap1 = rootView.findViewById(id);
            if (conGap1 == null) {
                break missingId;
            }

            id = R.id.conGap2;
            ConstraintLayout conGap2 = rootView.findViewById(id);
            if (conGap2 == null) {
                break missingId;
            }

            id = R.id.conPush;
            ConstraintLayout conPush = rootView.findViewById(id);
            if (conPush == null) {
                break missingId;
            }

            id = R.id.conSpeed;
            ConstraintLayout conSpeed = rootView.findViewById(id);
            if (conSpeed == null) {
                break missingId;
            }

            id = R.id.cus_clear_peidui;
            CustomList cusClearPeidui = rootView.findViewById(id);
            if (cusClearPeidui == null) {
                break missingId;
            }

            id = R.id.cus_close_renge;
            CustomList cusCloseRenge = rootView.findViewById(id);
            if (cusCloseRenge == null) {
                break missingId;
            }

            id = R.id.cus_open__renge;
            CustomList cusOpenRenge = rootView.findViewById(id);
            if (cusOpenRenge == null) {
                break missingId;
            }

            id = R.id.cus_peidui;
            CustomList cusPeidui = rootView.findViewById(id);
            if (cusPeidui == null) {
                break missingId;
            }

            id = R.id.cus_push;
            CustomList cusPush = rootView.findViewById(id);
            if (cusPush == null) {
                break missingId;
            }

            id = R.id.cus_repet;
            CustomList cusRepet = rootView.findViewById(id);
            if (cusRepet == null) {
                break missingId;
            }

            id = R.id.cus_speed;
            CustomList cusSpeed = rootView.findViewById(id);
            if (cusSpeed == null) {
                break missingId;
            }

            id = R.id.iHOverview_wifi_switch1;
            MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
            if (iHOverviewWifiSwitch1 == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.seek_bar_1;
            SignSeekBar seekBar1 = rootView.findViewById(id);
            if (seekBar1 == null) {
                break missingId;
            }

            id = R.id.seek_bar_2;
            SignSeekBar seekBar2 = rootView.findViewById(id);
            if (seekBar2 == null) {
                break missingId;
            }

            id = R.id.seek_bar_gap1;
            SignSeekBar seekBarGap1 = rootView.findViewById(id);
            if (seekBarGap1 == null) {
                break missingId;
            }

            id = R.id.seek_bar_gap2;
            SignSeekBar seekBarGap2 = rootView.findViewById(id);
            if (seekBarGap2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, for
            // example when bind is handed the root of a different layout that happens to contain
            // these ids.
            return new LayoutCurtainsettingBinding((ConstraintLayout) rootView, conGap1, conGap2,
                    conPush, conSpeed, cusClearPeidui, cusCloseRenge, cusOpenRenge, cusPeidui,
                    cusPush, cusRepet, cusSpeed, iHOverviewWifiSwitch1, llTop, seekBar1, seekBar2,
                    seekBarGap1, seekBarGap2);
        }
        // id still holds the last id tried. If only seekBarGap2 is absent, the message names the
        // resource for R.id.seek_bar_gap2, in the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
