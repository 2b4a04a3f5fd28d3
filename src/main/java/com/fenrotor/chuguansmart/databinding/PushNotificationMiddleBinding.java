/*
 * Binds the views of the push_notification_middle layout into typed, final fields so callers can
 * reach each child without repeated lookups. inflate builds the view tree from
 * R.layout.push_notification_middle and hands its root to bind. bind looks up each required child
 * by id, stops at the first one that is absent, and reports that id's resource name in a
 * NullPointerException. When every lookup succeeds, the private constructor stores the root and
 * all the children, and getRoot exposes the root for placing into a hierarchy. A binding never
 * changes after it is built and reflects exactly the tree passed to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * Holds one reference per required view of the layout. The root is kept private and reached
 * through getRoot, while pushRootView exposes the same root object publicly as a RelativeLayout.
 */
public final class PushNotificationMiddleBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
     * top element is another type cannot be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and non-null. bind calls the constructor only after each lookup
     * has returned a view, so callers can use these fields without null checks.
     */
    @NonNull
    public final FrameLayout layoutVersion2;

    @NonNull
    public final ImageView pushNotificationBannerIcon;

    @NonNull
    public final ImageView pushNotificationBannerImg;

    @NonNull
    public final FrameLayout pushNotificationBannerLayout;

    @NonNull
    public final ImageView pushNotificationBigIcon;

    @NonNull
    public final TextView pushNotificationContent;

    @NonNull
    public final TextView pushNotificationContentOneLine;

    @NonNull
    public final TextView pushNotificationDate;

    @NonNull
    public final TextView pushNotificationDot;

    @NonNull
    public final LinearLayout pushNotificationFbContent;

    @NonNull
    public final TextView pushNotificationFbContentNoLike1;

    @NonNull
    public final TextView pushNotificationFbContentNoLike2;

    @NonNull
    public final TextView pushNotificationFbContentNoLike3;

    @NonNull
    public final TextView pushNotificationFbContentNoLike4;

    @NonNull
    public final FrameLayout pushNotificationForBottomMargin;

    @NonNull
    public final ImageView pushNotificationHeaderExpand;

    @NonNull
    public final RelativeLayout pushNotificationHeaderNegFb;

    @NonNull
    public final LinearLayout pushNotificationLayoutLefttop;

    @NonNull
    public final LinearLayout pushNotificationLayoutTime;

    @NonNull
    public final LinearLayout pushNotificationMainLayout;

    /**
     * Required like every other child, whatever its name suggests: a null lookup for this id still
     * aborts binding.
     */
    @NonNull
    public final TextView pushNotificationNull;

    @NonNull
    public final ImageView pushNotificationSmallIcon;

    @NonNull
    public final RelativeLayout pushNotificationStyle1;

    @NonNull
    public final ImageView pushNotificationStyle1BannerIcon;

    @NonNull
    public final ImageView pushNotificationStyle1BigIcon;

    @NonNull
    public final TextView pushNotificationStyle1Content;

    @NonNull
    public final TextView pushNotificationStyle1Date;

    @NonNull
    public final LinearLayout pushNotificationStyle1MainLayout;

    @NonNull
    public final TextView pushNotificationStyle1Title;

    @NonNull
    public final RelativeLayout pushNotificationStyleDefault;

    @NonNull
    public final TextView pushNotificationSubTitle;

    @NonNull
    public final TextView pushNotificationTitle;

    /**
     * Not looked up by id. bind assigns the root itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout pushRootView;

    /**
     * Bound from R.id.v21 like the other children; its lookup is the last one bind performs.
     */
    @NonNull
    public final FrameLayout v21;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     * Arguments are stored as given, with no further checks.
     */
    private PushNotificationMiddleBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout layoutVersion2, @NonNull ImageView pushNotificationBannerIcon,
            @NonNull ImageView pushNotificationBannerImg,
            @NonNull FrameLayout pushNotificationBannerLayout,
            @NonNull ImageView pushNotificationBigIcon, @NonNull TextView pushNotificationContent,
            @NonNull TextView pushNotificationContentOneLine, @NonNull TextView pushNotificationDate,
            @NonNull TextView pushNotificationDot,
            @NonNull LinearLayout pushNotificationFbContent,
            @NonNull TextView pushNotificationFbContentNoLike1,
            @NonNull TextView pushNotificationFbContentNoLike2,
            @NonNull TextView pushNotificationFbContentNoLike3,
            @NonNull TextView pushNotificationFbContentNoLike4,
            @NonNull FrameLayout pushNotificationForBottomMargin,
            @NonNull ImageView pushNotificationHeaderExpand,
            @NonNull RelativeLayout pushNotificationHeaderNegFb,
            @NonNull LinearLayout pushNotificationLayoutLefttop,
            @NonNull LinearLayout pushNotificationLayoutTime,
            @NonNull LinearLayout pushNotificationMainLayout, @NonNull TextView pushNotificationNull,
            @NonNull ImageView pushNotificationSmallIcon,
            @NonNull RelativeLayout pushNotificationStyle1,
            @NonNull ImageView pushNotificationStyle1BannerIcon,
            @NonNull ImageView pushNotificationStyle1BigIcon,
            @NonNull TextView pushNotificationStyle1Content,
            @NonNull TextView pushNotificationStyle1Date,
            @NonNull LinearLayout pushNotificationStyle1MainLayout,
            @NonNull TextView pushNotificationStyle1Title,
            @NonNull RelativeLayout pushNotificationStyleDefault,
            @NonNull TextView pushNotificationSubTitle, @NonNull TextView pushNotificationTitle,
            @NonNull RelativeLayout pushRootView, @NonNull FrameLayout v21) {
        this.rootView = rootView;
        this.layoutVersion2 = layoutVersion2;
        this.pushNotificationBannerIcon = pushNotificationBannerIcon;
        this.pushNotificationBannerImg = pushNotificationBannerImg;
        this.pushNotificationBannerLayout = pushNotificationBannerLayout;
        this.pushNotificationBigIcon = pushNotificationBigIcon;
        this.pushNotificationContent = pushNotificationContent;
        this.pushNotificationContentOneLine = pushNotificationContentOneLine;
        this.pushNotificationDate = pushNotificationDate;
        this.pushNotificationDot = pushNotificationDot;
        this.pushNotificationFbContent = pushNotificationFbContent;
        this.pushNotificationFbContentNoLike1 = pushNotificationFbContentNoLike1;
        this.pushNotificationFbContentNoLike2 = pushNotificationFbContentNoLike2;
        this.pushNotificationFbContentNoLike3 = pushNotificationFbContentNoLike3;
        this.pushNotificationFbContentNoLike4 = pushNotificationFbContentNoLike4;
        this.pushNotificationForBottomMargin = pushNotificationForBottomMargin;
        this.pushNotificationHeaderExpand = pushNotificationHeaderExpand;
        this.pushNotificationHeaderNegFb = pushNotificationHeaderNegFb;
        this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
        this.pushNotificationLayoutTime = pushNotificationLayoutTime;
        this.pushNotificationMainLayout = pushNotificationMainLayout;
        this.pushNotificationNull = pushNotificationNull;
        this.pushNotificationSmallIcon = pushNotificationSmallIcon;
        this.pushNotificationStyle1 = pushNotificationStyle1;
        this.pushNotificationStyle1BannerIcon = pushNotificationStyle1BannerIcon;
        this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
        this.pushNotificationStyle1Content = pushNotificationStyle1Content;
        this.pushNotificationStyle1Date = pushNotificationStyle1Date;
        this.pushNotificationStyle1MainLayout = pushNotificationStyle1MainLayout;
        this.pushNotificationStyle1Title = pushNotificationStyle1Title;
        this.pushNotificationStyleDefault = pushNotificationStyleDefault;
        this.pushNotificationSubTitle = pushNotificationSubTitle;
        this.pushNotificationTitle = pushNotificationTitle;
        this.pushRootView = pushRootView;
        this.v21 = v21;
    }

    /**
     * Returns the view that bind received, cast to RelativeLayout. When the binding was inflated
     * without attachment, this is the view to add to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container, and the result is left detached.
     */
    @NonNull
    public static PushNotificationMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. parent is used only to generate layout
     * parameters, and attachToParent decides whether the root is added to it afterwards.
     */
    @NonNull
    public static PushNotificationMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching on its own, so the returned View is the
        // layout's own root rather than parent, which is what bind requires. The addView below is
        // then the only way the root gets attached.
        View root = inflater.inflate(R.layout.push_notification_middle, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child throws only once the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order and keeps the current id in a local, so
     * the failure path knows which one was absent. It succeeds only when every lookup finds a
     * view.
     */
    @NonNull
    public static PushNotificationMiddleBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last assigned value survives a break and
        // reaches the error message.
        int id;
        // Any break leaves this block and falls through to the exception; only the return at its
        // end avoids it. Example: if push_notification_date is absent but the seven lookups before
        // it succeed, id holds R.id.push_notification_date when the break runs. That name is
        // reported even if later ids are also missing.
        missingId: {
            id = R.id.layout_version_2;
            // findViewById searches rootView and its descendants. If a view has this id but a
            // different class, this cast throws ClassCastException instead of the missing-view
            // error.
            FrameLayout layoutVersion2 = (FrameLayout) rootView.findViewById(id);
            if (layoutVersion2 == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_icon;
            ImageView pushNotificationBannerIcon = (ImageView) rootView.findViewById(id);
            if (pushNotificationBannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_img;
            ImageView pushNotificationBannerImg = (ImageView) rootView.findViewById(id);
            if (pushNotificationBannerImg == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_layout;
            FrameLayout pushNotificationBannerLayout = (FrameLayout) rootView.findViewById(id);
            if (pushNotificationBannerLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_big_icon;
            ImageView pushNotificationBigIcon = (ImageView) rootView.findViewById(id);
            if (pushNotificationBigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_content;
            TextView pushNotificationContent = (TextView) rootView.findViewById(id);
            if (pushNotificationContent == null) {
                break missingId;
            }

            id = R.id.push_notification_content_one_line;
            TextView pushNotificationContentOneLine = (TextView) rootView.findViewById(id);
            if (pushNotificationContentOneLine == null) {
                break missingId;
            }

            id = R.id.push_notification_date;
            TextView pushNotificationDate = (TextView) rootView.findViewById(id);
            if (pushNotificationDate == null) {
                break missingId;
            }

            id = R.id.push_notification_dot;
            TextView pushNotificationDot = (TextView) rootView.findViewById(id);
            if (pushNotificationDot == null) {
                break missingId;
            }

            // Each lookup follows the same pattern: assign id first, then search, then break on
            // null. Reordering the assignment after the search would make a failure report the
            // previous id.
            id = R.id.push_notification_fb_content;
            LinearLayout pushNotificationFbContent = (LinearLayout) rootView.findViewById(id);
            if (pushNotificationFbContent == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like1;
            TextView pushNotificationFbContentNoLike1 = (TextView) rootView.findViewById(id);
            if (pushNotificationFbContentNoLike1 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like2;
            TextView pushNotificationFbContentNoLike2 = (TextView) rootView.findViewById(id);
            if (pushNotificationFbContentNoLike2 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like3;
            TextView pushNotificationFbContentNoLike3 = (TextView) rootView.findViewById(id);
            if (pushNotificationFbContentNoLike3 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like4;
            TextView pushNotificationFbContentNoLike4 = (TextView) rootView.findViewById(id);
            if (pushNotificationFbContentNoLike4 == null) {
                break missingId;
            }

            id = R.id.push_notification_for_bottom_margin;
            FrameLayout pushNotificationForBottomMargin = (FrameLayout) rootView.findViewById(id);
            if (pushNotificationForBottomMargin == null) {
                break missingId;
            }

            id = R.id.push_notification_header_expand;
            ImageView pushNotificationHeaderExpand = (ImageView) rootView.findViewById(id);
            if (pushNotificationHeaderExpand == null) {
                break missingId;
            }

            id = R.id.push_notification_header_neg_fb;
            RelativeLayout pushNotificationHeaderNegFb = (RelativeLayout) rootView.findViewById(id);
            if (pushNotificationHeaderNegFb == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_lefttop;
            LinearLayout pushNotificationLayoutLefttop = (LinearLayout) rootView.findViewById(id);
            if (pushNotificationLayoutLefttop == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_time;
            LinearLayout pushNotificationLayoutTime = (LinearLayout) rootView.findViewById(id);
            if (pushNotificationLayoutTime == null) {
                break missingId;
            }

            id = R.id.push_notification_main_layout;
            LinearLayout pushNotificationMainLayout = (LinearLayout) rootView.findViewById(id);
            if (pushNotificationMainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_null;
            TextView pushNotificationNull = (TextView) rootView.findViewById(id);
            if (pushNotificationNull == null) {
                break missingId;
            }

            id = R.id.push_notification_small_icon;
            ImageView pushNotificationSmallIcon = (ImageView) rootView.findViewById(id);
            if (pushNotificationSmallIcon == null) {
                break missingId;
            }

            // The style_1 group of views is looked up here in the same sequence, so a layout that
            // omits that whole group fails at push_notification_style_1 before its inner ids are
            // checked.
            id = R.id.push_notification_style_1;
            RelativeLayout pushNotificationStyle1 = (RelativeLayout) rootView.findViewById(id);
            if (pushNotificationStyle1 == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_banner_icon;
            ImageView pushNotificationStyle1BannerIcon = (ImageView) rootView.findViewById(id);
            if (pushNotificationStyle1BannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_big_icon;
            ImageView pushNotificationStyle1BigIcon = (ImageView) rootView.findViewById(id);
            if (pushNotificationStyle1BigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_content;
            TextView pushNotificationStyle1Content = (TextView) rootView.findViewById(id);
            if (pushNotificationStyle1Content == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_date;
            TextView pushNotificationStyle1Date = (TextView) rootView.findViewById(id);
            if (pushNotificationStyle1Date == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_main_layout;
            LinearLayout pushNotificationStyle1MainLayout = (LinearLayout) rootView.findViewById(id);
            if (pushNotificationStyle1MainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_title;
            TextView pushNotificationStyle1Title = (TextView) rootView.findViewById(id);
            if (pushNotificationStyle1Title == null) {
                break missingId;
            }

            id = R.id.push_notification_style_default;
            RelativeLayout pushNotificationStyleDefault = (RelativeLayout) rootView.findViewById(id);
            if (pushNotificationStyleDefault == null) {
                break missingId;
            }

            id = R.id.push_notification_sub_title;
            TextView pushNotificationSubTitle = (TextView) rootView.findViewById(id);
            if (pushNotificationSubTitle == null) {
                break missingId;
            }

            id = R.id.push_notification_title;
            TextView pushNotificationTitle = (TextView) rootView.findViewById(id);
            if (pushNotificationTitle == null) {
                break missingId;
            }

            // The root is reused as pushRootView without a lookup, so no null check is needed.
            // This cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout pushRootView = (RelativeLayout) rootView;

            // The final required lookup. It is examined only after the root cast above has
            // succeeded.
            id = R.id.v21;
            FrameLayout v21 = (FrameLayout) rootView.findViewById(id);
            if (v21 == null) {
                break missingId;
            }

            // Reached only when no break ran, so every argument is non-null. The root is cast
            // again for the private field, so rootView and pushRootView hold the same object.
            return new PushNotificationMiddleBinding((RelativeLayout) rootView, layoutVersion2,
                    pushNotificationBannerIcon, pushNotificationBannerImg,
                    pushNotificationBannerLayout, pushNotificationBigIcon, pushNotificationContent,
                    pushNotificationContentOneLine, pushNotificationDate, pushNotificationDot,
                    pushNotificationFbContent, pushNotificationFbContentNoLike1,
                    pushNotificationFbContentNoLike2, pushNotificationFbContentNoLike3,
                    pushNotificationFbContentNoLike4, pushNotificationForBottomMargin,
                    pushNotificationHeaderExpand, pushNotificationHeaderNegFb,
                    pushNotificationLayoutLefttop, pushNotificationLayoutTime,
                    pushNotificationMainLayout, pushNotificationNull, pushNotificationSmallIcon,
                    pushNotificationStyle1, pushNotificationStyle1BannerIcon,
                    pushNotificationStyle1BigIcon, pushNotificationStyle1Content,
                    pushNotificationStyle1Date, pushNotificationStyle1MainLayout,
                    pushNotificationStyle1Title, pushNotificationStyleDefault,
                    pushNotificationSubTitle, pushNotificationTitle, pushRootView, v21);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. It throws Resources.NotFoundException instead if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
