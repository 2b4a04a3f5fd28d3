/*
 * Binds the activity's four @BindView fields to views found under the given root, and sets them
 * back to null on unbind.
 */
package et.song.wizards.wifis.voicepad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ChoseSecurityVoicePad_ViewBinding implements Unbinder {
    private ChoseSecurityVoicePad target;

    public ChoseSecurityVoicePad_ViewBinding(ChoseSecurityVoicePad target) {
        // With no root given, views are found under the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChoseSecurityVoicePad_ViewBinding(ChoseSecurityVoicePad target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type. The quoted name
        // identifies the field in that error.
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayoutCompat.class);
        target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoseSecurityVoicePad target = this.target;
        // A second unbind throws. The target is dropped before its fields are nulled, so the
        // binding keeps no reference to it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcList = null;
        target.ll_empty = null;
        target.iv_shop_bg = null;
        target.tv_title = null;
    }
}
