/*
 * Gives typed references to every required view of the push_notification_large layout, so callers
 * can skip repeated lookups. Control enters through either inflate method, or through bind when a
 * view tree already exists; inflate builds the tree and always hands it to bind. bind looks up
 * each child by resource id in a fixed order and stops at the first one that is absent; otherwise
 * it passes every reference to the private constructor. The resulting object holds no state beyond
 * these view references, all tied to the single tree they were found in.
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
 * Instances are immutable holders for one tree; each newly inflated tree needs its own binding
 * from bind, since no field can later be pointed at another tree.
 */
public final class PushNotificationLargeBinding implements ViewBinding {
    /**
     * The top of the bound tree, kept private and exposed only through getRoot. bind casts the
     * incoming view to RelativeLayout, so a root of any other type fails with ClassCastException
     * rather than with the missing-view error.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field here is assigned once in the constructor. Because bind rejects every null
     * lookup before constructing, none of them is null on a binding returned by bind.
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
     * Refers to the very same object as rootView, not to a child. bind obtains it by casting the
     * root instead of searching by id, so it can never be the view reported as missing.
     */
    @NonNull
    public final RelativeLayout pushRootView;

    /**
     * Looked up last in bind, after the root cast. A missing view with this id is therefore
     * reported only when every earlier lookup succeeded and the root is a RelativeLayout.
     */
    @NonNull
    public final FrameLayout v21;

