/*
 * Base for spinner adapters over HardwareRoom items whose subclasses fill each row only through
 * setData. getView gets a ViewHolder from bind, which inflates the given layout for a new row or
 * takes the holder stored under the R.id.select_spinner tag of a recycled one. setData then calls
 * the holder's setText and setImage, which find child views by id and cache them per row.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterSpinnerT<T extends HardwareRoom> extends BaseAdapter {
    private ArrayList<T> mArrayList;
    private HashMap<Integer, View> mViewHashMap;
    private int mI_layoutId;

    /**
     * Both the list and the layout id are kept for the adapter's life; each row uses the same
     * layout.
     */
    @SuppressLint("UseSparseArrays")
    public AdapterSpinnerT(ArrayList<T> mArrayList, int layoutId) {
        this.mArrayList = mArrayList;
        mI_layoutId=layoutId;
        mViewHashMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public T getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind also updates the holder's position, so a recycled holder reports the row it now
        // shows.
        ViewHolder viewHolder = ViewHolder.bind(convertView, parent, mI_layoutId, position);
        setData(viewHolder, getItem(position));
        return viewHolder.getItemView();
    }

    public static class ViewHolder {
        /**
         * Maps view id to child view, so each findViewById runs once per row.
         */
        private SparseArray<View> mViews;
        private View item;
        private Context context;
        private int position;

        /**
         * Inflating with the parent but attachToRoot false gives the row the parent's layout
         * params without adding it; the holder stores itself on the row so bind can find it later.
         */
        private ViewHolder(final ViewGroup parent, int layoutId, final int position) {
            this.mViews = new SparseArray<View>();
            this.context = parent.getContext();
            this.position = position;
            this.item = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.item.setTag(R.id.select_spinner, this);
        }

        /**
         * A non-null convertView must have been made by this class, or the tag is absent and vh is
         * null.
         */
        public static <T> ViewHolder bind(View convertView, final ViewGroup parent, int layoutId, int position) {
            ViewHolder vh = null;
            if (convertView == null) {
                vh = new ViewHolder(parent, layoutId, position);
            } else {
                vh = (ViewHolder) convertView.getTag(R.id.select_spinner);
            }
            vh.position = position;
            return vh;
        }

        View getItemView() {
            return item;
        }

        <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = item.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * Views that are not TextViews are skipped silently; returning this lets calls be chained
         * in setData.
         */
        public ViewHolder setText(int viewId, CharSequence text) {
            View view = getView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        /**
         * Any exception from setting the resource is printed and the chain goes on, leaving the
         * old image.
         */
        public ViewHolder setImage(int viewId,int resId){

            View view = getView(viewId);
            if (view instanceof ImageView){
                try {
                    ((ImageView) view).setImageResource(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

    }

    /**
     * Called on every getView, for new and recycled rows alike, so it must set every value the row
     * shows.
     */
    public abstract void setData(ViewHolder viewHolder, T data);
}
