/*
 * Binds layout_apppersitoncomit, whose LinearLayout root must contain a BamButton with id
 * bt_ikonew. inflate creates the tree and passes it to bind. bind looks up that single id and
 * throws a NullPointerException naming it when it is absent; otherwise it returns a holder whose
 * final fields point at the root and the button.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutApppersitoncomitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BamButton btIkonew;

    private LayoutApppersitoncomitBinding(@NonNull LinearLayout rootView, @NonNull BamButton btIkonew) {
        this.rootView = rootView;
        this.btIkonew = btIkonew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApppersitoncomitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApppersitoncomitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind requires.
        // Attaching happens afterwards, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_apppersitoncomit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApppersitoncomitBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labelled block has two outcomes. Either the button is found and the
        // binding is returned, or id is R.id.bt_ikonew and the message ends with id/bt_ikonew.
        missingId: {
            id = R.id.bt_ikonew;
            BamButton btIkonew = (BamButton) rootView.findViewById(id);
            if (btIkonew == null) {
                break missingId;
            }

            // The cast to LinearLayout means bind only accepts a tree whose top view is a
            // LinearLayout.
            return new LayoutApppersitoncomitBinding((LinearLayout) rootView, btIkonew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
