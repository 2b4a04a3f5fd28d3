/*
 * Binds the dialog_hardid layout, a LinearLayout root holding a RecyclerView and a title TextView,
 * to final fields. inflate creates the tree and passes it to bind, which throws naming the first
 * id it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogHardidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This refers to the same LinearLayout as rootView, because bind casts the root rather than
     * searching for it.
     */
    @NonNull
    public final LinearLayout llFather;

    @NonNull
    public final RecyclerView rcHave;

    @NonNull
    public final TextView tvTitle;

    private DialogHardidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFather,
            @NonNull RecyclerView rcHave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llFather = llFather;
        this.rcHave = rcHave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHardidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHardidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root. addView attaches it
        // afterwards when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_hardid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHardidBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is taken directly. No id is assigned or checked for it, so a root of
            // another type throws ClassCastException rather than reaching the missing-view
            // message.
            LinearLayout llFather = (LinearLayout) rootView;
            id = R.id.rc_have;
            RecyclerView rcHave = (RecyclerView) rootView.findViewById(id);
            if (rcHave == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            // The last check is inverted: success returns at once. A null tvTitle falls out of the
            // block with id still equal to R.id.tv_title, so that name is the one reported.
            if (tvTitle != null) {
                return new DialogHardidBinding((LinearLayout) rootView, llFather, rcHave, tvTitle);
            }
        }
        // This point is reached either by the break for rc_have or by falling past the tv_title
        // check. In both cases id names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
