// Generated code from Butter Knife. Do not modify!
package et.song.wizards.wifis.air;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the views of a WifiAirDetails screen, stores them in the activity's fields and sends taps
 * on three views to its onClick; unbind reverses all of this. The binding happens in the
 * constructor, so building the object is the bind step and needs the layout already inflated. The
 * three clickable views are kept only in this object, so that unbind can take their listeners off
 * again. unbind works once: it clears target first, and a second call finds null and throws.
 */
public class WifiAirDetails_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private WifiAirDetails target;

  /**
   * The views in this and the next two fields have no field on the activity and are kept here only
   * for unbind.
   */
  private View view7f0d05dd;

  private View view7f0d0866;

  private View view7f0d04d3;

  /**
   * Searches the window's decor view, so it must run after setContentView, or the required lookups
   * find nothing and throw.
   */
  @UiThread
  public WifiAirDetails_ViewBinding(WifiAirDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiAirDetails_ViewBinding(final WifiAirDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another class; fields set before that throw keep their values.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    // The text names only the method, since this view is wired to onClick and never assigned to an
    // activity field.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onClick'");
    view7f0d05dd = view;
    // All three listeners call the same onClick, so it has to tell the views apart by the View it
    // is passed; the debouncing listener drops a second tap that comes before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onClick'");
    view7f0d0866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "method 'onClick'");
    view7f0d04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiAirDetails target = this.target;
    // Throws on a second call, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.recyclerView = null;
    target.ivAdd = null;
    target.llEmpty = null;
    target.tv1 = null;
    target.tvName = null;
    target.tvRoomname = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d0866.setOnClickListener(null);
    view7f0d0866 = null;
    view7f0d04d3.setOnClickListener(null);
    view7f0d04d3 = null;
  }
}
