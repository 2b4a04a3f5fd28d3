/*
 * Connects a WifiChildSocketFragment to its layout. The constructor resolves six required views by
 * id under the root view and stores each, cast to its type, in the fragment's fields. unbind nulls
 * the same six fields and the target. The fragment obtains this binder through ButterKnife.bind
 * and calls unbind from onDestroyView.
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

public class WifiChildSocketFragment_ViewBinding<T extends WifiChildSocketFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WifiChildSocketFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or has another view type, so
        // the layout must contain all six ids.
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
        // Guards against a double unbind.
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
