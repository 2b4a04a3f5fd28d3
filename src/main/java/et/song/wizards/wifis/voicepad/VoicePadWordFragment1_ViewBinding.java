/*
 * Binds VoicePadWordFragment1's recyclerView to the view with that ID in source, throwing if it is
 * missing or not a RecyclerView. unbind() clears the field and can run only once; a second call
 * throws.
 */
package et.song.wizards.wifis.voicepad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class VoicePadWordFragment1_ViewBinding implements Unbinder {
  private VoicePadWordFragment1 target;

  public VoicePadWordFragment1_ViewBinding(final VoicePadWordFragment1 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoicePadWordFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
