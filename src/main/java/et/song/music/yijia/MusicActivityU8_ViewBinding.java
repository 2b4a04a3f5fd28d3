/*
 * Butter Knife binding for MusicActivityU8. The constructor looks up three header views and stores
 * them in the activity's package-private fields. It also wires three clickable views to
 * onViewClicked through debouncing listeners. unbind undoes all of this and may run only once.
 */
package et.song.music.yijia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class MusicActivityU8_ViewBinding implements Unbinder {
  private MusicActivityU8 target;

  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;

  public MusicActivityU8_ViewBinding(MusicActivityU8 target) {
    // This overload binds against the window's decor view, so the activity's whole view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivityU8_ViewBinding(final MusicActivityU8 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so rapid
    // taps do not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "method 'onViewClicked'");
    ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
    ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicActivityU8 target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRoomname = null;
    target.ivShopBg = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
  }
}
