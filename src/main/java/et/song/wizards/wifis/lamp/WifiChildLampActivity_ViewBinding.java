/*
 * Connects WifiChildLampActivity to its layout: each required view is looked up by id under a root
 * view, cast to its field type and stored in the activity, and six click views are routed to
 * onViewClicked through debouncing listeners. The click views are also kept here so that unbind
 * can detach their listeners and clear every field, after which the binding cannot be used again.
 */
package et.song.wizards.wifis.lamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiChildLampActivity_ViewBinding implements Unbinder {
    private WifiChildLampActivity target;

    private View viewIvButton;
    private View viewIvMor;
    private View viewIvDingshi;
    private View viewIvShangdian;
    private View viewIvYanshi;
    private View viewLlTopfinsh;

    public WifiChildLampActivity_ViewBinding(WifiChildLampActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WifiChildLampActivity_ViewBinding(final WifiChildLampActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_button, "field 'iv_button' and method 'onViewClicked'");
        target.iv_button = Utils.castView(view, R.id.iv_button, "field 'iv_button'", ImageView.class);
        viewIvButton = view;
        // DebouncingOnClickListener suppresses repeat clicks fired in quick succession, so a
        // single tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
        target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
        target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
        viewIvShangdian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
        target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
        viewIvYanshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
        target.iv_pic_stas = Utils.findRequiredViewAsType(source, R.id.iv_pic_stas, "field 'iv_pic_stas'", ImageView.class);
        target.tv_stas = Utils.findRequiredViewAsType(source, R.id.tv_stas, "field 'tv_stas'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        viewIvDingshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
        // ivmor and ll_topfinsh have no field in the activity; the view is held only here so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
        viewIvMor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
        viewLlTopfinsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WifiChildLampActivity target = this.target;
        // A second unbind throws rather than working on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first, then listeners are removed so the views no longer call back
        // into the activity.
        target.iv_button = null;
        target.ivSocket = null;
        target.iv_shop_bg = null;
        target.ivshangdian = null;
        target.ivyanshi = null;
        target.tv_name = null;
        target.tv_roomname = null;
        target.iv_pic_stas = null;
        target.tv_stas = null;
        target.ivdingshi = null;
        target.constrain_switch = null;

        viewIvButton.setOnClickListener(null);
        viewIvButton = null;
        viewIvShangdian.setOnClickListener(null);
        viewIvShangdian = null;
        viewIvYanshi.setOnClickListener(null);
        viewIvYanshi = null;
        viewIvDingshi.setOnClickListener(null);
        viewIvDingshi = null;
        viewIvMor.setOnClickListener(null);
        viewIvMor = null;
        viewLlTopfinsh.setOnClickListener(null);
        viewLlTopfinsh = null;
    }
}
