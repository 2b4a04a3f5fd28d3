/*
 * Binds VoicePadWordFragment's two RecyclerViews, recyclerView and recyclerViewAll, to the views
 * with those IDs in source. A lookup throws if an ID is missing or its view is not a RecyclerView.
 * unbind() nulls both fields and may run only once.
 */
package et.song.wizards.wifis.voicepad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class VoicePadWordFragment_ViewBinding implements Unbinder {
  private VoicePadWordFragment target;

  public VoicePadWordFragment_ViewBinding(final VoicePadWordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll, "field 'recyclerViewAll'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoicePadWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewAll = null;
  }
}
