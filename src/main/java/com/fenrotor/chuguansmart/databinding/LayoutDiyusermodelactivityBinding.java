/*
 * Binds a layout rooted at a LinearLayout to four RecyclerViews and four TextViews. inflate
 * creates the tree from R.layout.layout_diyusermodelactivity, optionally attaches it to parent,
 * and passes its root to bind. bind resolves the four lists first and then the four TextViews,
 * each by findViewById under the root, and stops at the first id that yields null, throwing a
 * NullPointerException with that id's resource name. A returned binding therefore has every one of
 * its eight fields set, and they stay fixed for the life of the object.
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

public final class LayoutDiyusermodelactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four RecyclerView fields are independent lookups; nothing in the binding links a list to
     * any of the TextViews declared below.
     */
    @NonNull
    public final RecyclerView listCloud;

    @NonNull
    public final RecyclerView listSystem;

    @NonNull
    public final RecyclerView listUser;

    @NonNull
    public final RecyclerView listshenhe;

    @NonNull
    public final TextView tvCloud;

    @NonNull
    public final TextView tvKongbai;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvshengghe;

    private LayoutDiyusermodelactivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listCloud, @NonNull RecyclerView listSystem,
            @NonNull RecyclerView listUser, @NonNull RecyclerView listshenhe,
            @NonNull TextView tvCloud, @NonNull TextView tvKongbai, @NonNull TextView tvUser,
            @NonNull TextView tvshengghe) {
        this.rootView = rootView;
        this.listCloud = listCloud;
        this.listSystem = listSystem;
        this.listUser = listUser;
        this.listshenhe = listshenhe;
        this.tvCloud = tvCloud;
        this.tvKongbai = tvKongbai;
        this.tvUser = tvUser;
        this.tvshengghe = tvshengghe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiyusermodelactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiyusermodelactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, is returned; when
        // attachToParent is true parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_diyusermodelactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run listCloud, listSystem, listUser, listshenhe, tvCloud, tvKongbai, tvUser,
     * tvshengghe; if listUser and tvCloud are both missing, the error names listUser and tvCloud
     * is never searched for.
     */
    @NonNull
    public static LayoutDiyusermodelactivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null result leaves this block with id still holding the failed id, so the code
        // after the block can name it.
        missingId: {
            id = R.id.listCloud;
            RecyclerView listCloud = rootView.findViewById(id);
            if (listCloud == null) {
                break missingId;
            }

            id = R.id.listSystem;
            RecyclerView listSystem = rootView.findViewById(id);
            if (listSystem == null) {
                break missingId;
            }

            id = R.id.listUser;
            RecyclerView listUser = rootView.findViewById(id);
            if (listUser == null) {
                break missingId;
            }

            id = R.id.listshenhe;
            RecyclerView listshenhe = rootView.findViewById(id);
            if (listshenhe == null) {
                break missingId;
            }

            id = R.id.tvCloud;
            TextView tvCloud = rootView.findViewById(id);
            if (tvCloud == null) {
                break missingId;
            }

            id = R.id.tvKongbai;
            TextView tvKongbai = rootView.findViewById(id);
            if (tvKongbai == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.tvshengghe;
            TextView tvshengghe = rootView.findViewById(id);
            if (tvshengghe == null) {
                break missingId;
            }

            // Only reached when all eight lookups succeeded; the root must also be a LinearLayout
            // or the cast throws ClassCastException.
            return new LayoutDiyusermodelactivityBinding((LinearLayout) rootView, listCloud,
                    listSystem, listUser, listshenhe, tvCloud, tvKongbai, tvUser, tvshengghe);
        }
        // getResourceName turns the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