    /**
     * Private, so instances come only from bind, which guarantees each argument is a non-null view
     * from the same tree. The parameter order must match the call in bind exactly: many
     * neighbouring parameters share a type, so a swap would still compile but bind the wrong view.
     */
    private PushNotificationLargeBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout layoutVersion2, @NonNull ImageView pushNotificationBannerIcon,
            @NonNull ImageView pushNotificationBannerImg,
            @NonNull FrameLayout pushNotificationBannerLayout,
            @NonNull ImageView pushNotificationBigIcon, @NonNull TextView pushNotificationContent,
            @NonNull TextView pushNotificationContentOneLine, @NonNull TextView pushNotificationDate,
            @NonNull TextView pushNotificationDot, @NonNull LinearLayout pushNotificationFbContent,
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
        // Plain copies with no checks of their own; the non-null guarantee rests entirely on bind
        // having validated each value first.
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
     * Satisfies ViewBinding by returning the top of the tree. This is the same object as
     * pushRootView, and it is typed as RelativeLayout because bind has already cast it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container, and the tree stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static PushNotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only supplies fitting layout parameters during inflation.
     * Attaching happens separately afterwards, so bind always receives the layout's own root.
     */
    @NonNull
    public static PushNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's root. With true, LayoutInflater would
        // return the parent instead, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.push_notification_large, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException on the
        // next line, so a caller asking to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups in bind search only the subtree under root, so having already attached it to the
        // parent does not change which views are found.
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout. The view must be a RelativeLayout that
     * contains every required id, otherwise this method throws instead of returning a partial
     * binding.
     */
    @NonNull
    public static PushNotificationLargeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it still names exactly the view
        // that was not found, and the error below reports that view.
        int id;
        // The labelled block replaces a chain of early returns: any failed lookup breaks out to
        // the error code after it, and the only normal exit is the return at its end. Checks run
        // in the listed order, so when several views are missing, only the first in this order is
        // reported. For example, if both the banner icon and the title are absent, the message
        // names push_notification_banner_icon.
        missingId: {
            id = R.id.layout_version_2;
            // findViewById searches the root and all its descendants and returns the first match
            // in tree order, so a duplicated id binds its first occurrence. The generic result is
            // cast to the declared type here, so a view of another class under this id raises
            // ClassCastException rather than the missing-view error.
            FrameLayout layoutVersion2 = rootView.findViewById(id);
            if (layoutVersion2 == null) {
                break missingId;
            }

            // Each later lookup follows the same three steps: set id, search, break on null.
            // Setting id before the search is what lets the error message name the failing view;
            // reordering these steps would report the previous id instead.
            id = R.id.push_notification_banner_icon;
            ImageView pushNotificationBannerIcon = rootView.findViewById(id);
            if (pushNotificationBannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_img;
            ImageView pushNotificationBannerImg = rootView.findViewById(id);
            if (pushNotificationBannerImg == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_layout;
            FrameLayout pushNotificationBannerLayout = rootView.findViewById(id);
            if (pushNotificationBannerLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_big_icon;
            ImageView pushNotificationBigIcon = rootView.findViewById(id);
            if (pushNotificationBigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_content;
            TextView pushNotificationContent = rootView.findViewById(id);
            if (pushNotificationContent == null) {
                break missingId;
            }

            id = R.id.push_notification_content_one_line;
            TextView pushNotificationContentOneLine = rootView.findViewById(id);
            if (pushNotificationContentOneLine == null) {
                break missingId;
            }

            id = R.id.push_notification_date;
            TextView pushNotificationDate = rootView.findViewById(id);
            if (pushNotificationDate == null) {
                break missingId;
            }

            id = R.id.push_notification_dot;
            TextView pushNotificationDot = rootView.findViewById(id);
            if (pushNotificationDot == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content;
            LinearLayout pushNotificationFbContent = rootView.findViewById(id);
            if (pushNotificationFbContent == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like1;
            TextView pushNotificationFbContentNoLike1 = rootView.findViewById(id);
            if (pushNotificationFbContentNoLike1 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like2;
            TextView pushNotificationFbContentNoLike2 = rootView.findViewById(id);
            if (pushNotificationFbContentNoLike2 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like3;
            TextView pushNotificationFbContentNoLike3 = rootView.findViewById(id);
            if (pushNotificationFbContentNoLike3 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like4;
            TextView pushNotificationFbContentNoLike4 = rootView.findViewById(id);
            if (pushNotificationFbContentNoLike4 == null) {
                break missingId;
            }

            id = R.id.push_notification_for_bottom_margin;
            FrameLayout pushNotificationForBottomMargin = rootView.findViewById(id);
            if (pushNotificationForBottomMargin == null) {
                break missingId;
            }

            id = R.id.push_notification_header_expand;
            ImageView pushNotificationHeaderExpand = rootView.findViewById(id);
            if (pushNotificationHeaderExpand == null) {
                break missingId;
            }

            id = R.id.push_notification_header_neg_fb;
            RelativeLayout pushNotificationHeaderNegFb = rootView.findViewById(id);
            if (pushNotificationHeaderNegFb == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_lefttop;
            LinearLayout pushNotificationLayoutLefttop = rootView.findViewById(id);
            if (pushNotificationLayoutLefttop == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_time;
            LinearLayout pushNotificationLayoutTime = rootView.findViewById(id);
            if (pushNotificationLayoutTime == null) {
                break missingId;
            }

            id = R.id.push_notification_main_layout;
            LinearLayout pushNotificationMainLayout = rootView.findViewById(id);
            if (pushNotificationMainLayout == null) {
                break missingId;
            }

            // Bound like every other entry: a view with this id must exist in the layout, or bind
            // fails here.
            id = R.id.push_notification_null;
            TextView pushNotificationNull = rootView.findViewById(id);
            if (pushNotificationNull == null) {
                break missingId;
            }

            id = R.id.push_notification_small_icon;
            ImageView pushNotificationSmallIcon = rootView.findViewById(id);
            if (pushNotificationSmallIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1;
            RelativeLayout pushNotificationStyle1 = rootView.findViewById(id);
            if (pushNotificationStyle1 == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_banner_icon;
            ImageView pushNotificationStyle1BannerIcon = rootView.findViewById(id);
            if (pushNotificationStyle1BannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_big_icon;
            ImageView pushNotificationStyle1BigIcon = rootView.findViewById(id);
            if (pushNotificationStyle1BigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_content;
            TextView pushNotificationStyle1Content = rootView.findViewById(id);
            if (pushNotificationStyle1Content == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_date;
            TextView pushNotificationStyle1Date = rootView.findViewById(id);
            if (pushNotificationStyle1Date == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_main_layout;
            LinearLayout pushNotificationStyle1MainLayout = rootView.findViewById(id);
            if (pushNotificationStyle1MainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_title;
            TextView pushNotificationStyle1Title = rootView.findViewById(id);
            if (pushNotificationStyle1Title == null) {
                break missingId;
            }

            id = R.id.push_notification_style_default;
            RelativeLayout pushNotificationStyleDefault = rootView.findViewById(id);
            if (pushNotificationStyleDefault == null) {
                break missingId;
            }

            id = R.id.push_notification_sub_title;
            TextView pushNotificationSubTitle = rootView.findViewById(id);
            if (pushNotificationSubTitle == null) {
                break missingId;
            }

            // This is the last id-based lookup before the root cast. Everything up to here can
            // fail only through the missing-view path or a type mismatch.
            id = R.id.push_notification_title;
            TextView pushNotificationTitle = rootView.findViewById(id);
            if (pushNotificationTitle == null) {
                break missingId;
            }

            // The root itself becomes this field, with no lookup. id is not updated here, and a
            // root of the wrong type raises ClassCastException immediately instead of going
            // through the missing-view path.
            RelativeLayout pushRootView = (RelativeLayout) rootView;

            id = R.id.v21;
            FrameLayout v21 = rootView.findViewById(id);
            if (v21 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the private
            // field, giving the same object as pushRootView, so getRoot and pushRootView always
            // agree.
            return new PushNotificationLargeBinding((RelativeLayout) rootView, layoutVersion2,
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
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message is readable. getResourceName throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a tree that lacks a required view. Because this runs before
        // any construction, no partially filled binding ever escapes bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
