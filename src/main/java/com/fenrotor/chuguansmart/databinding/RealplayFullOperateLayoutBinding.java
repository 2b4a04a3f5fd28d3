/*
 * Binds the views of the realplay_full_operate_layout layout into final typed fields: a
 * RelativeLayout root holding image buttons, a CheckTextButton and container layouts. inflate
 * builds the tree and passes its root to bind. bind finds each required child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Once all are found,
 * the private constructor stores them, and getRoot returns the root.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.CheckTextButton;

/**
 * Keeps the root private and reachable only through getRoot. All thirteen child fields are public,
 * final and non-null.
 */
public final class RealplayFullOperateLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind casts the found view straight to CheckTextButton, so the layout must declare this id
     * with that class or a subclass.
     */
    @NonNull
    public final CheckTextButton fullscreenFullButton;

    @NonNull
    public final LinearLayout realplayFullFlowLy;

    @NonNull
    public final RelativeLayout realplayFullOperateBar;

    @NonNull
    public final ImageButton realplayFullPlayBtn;

    @NonNull
    public final ImageButton realplayFullPreviouslyBtn;

    @NonNull
    public final ImageButton realplayFullPtzAnimBtn;

    @NonNull
    public final ImageButton realplayFullPtzBtn;

    @NonNull
    public final ImageButton realplayFullSoundBtn;

    @NonNull
    public final ImageButton realplayFullTalkAnimBtn;

    @NonNull
    public final ImageButton realplayFullTalkBtn;

    @NonNull
    public final ImageButton realplayFullVideoBtn;

    @NonNull
    public final FrameLayout realplayFullVideoContainer;

    @NonNull
    public final ImageButton realplayFullVideoStartBtn;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Arguments are
     * stored as given.
     */
    private RealplayFullOperateLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckTextButton fullscreenFullButton, @NonNull LinearLayout realplayFullFlowLy,
            @NonNull RelativeLayout realplayFullOperateBar,
            @NonNull ImageButton realplayFullPlayBtn,
            @NonNull ImageButton realplayFullPreviouslyBtn,
            @NonNull ImageButton realplayFullPtzAnimBtn,
            @NonNull ImageButton realplayFullPtzBtn, @NonNull ImageButton realplayFullSoundBtn,
            @NonNull ImageButton realplayFullTalkAnimBtn,
            @NonNull ImageButton realplayFullTalkBtn,
            @NonNull ImageButton realplayFullVideoBtn,
            @NonNull FrameLayout realplayFullVideoContainer,
            @NonNull ImageButton realplayFullVideoStartBtn) {
        this.rootView = rootView;
        this.fullscreenFullButton = fullscreenFullButton;
        this.realplayFullFlowLy = realplayFullFlowLy;
        this.realplayFullOperateBar = realplayFullOperateBar;
        this.realplayFullPlayBtn = realplayFullPlayBtn;
        this.realplayFullPreviouslyBtn = realplayFullPreviouslyBtn;
        this.realplayFullPtzAnimBtn = realplayFullPtzAnimBtn;
        this.realplayFullPtzBtn = realplayFullPtzBtn;
        this.realplayFullSoundBtn = realplayFullSoundBtn;
        this.realplayFullTalkAnimBtn = realplayFullTalkAnimBtn;
        this.realplayFullTalkBtn = realplayFullTalkBtn;
        this.realplayFullVideoBtn = realplayFullVideoBtn;
        this.realplayFullVideoContainer = realplayFullVideoContainer;
        this.realplayFullVideoStartBtn = realplayFullVideoStartBtn;
    }

    /**
     * Returns the view bind received, cast to RelativeLayout. Add it to a parent when inflating
     * without attachment.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached, so its XML layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static RealplayFullOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealplayFullOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching on its own, so root is the layout's own top
        // view, as bind needs, rather than parent.
        View root = inflater.inflate(R.layout.realplay_full_operate_layout, parent, false);
        // A true value needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all thirteen children in a fixed order. It returns a binding only when every lookup
     * finds a view; otherwise it reports the first absent id.
     */
    @NonNull
    public static RealplayFullOperateLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the exception below. Example: if
        // realplay_full_ptz_btn is missing, id is R.id.realplay_full_ptz_btn at the break, and
        // that name is reported regardless of any later missing ids.
        missingId: {
            id = R.id.fullscreen_full_button;
            // A view found with this id but of another class makes the cast throw
            // ClassCastException rather than the missing-view message.
            CheckTextButton fullscreenFullButton = (CheckTextButton) rootView.findViewById(id);
            if (fullscreenFullButton == null) {
                break missingId;
            }

            id = R.id.realplay_full_flow_ly;
            LinearLayout realplayFullFlowLy = (LinearLayout) rootView.findViewById(id);
            if (realplayFullFlowLy == null) {
                break missingId;
            }

            id = R.id.realplay_full_operate_bar;
            RelativeLayout realplayFullOperateBar = (RelativeLayout) rootView.findViewById(id);
            if (realplayFullOperateBar == null) {
                break missingId;
            }

            id = R.id.realplay_full_play_btn;
            ImageButton realplayFullPlayBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullPlayBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_previously_btn;
            ImageButton realplayFullPreviouslyBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullPreviouslyBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_ptz_anim_btn;
            ImageButton realplayFullPtzAnimBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullPtzAnimBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_ptz_btn;
            ImageButton realplayFullPtzBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullPtzBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_sound_btn;
            ImageButton realplayFullSoundBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullSoundBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_talk_anim_btn;
            ImageButton realplayFullTalkAnimBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullTalkAnimBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_talk_btn;
            ImageButton realplayFullTalkBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullTalkBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_video_btn;
            ImageButton realplayFullVideoBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullVideoBtn == null) {
                break missingId;
            }

            id = R.id.realplay_full_video_container;
            FrameLayout realplayFullVideoContainer = (FrameLayout) rootView.findViewById(id);
            if (realplayFullVideoContainer == null) {
                break missingId;
            }

            id = R.id.realplay_full_video_start_btn;
            ImageButton realplayFullVideoStartBtn = (ImageButton) rootView.findViewById(id);
            if (realplayFullVideoStartBtn == null) {
                break missingId;
            }

            // Reached only when no break ran. The root cast throws ClassCastException if the
            // layout's top view is not a RelativeLayout.
            return new RealplayFullOperateLayoutBinding((RelativeLayout) rootView,
                    fullscreenFullButton, realplayFullFlowLy, realplayFullOperateBar,
                    realplayFullPlayBtn, realplayFullPreviouslyBtn, realplayFullPtzAnimBtn,
                    realplayFullPtzBtn, realplayFullSoundBtn, realplayFullTalkAnimBtn,
                    realplayFullTalkBtn, realplayFullVideoBtn, realplayFullVideoContainer,
                    realplayFullVideoStartBtn);
        }
        // getResourceName converts the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException instead if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a partly filled binding is never handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
