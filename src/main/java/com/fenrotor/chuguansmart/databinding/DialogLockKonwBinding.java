/*
 * Gives typed access to the dialog_lock_konw layout, whose one required child is a BamButton with
 * id bt_ikonew, alongside its LinearLayout root. inflate builds the tree and calls bind, which
 * throws with that id's name if the button is absent.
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

public final class DialogLockKonwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BamButton btIkonew;

    private DialogLockKonwBinding(@NonNull LinearLayout rootView, @NonNull BamButton btIkonew) {
        this.rootView = rootView;
        this.btIkonew = btIkonew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLockKonwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLockKonwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false and the root is added by hand afterwards. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lock_konw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLockKonwBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            // With a single lookup, the thrown message can only name bt_ikonew.
            id = R.id.bt_ikonew;
            BamButton btIkonew = rootView.findViewById(id);
            if (btIkonew == null) {
                break missingId;
            }

            // The root is cast only after the button is found, so a missing button is reported
            // before a wrong root type would throw.
            return new DialogLockKonwBinding((LinearLayout) rootView, btIkonew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
