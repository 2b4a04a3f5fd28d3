/*
 * Connects the views of a WifiMasterYubaActivity layout to the activity's fields, and later
 * detaches them. The one-argument constructor finds the activity window's decor view and passes it
 * to the two-argument constructor. That constructor looks up each view by resource id under the
 * given root and casts it to the field's declared type. unbind may be called once after
 * construction: it clears the stored activity reference and sets each field the constructor
 * assigned back to null.
 */
package et.song.wizards.wifis.yuba;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import com.fenrotor.chuguansmart.util.wight.ConstraintLayout1_1;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements the butterknife Unbinder contract, so the owner releases all of these bindings
 * through a single unbind call.
 */
public class WifiMasterYubaActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; it is non-null only between construction and the first unbind, and
     * unbind uses it as the already-cleared flag.
     */
    private WifiMasterYubaActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window; the content view must already be set, since each lookup fails when its view
     * is absent.
     */
    public WifiMasterYubaActivity_ViewBinding(WifiMasterYubaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view only bounds where ids are searched; the found views are stored on target,
     * not on this object.
     */
    public WifiMasterYubaActivity_ViewBinding(WifiMasterYubaActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted field name appears in that error to point at the failing binding.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);


        // The six suffixes heating1, heating2, blowing, lighting, airing and locking recur in the
        // ProgressBar and TextView groups below, while the ShapeView group has only five of them,
        // without locking.
        target.iv_heating1 = Utils.findRequiredViewAsType(source, R.id.iv_heating1, "field 'iv_heating1'", ImageView.class);
        target.iv_heating2 = Utils.findRequiredViewAsType(source, R.id.iv_heating2, "field 'iv_heating2'", ImageView.class);
        target.iv_lighting = Utils.findRequiredViewAsType(source, R.id.iv_lighting, "field 'iv_lighting'", ImageView.class);
        target.iv_blowing = Utils.findRequiredViewAsType(source, R.id.iv_blowing, "field 'iv_blowing'", ImageView.class);
        target.iv_airing = Utils.findRequiredViewAsType(source, R.id.iv_airing, "field 'iv_airing'", ImageView.class);
        target.iv_locking = Utils.findRequiredViewAsType(source, R.id.iv_locking, "field 'iv_locking'", ImageView.class);

        target.ivyanshi = Utils.findRequiredViewAsType(source, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);

        // The six container fields are typed ConstraintLayout1_1, so the layout must declare these
        // ids with that class or a subclass for the cast to succeed.
        target.ll_qunuan1 = Utils.findRequiredViewAsType(source, R.id.ll_qunuan1, "field 'll_qunuan1'", ConstraintLayout1_1.class);
        target.ll_qunuan2 = Utils.findRequiredViewAsType(source, R.id.ll_qunuan2, "field 'll_qunuan2'", ConstraintLayout1_1.class);
        target.ll_qunuan_lamp = Utils.findRequiredViewAsType(source, R.id.ll_qunuan_lamp, "field 'll_qunuan_lamp'", ConstraintLayout1_1.class);
        target.ll_qunuan_chuifeng = Utils.findRequiredViewAsType(source, R.id.ll_qunuan_chuifeng, "field 'll_qunuan_chuifeng'", ConstraintLayout1_1.class);
        target.ll_qunuan_huanqi = Utils.findRequiredViewAsType(source, R.id.ll_qunuan_huanqi, "field 'll_qunuan_huanqi'", ConstraintLayout1_1.class);
        target.ll_qunuan_tongsuo = Utils.findRequiredViewAsType(source, R.id.ll_qunuan_tongsuo, "field 'll_qunuan_tongsuo'", ConstraintLayout1_1.class);

        target.loadingIcon_heating1 = Utils.findRequiredViewAsType(source, R.id.loadingIcon_heating1, "field 'loadingIcon_heating1'", ProgressBar.class);
        target.loadingIcon_heating2 = Utils.findRequiredViewAsType(source, R.id.loadingIcon_heating2, "field 'loadingIcon_heating2'", ProgressBar.class);
        target.loadingIcon_blowing = Utils.findRequiredViewAsType(source, R.id.loadingIcon_blowing, "field 'loadingIcon_blowing'", ProgressBar.class);
        target.loadingIcon_lighting = Utils.findRequiredViewAsType(source, R.id.loadingIcon_lighting, "field 'loadingIcon_lighting'", ProgressBar.class);
        target.loadingIcon_airing = Utils.findRequiredViewAsType(source, R.id.loadingIcon_airing, "field 'loadingIcon_airing'", ProgressBar.class);
        target.loadingIcon_locking = Utils.findRequiredViewAsType(source, R.id.loadingIcon_locking, "field 'loadingIcon_locking'", ProgressBar.class);

        target.tv_heating1 = Utils.findRequiredViewAsType(source, R.id.tv_heating1, "field 'tv_heating1'", TextView.class);
        target.tv_heating2 = Utils.findRequiredViewAsType(source, R.id.tv_heating2, "field 'tv_heating2'", TextView.class);
        target.tv_blowing = Utils.findRequiredViewAsType(source, R.id.tv_blowing, "field 'tv_blowing'", TextView.class);
        target.tv_lighting = Utils.findRequiredViewAsType(source, R.id.tv_lighting, "field 'tv_lighting'", TextView.class);
        target.tv_airing = Utils.findRequiredViewAsType(source, R.id.tv_airing, "field 'tv_airing'", TextView.class);
        target.tv_locking = Utils.findRequiredViewAsType(source, R.id.tv_locking, "field 'tv_locking'", TextView.class);

        target.ivmor = Utils.findRequiredViewAsType(source, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        target.ivdingshi = Utils.findRequiredViewAsType(source, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);

        target.shapeheating1 = Utils.findRequiredViewAsType(source, R.id.shapeheating1, "field 'shapeheating1'", ShapeView.class);
        target.shapeheating2 = Utils.findRequiredViewAsType(source, R.id.shapeheating2, "field 'shapeheating2'", ShapeView.class);
        target.shapeblowing = Utils.findRequiredViewAsType(source, R.id.shapeblowing, "field 'shapeblowing'", ShapeView.class);
        target.shapelighting = Utils.findRequiredViewAsType(source, R.id.shapelighting, "field 'shapelighting'", ShapeView.class);
        target.shapeairing = Utils.findRequiredViewAsType(source, R.id.shapeairing, "field 'shapeairing'", ShapeView.class);
        target.tvMesg = Utils.findRequiredViewAsType(source, R.id.tvMesg, "field 'tvMesg'", ShapeTextView.class);
    }

    /**
     * Call this at most once; afterwards the activity's view fields are null, so any later
     * dereference of them throws NullPointerException.
     */
    @Override
    public void unbind() {
        WifiMasterYubaActivity target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference lets the activity be collected independently of the binding
        // object.
        this.target = null;

        // Every field assigned in the constructor is set back to null here, in the same groups, so
        // the activity no longer keeps the view hierarchy reachable.
        target.ivShopBg = null;
        target.tvName = null;
        target.tvRoomname = null;

        target.iv_heating1 = null;
        target.iv_heating2 = null;
        target.iv_lighting = null;
        target.iv_blowing = null;
        target.iv_airing = null;
        target.iv_locking = null;

        target.ivyanshi = null;

        target.ll_qunuan1 = null;
        target.ll_qunuan2 = null;
        target.ll_qunuan_lamp = null;

        target.ll_qunuan_chuifeng = null;
        target.ll_qunuan_huanqi = null;
        target.ll_qunuan_tongsuo = null;

        target.loadingIcon_heating1 = null;
        target.loadingIcon_heating2 = null;
        target.loadingIcon_blowing = null;
        target.loadingIcon_lighting = null;
        target.loadingIcon_airing = null;
        target.loadingIcon_locking = null;

        target.tv_heating1 = null;
        target.tv_heating2 = null;
        target.tv_blowing = null;
        target.tv_lighting = null;
        target.tv_airing = null;
        target.tv_locking = null;

        target.ivmor = null;
        target.ivdingshi = null;

        target.shapeheating1 = null;
        target.shapeheating2 = null;
        target.shapeblowing = null;
        target.shapelighting = null;
        target.shapeairing = null;
        target.tvMesg = null;
    }
}
