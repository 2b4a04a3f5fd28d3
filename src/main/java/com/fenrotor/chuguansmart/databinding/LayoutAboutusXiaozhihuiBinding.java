/*
 * Gives code typed access to the views of the layout_aboutus_xiaozhihui layout. inflate creates
 * the tree from that layout resource, attaches it to a parent only when asked, and delegates to
 * bind. bind walks eleven required IDs one after another and stops at the first absent view by
 * throwing, so a binding never holds a null field. The resulting object keeps the root
 * LinearLayout for getRoot and exposes each child as a public final field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

/**
 * Fields are assigned once in the private constructor, which bind calls only after every lookup
 * has returned a view.
 */
public final class LayoutAboutusXiaozhihuiBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; bind fails with ClassCastException if the
     * layout's root has another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomList cusDaqi;

    @NonNull
    public final CustomList fPCenterWebMall;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final CustomList llChekvison;

    @NonNull
    public final TextView llOpen;

    @NonNull
    public final CustomList llQustion;

    @NonNull
    public final CustomList phone;

    @NonNull
    public final TextView tvArgument;

    @NonNull
    public final TextView tvArguments;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final CustomList wangzhi;

    private LayoutAboutusXiaozhihuiBinding(@NonNull LinearLayout rootView,
            @NonNull CustomList cusDaqi, @NonNull CustomList fPCenterWebMall,
            @NonNull ImageView ivLogo, @NonNull CustomList llChekvison, @NonNull TextView llOpen,
            @NonNull CustomList llQustion, @NonNull CustomList phone,
            @NonNull TextView tvArgument, @NonNull TextView tvArguments,
            @NonNull TextView tvTime, @NonNull CustomList wangzhi) {
        this.rootView = rootView;
        this.cusDaqi = cusDaqi;
        this.fPCenterWebMall = fPCenterWebMall;
        this.ivLogo = ivLogo;
        this.llChekvison = llChekvison;
        this.llOpen = llOpen;
        this.llQustion = llQustion;
        this.phone = phone;
        this.tvArgument = tvArgument;
        this.tvArguments = tvArguments;
        this.tvTime = tvTime;
        this.wangzhi = wangzhi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutusXiaozhihuiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no layout params
        // from a container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutusXiaozhihuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater derive layout params from the
        // root's layout_ attributes without adding the view yet.
        View root = inflater.inflate(R.layout.layout_aboutus_xiaozhihui, parent, false);
        if (attachToParent) {
            // Attaching is done here rather than by the inflater; parent must be non-null when the
            // flag is true or this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutusXiaozhihuiBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // Breaking out of this labeled block jumps past the return to the throw, with id left at
        // the ID that just failed to resolve.
        missingId: {
            id = R.id.cus_daqi;
            CustomList cusDaqi = rootView.findViewById(id);
            if (cusDaqi == null) {
                break missingId;
            }

            // Each step first stores the ID in id and then looks it up, so a miss at any step
            // leaves id naming that step's view.
            id = R.id.fPCenter_webMall;
            CustomList fPCenterWebMall = rootView.findViewById(id);
            if (fPCenterWebMall == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_chekvison;
            CustomList llChekvison = rootView.findViewById(id);
            if (llChekvison == null) {
                break missingId;
            }

            id = R.id.ll_open;
            TextView llOpen = rootView.findViewById(id);
            if (llOpen == null) {
                break missingId;
            }

            id = R.id.ll_qustion;
            CustomList llQustion = rootView.findViewById(id);
            if (llQustion == null) {
                break missingId;
            }

            id = R.id.phone;
            CustomList phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tv_argument;
            TextView tvArgument = rootView.findViewById(id);
            if (tvArgument == null) {
                break missingId;
            }

            id = R.id.tv_arguments;
            TextView tvArguments = rootView.findViewById(id);
            if (tvArguments == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.wangzhi;
            CustomList wangzhi = rootView.findViewById(id);
            if (wangzhi == null) {
                break missingId;
            }

            // All eleven lookups have succeeded at this point, so every argument passed to the
            // constructor is non-null.
            return new LayoutAboutusXiaozhihuiBinding((LinearLayout) rootView, cusDaqi,
                    fPCenterWebMall, ivLogo, llChekvison, llOpen, llQustion, phone, tvArgument,
                    tvArguments, tvTime, wangzhi);
        }
        // Example: if phone is the first view not found, id equals R.id.phone and the message
        // reads "Missing required view with ID: " followed by its package:id/phone name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
