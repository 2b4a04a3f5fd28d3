/*
 * Gives typed access to the dialog_musicknewdialog layout. It binds a SignSeekBar, ImageViews with
 * ids btn_next, btn_play, btn_prev, btn_volume and iv_love, a CircleImageView, a LinearLayout with
 * id ll_seekbar and two TextViews. The root LinearLayout is also exposed as fahter. inflate builds
 * the tree and calls bind, which resolves ten child ids in order. The binding is constructed only
 * if all ten are found; otherwise bind throws with the resource name of the first missing id.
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

import wight.CircleImageView;
import wight.bar.SignSeekBar;

public final class DialogMusicknewdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field keeps the capitalised name of its id, SignSeekBar1. It is an instance field and
     * not the SignSeekBar class, despite reading like a type name.
     */
    @NonNull
    public final SignSeekBar SignSeekBar1;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPrev;

    @NonNull
    public final ImageView btnVolume;

    /**
     * Same object as rootView. bind assigns it from the cast root rather than by lookup.
     */
    @NonNull
    public final LinearLayout fahter;

    @NonNull
    public final CircleImageView ivBitmap;

    @NonNull
    public final ImageView ivLove;

    @NonNull
    public final LinearLayout llSeekbar;

    @NonNull
    public final TextView tvNeme;

    @NonNull
    public final TextView tvNemeuser;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private DialogMusicknewdialogBinding(@NonNull LinearLayout rootView, @NonNull SignSeekBar SignSeekBar1,
            @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPrev,
            @NonNull ImageView btnVolume, @NonNull LinearLayout fahter, @NonNull CircleImageView ivBitmap,
            @NonNull ImageView ivLove, @NonNull LinearLayout llSeekbar, @NonNull TextView tvNeme,
            @NonNull TextView tvNemeuser) {
        this.rootView = rootView;
        this.SignSeekBar1 = SignSeekBar1;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrev = btnPrev;
        this.btnVolume = btnVolume;
        this.fahter = fahter;
        this.ivBitmap = ivBitmap;
        this.ivLove = ivLove;
        this.llSeekbar = llSeekbar;
        this.tvNeme = tvNeme;
        this.tvNemeuser = tvNemeuser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicknewdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicknewdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false and the root is added to parent afterwards. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_musicknewdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicknewdialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the throw. id is assigned before each lookup that can
        // break, so it names the view that failed.
        missingId: {
            id = R.id.SignSeekBar1;
            // The result is cast to the declared type, so a view with this id but another class
            // throws ClassCastException rather than breaking out.
            SignSeekBar SignSeekBar1 = rootView.findViewById(id);
            if (SignSeekBar1 == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageView btnPlay = rootView.findViewById(id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            ImageView btnPrev = rootView.findViewById(id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_volume;
            ImageView btnVolume = rootView.findViewById(id);
            if (btnVolume == null) {
                break missingId;
            }

            // The cast sits between lookups. A missing btn_* view is reported before a wrong root
            // type would throw, but a non-LinearLayout root throws before iv_bitmap and the later
            // ids are checked.
            LinearLayout fahter = (LinearLayout) rootView;

            id = R.id.iv_bitmap;
            CircleImageView ivBitmap = rootView.findViewById(id);
            if (ivBitmap == null) {
                break missingId;
            }

            id = R.id.iv_love;
            ImageView ivLove = rootView.findViewById(id);
            if (ivLove == null) {
                break missingId;
            }

            id = R.id.ll_seekbar;
            LinearLayout llSeekbar = rootView.findViewById(id);
            if (llSeekbar == null) {
                break missingId;
            }

            id = R.id.tv_neme;
            TextView tvNeme = rootView.findViewById(id);
            if (tvNeme == null) {
                break missingId;
            }

            id = R.id.tv_nemeuser;
            TextView tvNemeuser = rootView.findViewById(id);
            if (tvNemeuser == null) {
                break missingId;
            }

            return new DialogMusicknewdialogBinding((LinearLayout) rootView, SignSeekBar1, btnNext, btnPlay, btnPrev,
                    btnVolume, fahter, ivBitmap, ivLove, llSeekbar, tvNeme, tvNemeuser);
        }
        // For example, if btn_play and tv_neme are both absent, only btn_play is named, because
        // lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
