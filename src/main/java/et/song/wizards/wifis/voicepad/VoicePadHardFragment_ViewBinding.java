/*
 * Binds a VoicePadHardFragment's four view fields to views in its layout. The constructor looks
 * each one up in source and stores it on the fragment, and unbind() sets them back to null so the
 * fragment stops holding them. Each binding unbinds once; a second call throws.
 */
package et.song.wizards.wifis.voicepad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class VoicePadHardFragment_ViewBinding implements Unbinder {
  private VoicePadHardFragment target;

  public VoicePadHardFragment_ViewBinding(final VoicePadHardFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the ID is not in source or its view is of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_addhardwer = Utils.findRequiredViewAsType(source, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
  }

  @Override
  public void unbind() {
    VoicePadHardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_addhardwer = null;
    target.tv_sub_title = null;
  }
}
