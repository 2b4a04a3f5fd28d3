/*
 * Connects a LoraChildswitchActivity to the views in its layout. The constructor looks up each
 * required view by resource id, casts it to the widget type its field expects and stores it in
 * that field. Four of the views (the top back area, ivdingshi, ivmor and iv_button) also get a
 * debouncing click listener that forwards the click to the activity's onViewClicked. Those four
 * views are also kept in private fields so that unbind can detach their listeners again. unbind
 * may run once; a second call throws because target is then null.
 */
package et.song.wizards.wifis.swich;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.siwch.MySwitch;

public class LoraChildswitchActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity, held until unbind; a null value marks the bindings as already cleared.
     */
    private LoraChildswitchActivity target;


    /**
     * Uses the window's decor view as the search root, so every id must already be present in the
     * activity's content when this runs.
     */
    public LoraChildswitchActivity_ViewBinding(LoraChildswitchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup fails with an exception, quoting its description string, when the
     * id is absent or the view has another type, so a layout change surfaces here rather than as a
     * later null.
     */
    public LoraChildswitchActivity_ViewBinding(final LoraChildswitchActivity target, View source) {
        this.target = target;

        target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);

        // The description names both the field and the click method, so a failure message points
        // at both bindings that depend on this id.
        View view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        // Kept so unbind can remove this listener; the anonymous listener captures target and
        // would otherwise keep the activity reachable from the view.
        view7f090576 = view;
        // The debouncing listener drops clicks that follow too closely on one just handled, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);

        // ivshangdian and ivyanshi are bound as fields only, so no click listener is installed on
        // them here.
        target.ivshangdian = Utils.findRequiredViewAsType(source, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
        target.ivyanshi = Utils.findRequiredViewAsType(source, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view1, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        view7f09046b = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view2, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        view7f09046c = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.iHOverviewWifiSwitch1 = Utils.findRequiredViewAsType(source, R.id.iHOverview_wifi_switch1, "field 'iHOverviewWifiSwitch1'", MySwitch.class);

        View view3 = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onViewClicked'");
        target.ivButton = Utils.castView(view3, R.id.iv_button, "field 'ivButton'", ImageView.class);
        view7f0903c8 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.iv_pic_stas = Utils.findRequiredViewAsType(source, R.id.iv_pic_stas, "field 'iv_pic_stas'", ImageView.class);
        target.tv_stas = Utils.findRequiredViewAsType(source, R.id.tv_stas, "field 'tv_stas'", TextView.class);
        target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
    }

    @Override
    public void unbind() {
        LoraChildswitchActivity target = this.target;
        // Guards against a double unbind, because the view fields below would already be null and
        // the setOnClickListener calls would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivSocket = null;
        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.ivshangdian = null;
        target.ivyanshi = null;
        target.ivdingshi = null;
        target.ivmor = null;
        target.iHOverviewWifiSwitch1 = null;
        target.ivButton = null;
        target.iv_pic_stas = null;
        target.tv_stas = null;
        target.constrain_switch = null;
        // Listeners are removed before the references are dropped, so the views stop calling into
        // an activity that has been released.
        view7f090576.setOnClickListener(null);
        view7f090576 = null;
        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        view7f0903c8.setOnClickListener(null);
        view7f0903c8 = null;
    }

    /**
     * One field per view that received a click listener, used only by unbind.
     */
    private View view7f090576;
    private View view7f09046b;
    private View view7f09046c;
    private View view7f0903c8;
}
