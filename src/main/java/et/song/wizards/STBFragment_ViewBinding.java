/*
 * Binds an STBFragment to its views. The constructor looks up each view by resource id inside a
 * source view, casts it to the declared type and stores it in a field of the target. For nineteen
 * of those views it also attaches a debouncing click listener, and each listener forwards the
 * click to the target's single onViewClicked method. The binding keeps the target and each
 * clickable View in its own fields, so unbind can later null the target's fields and detach those
 * listeners. Construction comes first and unbind may run once after it; a second unbind throws.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class STBFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. Unbind treats null here as the sign that bindings
     * were already cleared.
     */
    private STBFragment target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. Views bound without a
     * listener, such as the guidelines and arrow images, get no field here because nothing on them
     * needs detaching.
     */
    private View llTopfinshView;
    private View ivdingshiView;
    private View ivmorView;
    private View fTVAVTVView;
    private View fTVPowerView;
    private View fTVMenuView;
    private View fTVVolumeAddView;
    private View fTVVolumeSubtractView;
    private View fTVMuteView;
    private View fTVChannelAddView;
    private View fTVChannelSubtractView;
    private View fTVExitView;
    private View fTVTopView;
    private View fTVLeftView;
    private View fTVOkView;
    private View fTVRightView;
    private View fTVUnderView;
    private View fTVNumberView;
    private View fAudioZidingyiView;

    /**
     * Binds against the decor view of the target's window, so every id below must be found
     * somewhere in that window's hierarchy. Those views must already exist when this runs.
     */
    public STBFragment_ViewBinding(STBFragment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if the id is missing from source or the
     * view has another type. The steps run in order, so a failure partway leaves the earlier
     * fields assigned and their listeners attached, and no binding is returned to unbind them.
     */
    public STBFragment_ViewBinding(final STBFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView rather than
        // findRequiredViewAsType, because the plain View is also kept in llTopfinshView for
        // unbind. The description names both the field and the method, so a lookup failure message
        // says which binding needed this id.
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshView = view;
        // DebouncingOnClickListener drops a click that arrives before the reset it posts to the
        // main thread has run. That flag is shared by all its instances, so taps on two different
        // buttons within the same frame deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nineteen listeners call the same method and pass the clicked view. That view
                // is the only value that tells the listeners apart.
                target.onViewClicked(p0);
            }
        });
        // Display-only view: findRequiredViewAsType does the lookup and the cast in one step. No
        // View is kept because no listener is attached.
        target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        ivdingshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        ivmorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Guidelines are bound like any other required view, so a layout without guid01 fails here
        // even though nothing listens on it.
        target.guid01 = Utils.findRequiredViewAsType(source, R.id.guid01, "field 'guid01'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.fTV_AVTV, "field 'fTVAVTV' and method 'onViewClicked'");
        target.fTVAVTV = Utils.castView(view, R.id.fTV_AVTV, "field 'fTVAVTV'", FigureTxt.class);
        fTVAVTVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_power, "field 'fTVPower' and method 'onViewClicked'");
        target.fTVPower = Utils.castView(view, R.id.fTV_power, "field 'fTVPower'", FigureTxt.class);
        fTVPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_menu, "field 'fTVMenu' and method 'onViewClicked'");
        target.fTVMenu = Utils.castView(view, R.id.fTV_menu, "field 'fTVMenu'", FigureTxt.class);
        fTVMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.guid02 = Utils.findRequiredViewAsType(source, R.id.guid02, "field 'guid02'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd' and method 'onViewClicked'");
        // fTVVolumeAdd is cast to ImageView while fTVAVTV, fTVPower and fTVMenu are FigureTxt. The
        // layout must therefore keep an ImageView or a subclass under this id, or castView throws.
        target.fTVVolumeAdd = Utils.castView(view, R.id.fTV_volumeAdd, "field 'fTVVolumeAdd'", ImageView.class);
        fTVVolumeAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract' and method 'onViewClicked'");
        target.fTVVolumeSubtract = Utils.castView(view, R.id.fTV_volumeSubtract, "field 'fTVVolumeSubtract'", ImageView.class);
        fTVVolumeSubtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The volume group is bound as ShadowConstraint with no listener of its own. Only the add
        // and subtract views above carry clicks.
        target.fTVLLVolume = Utils.findRequiredViewAsType(source, R.id.fTV_lL_volume, "field 'fTVLLVolume'", ShadowConstraint.class);
        view = Utils.findRequiredView(source, R.id.fTV_mute, "field 'fTVMute' and method 'onViewClicked'");
        target.fTVMute = Utils.castView(view, R.id.fTV_mute, "field 'fTVMute'", FigureTxt.class);
        fTVMuteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_channelAdd, "field 'fTVChannelAdd' and method 'onViewClicked'");
        target.fTVChannelAdd = Utils.castView(view, R.id.fTV_channelAdd, "field 'fTVChannelAdd'", ImageView.class);
        fTVChannelAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract' and method 'onViewClicked'");
        target.fTVChannelSubtract = Utils.castView(view, R.id.fTV_channelSubtract, "field 'fTVChannelSubtract'", ImageView.class);
        fTVChannelSubtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the volume group: the channel container gets no listener, and the add
        // and subtract views above it do.
        target.fTVLLChannel = Utils.findRequiredViewAsType(source, R.id.fTV_lL_channel, "field 'fTVLLChannel'", ShadowConstraint.class);
        view = Utils.findRequiredView(source, R.id.fTV_exit, "field 'fTVExit' and method 'onViewClicked'");
        target.fTVExit = Utils.castView(view, R.id.fTV_exit, "field 'fTVExit'", FigureTxt.class);
        fTVExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.guid03 = Utils.findRequiredViewAsType(source, R.id.guid03, "field 'guid03'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.fTV_top, "field 'fTVTop' and method 'onViewClicked'");
        // The four direction pads and ok are LinearLayouts and carry the listener. The arrow
        // images ivTop, ivRight, ivLefte and ivBottom, bound further down, get none.
        target.fTVTop = Utils.castView(view, R.id.fTV_top, "field 'fTVTop'", LinearLayout.class);
        fTVTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_left, "field 'fTVLeft' and method 'onViewClicked'");
        target.fTVLeft = Utils.castView(view, R.id.fTV_left, "field 'fTVLeft'", LinearLayout.class);
        fTVLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_ok, "field 'fTVOk' and method 'onViewClicked'");
        target.fTVOk = Utils.castView(view, R.id.fTV_ok, "field 'fTVOk'", LinearLayout.class);
        fTVOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_right, "field 'fTVRight' and method 'onViewClicked'");
        target.fTVRight = Utils.castView(view, R.id.fTV_right, "field 'fTVRight'", LinearLayout.class);
        fTVRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fTV_under, "field 'fTVUnder' and method 'onViewClicked'");
        target.fTVUnder = Utils.castView(view, R.id.fTV_under, "field 'fTVUnder'", LinearLayout.class);
        fTVUnderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlFoure is another ShadowConstraint bound without a listener, unlike the pads before it.
        target.rlFoure = Utils.findRequiredViewAsType(source, R.id.rl_foure, "field 'rlFoure'", ShadowConstraint.class);
        view = Utils.findRequiredView(source, R.id.fTV_number, "field 'fTVNumber' and method 'onViewClicked'");
        target.fTVNumber = Utils.castView(view, R.id.fTV_number, "field 'fTVNumber'", FigureTxt.class);
        fTVNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fAudioZidingyi is the last view that gets a listener. Any view bound after it gets no
        // entry in the listener cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.fAudio_zidingyi, "field 'fAudioZidingyi' and method 'onViewClicked'");
        target.fAudioZidingyi = Utils.castView(view, R.id.fAudio_zidingyi, "field 'fAudioZidingyi'", FigureTxt.class);
        fAudioZidingyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listeners are attached from here on. None of these views appear among the stored View
        // fields or in the listener removal in unbind.
        target.gui5 = Utils.findRequiredViewAsType(source, R.id.gui5, "field 'gui5'", Guideline.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivLefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'ivLefte'", ImageView.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        // cFTxtTxt and llOk use the custom types MediumBoldTextView and ShadowLayout, so the
        // layout must declare those exact classes or subclasses under these ids.
        target.cFTxtTxt = Utils.findRequiredViewAsType(source, R.id.cFTxt_txt, "field 'cFTxtTxt'", MediumBoldTextView.class);
        target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", ShadowLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
        target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before any other work. A second call then
        // hits the null check and throws IllegalStateException instead of clearing twice.
        STBFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, with or without a listener, so the target
        // holds no views after unbind. Code in the target that reads these fields afterwards gets
        // null.
        target.llTopfinsh = null;
        target.ivHonhwai = null;
        target.ivdingshi = null;
        target.ivmor = null;
        target.guid01 = null;
        target.fTVAVTV = null;
        target.fTVPower = null;
        target.fTVMenu = null;
        target.guid02 = null;
        target.fTVVolumeAdd = null;
        target.fTVVolumeSubtract = null;
        target.fTVLLVolume = null;
        target.fTVMute = null;
        target.fTVChannelAdd = null;
        target.fTVChannelSubtract = null;
        target.fTVLLChannel = null;
        target.fTVExit = null;
        target.guid03 = null;
        target.fTVTop = null;
        target.fTVLeft = null;
        target.fTVOk = null;
        target.fTVRight = null;
        target.fTVUnder = null;
        target.rlFoure = null;
        target.fTVNumber = null;
        target.fAudioZidingyi = null;
        target.gui5 = null;
        target.ivTop = null;
        target.ivRight = null;
        target.ivLefte = null;
        target.ivBottom = null;
        target.cFTxtTxt = null;
        target.llOk = null;
        target.tv_name = null;
        target.iv_shop_bg = null;
        target.tv_roomname = null;

        // Each anonymous listener holds the target, so the listener is removed before the stored
        // View is dropped. Doing both releases the link from view to target and from binding to
        // view.
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;
        ivdingshiView.setOnClickListener(null);
        ivdingshiView = null;
        ivmorView.setOnClickListener(null);
        ivmorView = null;
        fTVAVTVView.setOnClickListener(null);
        fTVAVTVView = null;
        fTVPowerView.setOnClickListener(null);
        fTVPowerView = null;
        fTVMenuView.setOnClickListener(null);
        fTVMenuView = null;
        fTVVolumeAddView.setOnClickListener(null);
        fTVVolumeAddView = null;
        fTVVolumeSubtractView.setOnClickListener(null);
        fTVVolumeSubtractView = null;
        fTVMuteView.setOnClickListener(null);
        fTVMuteView = null;
        fTVChannelAddView.setOnClickListener(null);
        fTVChannelAddView = null;
        fTVChannelSubtractView.setOnClickListener(null);
        fTVChannelSubtractView = null;
        fTVExitView.setOnClickListener(null);
        fTVExitView = null;
        fTVTopView.setOnClickListener(null);
        fTVTopView = null;
        fTVLeftView.setOnClickListener(null);
        fTVLeftView = null;
        fTVOkView.setOnClickListener(null);
        fTVOkView = null;
        fTVRightView.setOnClickListener(null);
        fTVRightView = null;
        fTVUnderView.setOnClickListener(null);
        fTVUnderView = null;
        fTVNumberView.setOnClickListener(null);
        fTVNumberView = null;
        // A new clickable binding added to the constructor needs its own View field, a null
        // assignment for its target field above, and a matching pair of lines here. Without that
        // pair, unbind would leave its listener attached.
        fAudioZidingyiView.setOnClickListener(null);
        fAudioZidingyiView = null;
    }
}
