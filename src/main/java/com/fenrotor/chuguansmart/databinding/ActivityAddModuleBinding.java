/*
 * Gives typed access to the views of the activity_add_module layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads build the view tree and pass it to bind. Callers
 * that already hold an inflated tree can call bind directly. bind looks up eighteen child views by
 * id in a fixed order and passes them, with the root, to the private constructor. The root must be
 * a LinearLayout and every listed id must resolve, or bind throws before any binding object
 * exists; all fields are final, so a binding keeps the same views for its whole life.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import wight.bambutton.BamButton;

/**
 * getRoot below returns the stored root and narrows ViewBinding's return type to LinearLayout.
 */
public final class ActivityAddModuleBinding implements ViewBinding
{
    /**
     * The same view object that bind received, cast to LinearLayout; it is private and reached
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field below is set once in the constructor from a lookup that was checked to be
     * non-null, so callers can use it without a null check.
     */
    @NonNull
    public final BamButton btAdd;
    @NonNull
    public final BamButton fDIYSave;
    @NonNull
    public final AppCompatImageView ivDraweeview;
    @NonNull
    public final ImageView ivNextOne;
    @NonNull
    public final ImageView ivNextUp;
    @NonNull
    public final ShapeImageView ivTop;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final LinearLayout llPicNeat;
    @NonNull
    public final ShapeLinearLayout llWifiok;
    @NonNull
    public final ImageView picCheck;
    @NonNull
    public final TextView tvAddBywifi;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFastReset;
    @NonNull
    public final TextView tvShuoming;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewpager;
    
