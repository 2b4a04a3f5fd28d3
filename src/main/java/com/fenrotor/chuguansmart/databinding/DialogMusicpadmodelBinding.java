/*
 * Gives typed access to the dialog_musicpadmodel layout: a MediumBoldTextView, a RecyclerView and
 * an android.widget.Switch under a LinearLayout root. inflate builds the tree and calls bind. bind
 * resolves the three ids in order and either returns the binding or throws, naming the first id
 * that is missing.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogMusicpadmodelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumBoldTextView btOk;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the platform Switch, so code using it gets android.widget.Switch methods and not
     * another switch class.
     */
    @NonNull
    public final Switch switch1;

    private DialogMusicpadmodelBinding(@NonNull LinearLayout rootView, @NonNull MediumBoldTextView btOk,
            @NonNull RecyclerView recyclerView, @NonNull Switch switch1) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.recyclerView = recyclerView;
        this.switch1 = switch1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicpadmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicpadmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand when asked. parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.dialog_musicpadmodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicpadmodelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw with id holding the failing id. The root cast
        // happens only after all three views are found.
        missingId: {
            id = R.id.bt_ok;
            MediumBoldTextView btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            // The recyclerView id is also used in dialog_musicshangdian. findViewById searches
            // only this root's subtree, so the shared id does not mix the two layouts.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch1;
            Switch switch1 = rootView.findViewById(id);
            if (switch1 == null) {
                break missingId;
            }

            return new DialogMusicpadmodelBinding((LinearLayout) rootView, btOk, recyclerView, switch1);
        }
        // For example, if bt_ok is absent, only bt_ok is named and the other two ids are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
