/*
 * Gives typed access to the views of the dialog_layout resource: title, message, icon, two
 * buttons, dividers and panels. Both inflate overloads end in the three-argument one, which
 * inflates the layout and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks up twelve child ids in a fixed order. If all are found it builds the
 * binding; otherwise it throws, naming the first id it could not find. The main field is not
 * looked up, because it is the root view itself.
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

import wight.MediumBoldTextView;

public final class DialogLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is typed as RelativeLayout because bind
     * casts the view it is given to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MediumBoldTextView alertTitle;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView button1;
    @NonNull
    public final TextView button2;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final FrameLayout customPanel;
    @NonNull
    public final ImageView icon;
    /**
     * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout parentPanel;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final RelativeLayout titleTemplate;
    @NonNull
    public final LinearLayout topPanel;

    private DialogLayoutBinding(@NonNull RelativeLayout rootView,
                                @NonNull MediumBoldTextView alertTitle,
                                @NonNull View bottomDivider,
                                @NonNull TextView button1,
                                @NonNull TextView button2,
                                @NonNull LinearLayout contentPanel,
                                @NonNull FrameLayout customPanel,
                                @NonNull ImageView icon,
                                @NonNull RelativeLayout main,
                                @NonNull TextView message,
                                @NonNull LinearLayout parentPanel,
                                @NonNull View titleDivider,
                                @NonNull RelativeLayout titleTemplate,
                                @NonNull LinearLayout topPanel) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.bottomDivider = bottomDivider;
        this.button1 = button1;
        this.button2 = button2;
        this.contentPanel = contentPanel;
        this.customPanel = customPanel;
        this.icon = icon;
        this.main = main;
        this.message = message;
        this.parentPanel = parentPanel;
        this.titleDivider = titleDivider;
        this.titleTemplate = titleTemplate;
        this.topPanel = topPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false, so parent only supplies layout params, then adds
        // the root by hand when asked. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below with id still holding the
        // id that failed. Only a full pass reaches the return.
        missingId: {
            id = R.id.alertTitle;
            // findViewById searches rootView and all its descendants. The result is cast to the
            // declared type, so a view with this id but of another class throws ClassCastException
            // here instead of breaking out.
            MediumBoldTextView alertTitle = rootView.findViewById(id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.button1;
            TextView button1 = rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            LinearLayout contentPanel = rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.customPanel;
            FrameLayout customPanel = rootView.findViewById(id);
            if (customPanel == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // main needs no lookup. The cast throws ClassCastException if the root passed in is
            // not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.parentPanel;
            LinearLayout parentPanel = rootView.findViewById(id);
            if (parentPanel == null) {
                break missingId;
            }

            id = R.id.titleDivider;
            View titleDivider = rootView.findViewById(id);
            if (titleDivider == null) {
                break missingId;
            }

            // The resource id is title_template while the field is titleTemplate. A rename on
            // either side must be matched here.
            id = R.id.title_template;
            RelativeLayout titleTemplate = rootView.findViewById(id);
            if (titleTemplate == null) {
                break missingId;
            }

            id = R.id.topPanel;
            LinearLayout topPanel = rootView.findViewById(id);
            if (topPanel == null) {
                break missingId;
            }

            return new DialogLayoutBinding((RelativeLayout) rootView, alertTitle, bottomDivider, button1, button2,
                    contentPanel, customPanel, icon, main, message, parentPanel, titleDivider, titleTemplate, topPanel);
        }
        // getResourceName returns the full package:type/entry name, so a missing topPanel is
        // reported with a name ending in id/topPanel. If several views are missing, only the first
        // in lookup order is named; for example, a missing message is reported before a missing
        // topPanel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