    /**
     * Private, so instances come only from bind, which guarantees each argument is a non-null view
     * of the required type; the constructor only stores the references and makes no copies or
     * further checks.
     */
    private ActivityAddModuleBinding(@NonNull final LinearLayout rootView, @NonNull final BamButton btAdd, @NonNull final BamButton fDIYSave, @NonNull final AppCompatImageView ivDraweeview, @NonNull final ImageView ivNextOne, @NonNull final ImageView ivNextUp, @NonNull final ShapeImageView ivTop, @NonNull final LinearLayout llCheck, @NonNull final LinearLayout llPicNeat, @NonNull final ShapeLinearLayout llWifiok, @NonNull final ImageView picCheck, @NonNull final TextView tvAddBywifi, @NonNull final TextView tvConfirm, @NonNull final TextView tvCount, @NonNull final TextView tvFastReset, @NonNull final TextView tvShuoming, @NonNull final TextView tvSubtitle, @NonNull final TextView tvTitle, @NonNull final ViewPager viewpager) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.fDIYSave = fDIYSave;
        this.ivDraweeview = ivDraweeview;
        this.ivNextOne = ivNextOne;
        this.ivNextUp = ivNextUp;
        this.ivTop = ivTop;
        this.llCheck = llCheck;
        this.llPicNeat = llPicNeat;
        this.llWifiok = llWifiok;
        this.picCheck = picCheck;
        this.tvAddBywifi = tvAddBywifi;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvFastReset = tvFastReset;
        this.tvShuoming = tvShuoming;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }
    
    /**
     * Returns LinearLayout rather than View, so callers that need the root's concrete type get it
     * without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Uses a null parent and no attaching, so the root's layout attributes that depend on a
     * parent's layout params are not applied, and the caller must place the returned view itself.
     */
    @NonNull
    public static ActivityAddModuleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The parent goes to LayoutInflater only so it can build matching layout params for the root.
     * attachToRoot is always false there, so the returned view is the layout root rather than the
     * parent. When attachToParent is true the parent must be non-null, because addView is called
     * on it.
     */
    @NonNull
    public static ActivityAddModuleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_add_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so a layout that lacks a required view throws while the
        // inflated view already sits in the parent.
        return bind(inflate);
    }
    
    /**
     * Works on any view whose tree contains these ids, not only one made by inflate; findViewById
     * searches the view itself and its descendants. Each result is cast to its expected class, so
     * a view with the right id but an incompatible type fails with ClassCastException rather than
     * the NullPointerException below.
     */
    @NonNull
    public static ActivityAddModuleBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.bt_add;
        // The lookups nest so the first null stops the chain. For example, if bt_add and fDIY_save
        // are found but iv_draweeview is not, id holds R.id.iv_draweeview when control falls
        // through to the throw.
        final BamButton btAdd = (BamButton)view.findViewById(R.id.bt_add);
        if (btAdd != null) {
            id = R.id.fDIY_save;
            final BamButton fdiySave = (BamButton)view.findViewById(R.id.fDIY_save);
            if (fdiySave != null) {
                id = R.id.iv_draweeview;
                final AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(R.id.iv_draweeview);
                if (appCompatImageView != null) {
                    id = R.id.iv_next_one;
                    final ImageView imageView = (ImageView)view.findViewById(R.id.iv_next_one);
                    if (imageView != null) {
                        id = R.id.iv_next_up;
                        final ImageView imageView2 = (ImageView)view.findViewById(R.id.iv_next_up);
                        if (imageView2 != null) {
                            id = R.id.iv_top;
                            final ShapeImageView shapeImageView = (ShapeImageView)view.findViewById(R.id.iv_top);
                            if (shapeImageView != null) {
                                id = R.id.ll_check;
                                final LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.ll_check);
                                if (linearLayout != null) {
                                    id = R.id.ll_pic_neat;
                                    final LinearLayout linearLayout2 = (LinearLayout)view.findViewById(R.id.ll_pic_neat);
                                    if (linearLayout2 != null) {
                                        id = R.id.ll_wifiok;
                                        final ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout)view.findViewById(R.id.ll_wifiok);
                                        if (shapeLinearLayout != null) {
                                            id = R.id.pic_check;
                                            final ImageView imageView3 = (ImageView)view.findViewById(R.id.pic_check);
                                            if (imageView3 != null) {
                                                id = R.id.tv_add_bywifi;
                                                final TextView textView = (TextView)view.findViewById(R.id.tv_add_bywifi);
                                                if (textView != null) {
                                                    id = R.id.tv_confirm;
                                                    final TextView textView2 = (TextView)view.findViewById(R.id.tv_confirm);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_count;
                                                        final TextView textView3 = (TextView)view.findViewById(R.id.tv_count);
                                                        if (textView3 != null) {
                                                            id = R.id.tvFastReset;
                                                            final TextView textView4 = (TextView)view.findViewById(R.id.tvFastReset);
                                                            if (textView4 != null) {
                                                                id = R.id.tv_shuoming;
                                                                final TextView textView5 = (TextView)view.findViewById(R.id.tv_shuoming);
                                                                if (textView5 != null) {
                                                                    id = R.id.tv_subtitle;
                                                                    final TextView textView6 = (TextView)view.findViewById(R.id.tv_subtitle);
                                                                    if (textView6 != null) {
                                                                        id = R.id.tv_title;
                                                                        final TextView textView7 = (TextView)view.findViewById(R.id.tv_title);
                                                                        if (textView7 != null) {
                                                                            id = R.id.viewpager;
                                                                            final ViewPager viewPager = (ViewPager)view.findViewById(R.id.viewpager);
                                                                            if (viewPager != null) {
                                                                                // Arguments are passed by position, so their order
                                                                                // must match the constructor's parameters. Several
                                                                                // share a declared type (seven TextViews, three
                                                                                // ImageViews, two LinearLayouts), so a swap would
                                                                                // compile yet wire the wrong view. The root cast
                                                                                // throws ClassCastException if the top view is not a
                                                                                // LinearLayout, even when all eighteen children were
                                                                                // found.
                                                                                return new ActivityAddModuleBinding((LinearLayout)view, btAdd, fdiySave, appCompatImageView, imageView, imageView2, shapeImageView, linearLayout, linearLayout2, shapeLinearLayout, imageView3, textView, textView2, textView3, textView4, textView5, textView6, textView7, viewPager);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // package:type/entry name, so the message shows which view the layout lacks instead of a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
