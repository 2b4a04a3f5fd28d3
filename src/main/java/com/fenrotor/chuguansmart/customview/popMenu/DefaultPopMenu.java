/*
 * Supplies the concrete pieces PopMenu asks for: it inflates the menu_default layout, finds its
 * RecyclerView and builds a DefaultAdapter that uses the item_menu_default row layout.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;

public class DefaultPopMenu<Model extends PopMenuModel> extends PopMenu<Model> {

    public DefaultPopMenu(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(Context context) {
        // Inflated with no parent, so the layout parameters on the root of the XML are not applied
        // here.
        return LayoutInflater.from(context).inflate(R.layout.menu_default, null);
    }

    @Override
    protected RecyclerView findById(View contentView) {
        return contentView.findViewById(R.id.mDefault_rV_content);
    }

    @Override
    protected BaseAdapter onCreateAdapter(Context context, ArrayList list) {
        return new DefaultAdapter(context, list, R.layout.item_menu_default);
    }
}
