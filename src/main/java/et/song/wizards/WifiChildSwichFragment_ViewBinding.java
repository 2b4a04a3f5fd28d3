/*
 * Connects the fragment's six view fields to views found by id under a root view, and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails when a view is
 * missing or of another type. unbind sets every field and then the target to null, so a second
 * unbind throws IllegalStateException.
 */
package et.song.wizards;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.wight.RippleView;

public class WifiChildSwichFragment_ViewBinding<T extends WifiChildSwichFragment> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. The fragment reaches it through ButterKnife.bind in bindView.
   */
  @UiThread
  public WifiChildSwichFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
    target.myCommentSubmit = Utils.findRequiredViewAsType(source, R.id.my_comment_submit, "field 'myCommentSubmit'", TextView.class);
    target.socketContreo = Utils.findRequiredViewAsType(source, R.id.socket_contreo, "field 'socketContreo'", RippleView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loadingIcon, "field 'loadingIcon'", ImageView.class);
    target.iv_kai = Utils.findRequiredViewAsType(source, R.id.iv_kai, "field 'iv_kai'", ImageView.class);
    target.iv_guan = Utils.findRequiredViewAsType(source, R.id.iv_guan, "field 'iv_guan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSocket = null;
    target.myCommentSubmit = null;
    target.socketContreo = null;
    target.loadingIcon = null;
    target.iv_kai = null;
    target.iv_guan = null;

    this.target = null;
  }
}
