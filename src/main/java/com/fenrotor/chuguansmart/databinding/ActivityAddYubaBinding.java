/*
 * Gives typed access to twelve views of the activity_add_yuba layout, whose root is a
 * LinearLayout. Both inflate paths end in bind. bind resolves the ids one after another and stops
 * at the first missing one. Only when all twelve are present does it build the binding through the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.bambutton.BamButton;

public final class ActivityAddYubaBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BamButton fDIYSave;
    @NonNull
    public final ImageView iv20;
    @NonNull
    public final ShapeTextView tvChuiFeng;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final ShapeTextView tvHuanQi;
    /**
     * Field names do not always match their ids: this one is bound to tv_mS_type, tvSubTitle to
     * tv_sub_title and fDIYSave to fDIY_save. Search by id when tracing them in the layout.
     */
    @NonNull
    public final TextView tvMSType;
    @NonNull
    public final ShapeTextView tvQuNuan1;
    @NonNull
    public final ShapeTextView tvQuNuan2;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ShapeTextView tvZhaooMing;
    
    /**
     * Only bind calls this, after every lookup succeeded. It stores the references as given,
     * without copying.
     */
    private ActivityAddYubaBinding(@NonNull final LinearLayout rootView, @NonNull final BamButton fDIYSave, @NonNull final ImageView iv20, @NonNull final ShapeTextView tvChuiFeng, @NonNull final TextView tvDeviceName, @NonNull final ShapeTextView tvHuanQi, @NonNull final TextView tvMSType, @NonNull final ShapeTextView tvQuNuan1, @NonNull final ShapeTextView tvQuNuan2, @NonNull final TextView tvRoomName, @NonNull final TextView tvSubTitle, @NonNull final TextView tvTitle, @NonNull final ShapeTextView tvZhaooMing) {
        this.rootView = rootView;
        this.fDIYSave = fDIYSave;
        this.iv20 = iv20;
        this.tvChuiFeng = tvChuiFeng;
        this.tvDeviceName = tvDeviceName;
        this.tvHuanQi = tvHuanQi;
        this.tvMSType = tvMSType;
        this.tvQuNuan1 = tvQuNuan1;
        this.tvQuNuan2 = tvQuNuan2;
        this.tvRoomName = tvRoomName;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvZhaooMing = tvZhaooMing;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static ActivityAddYubaBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityAddYubaBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given, so the inflater returns
        // the layout's own root. addView then attaches it only if asked, which needs a non-null
        // parent.
        final View inflate = layoutInflater.inflate(R.layout.activity_add_yuba, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Accepts any tree that contains these ids. A view found with the wrong class fails its cast
     * with ClassCastException instead of reaching the message below.
     */
    @NonNull
    public static ActivityAddYubaBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.fDIY_save;
        // Lookup order matches the constructor's parameters. A null at any step skips the rest;
        // for example, a missing tvHuanQi leaves id at R.id.tvHuanQi for the error.
        final BamButton fdiySave = (BamButton)view.findViewById(R.id.fDIY_save);
        if (fdiySave != null) {
            id = R.id.iv20;
            final ImageView imageView = (ImageView)view.findViewById(R.id.iv20);
            if (imageView != null) {
                id = R.id.tvChuiFeng;
                final ShapeTextView shapeTextView = (ShapeTextView)view.findViewById(R.id.tvChuiFeng);
                if (shapeTextView != null) {
                    id = R.id.tvDeviceName;
                    final TextView textView = (TextView)view.findViewById(R.id.tvDeviceName);
                    if (textView != null) {
                        id = R.id.tvHuanQi;
                        final ShapeTextView shapeTextView2 = (ShapeTextView)view.findViewById(R.id.tvHuanQi);
                        if (shapeTextView2 != null) {
                            id = R.id.tv_mS_type;
                            final TextView textView2 = (TextView)view.findViewById(R.id.tv_mS_type);
                            if (textView2 != null) {
                                id = R.id.tvQuNuan1;
                                final ShapeTextView shapeTextView3 = (ShapeTextView)view.findViewById(R.id.tvQuNuan1);
                                if (shapeTextView3 != null) {
                                    id = R.id.tvQuNuan2;
                                    final ShapeTextView shapeTextView4 = (ShapeTextView)view.findViewById(R.id.tvQuNuan2);
                                    if (shapeTextView4 != null) {
                                        id = R.id.tvRoomName;
                                        final TextView textView3 = (TextView)view.findViewById(R.id.tvRoomName);
                                        if (textView3 != null) {
                                            id = R.id.tv_sub_title;
                                            final TextView textView4 = (TextView)view.findViewById(R.id.tv_sub_title);
                                            if (textView4 != null) {
                                                id = R.id.tvTitle;
                                                final TextView textView5 = (TextView)view.findViewById(R.id.tvTitle);
                                                if (textView5 != null) {
                                                    id = R.id.tvZhaooMing;
                                                    final ShapeTextView shapeTextView5 = (ShapeTextView)view.findViewById(R.id.tvZhaooMing);
                                                    if (shapeTextView5 != null) {
                                                        // Five ShapeTextViews and five TextViews are passed
                                                        // by position, so the order here must track the
                                                        // constructor's parameter list exactly. The root
                                                        // cast fails with ClassCastException if the top view
                                                        // is not a LinearLayout.
                                                        return new ActivityAddYubaBinding((LinearLayout)view, fdiySave, imageView, shapeTextView, textView, shapeTextView2, textView2, shapeTextView3, shapeTextView4, textView3, textView4, textView5, shapeTextView5);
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
        // The message carries the resource name of the last id tried, not just its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
