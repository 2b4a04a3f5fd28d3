// Stand-in for GridViewPager (com.kerchin.widget, not served by any registry): written from the app's callers.
package com.kerchin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Items shown as image grids, pageSize items a page, the pages side by side in a ViewPager with
 * a row of dots under them marking the page shown; taps and long presses on an item reach the
 * listeners.
 */
public class GridViewPager extends LinearLayout {

    private static final int COLUMNS = 4;

    private int mPageSize = 12;
    private GridItemClickListener mClickListener;
    private GridItemLongClickListener mLongClickListener;
    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    private List<Model> mModels = new ArrayList<>();

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mDots = new LinearLayout(context);
        mDots.setGravity(Gravity.CENTER);
        int dotsHeight = dp(20);
        addView(mDots, new LayoutParams(LayoutParams.MATCH_PARENT, dotsHeight));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public GridViewPager setPageSize(int pageSize) {
        mPageSize = Math.max(1, pageSize);
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener listener) {
        mLongClickListener = listener;
        return this;
    }

    /** Shows these items, from the first page. */
    public void init(List<Model> models) {
        mModels = models == null ? new ArrayList<>() : models;
        mViewPager.setAdapter(new GridPagerAdapter());
        mDots.removeAllViews();
        int pages = pageCount();
        for (int i = 0; pages > 1 && i < pages; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
        showDot(0);
    }

    private int pageCount() {
        return (mModels.size() + mPageSize - 1) / mPageSize;
    }

    private void showDot(int page) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? Color.DKGRAY : Color.LTGRAY);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    private final class GridPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            GridView grid = new GridView(container.getContext());
            grid.setNumColumns(COLUMNS);
            grid.setGravity(Gravity.CENTER);
            grid.setVerticalSpacing(dp(10));
            int first = page * mPageSize;
            int count = Math.min(mPageSize, mModels.size() - first);
            grid.setAdapter(new PageAdapter(first, count));
            grid.setOnItemClickListener((parent, view, pos, id) -> {
                if (mClickListener != null) {
                    mClickListener.click(pos, first + pos, mModels.get(first + pos).getName());
                }
            });
            grid.setOnItemLongClickListener((parent, view, pos, id) -> {
                if (mLongClickListener == null) {
                    return false;
                }
                mLongClickListener.click(pos, first + pos, mModels.get(first + pos).getName());
                return true;
            });
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private final class PageAdapter extends BaseAdapter {
        private final int mFirst;
        private final int mCount;

        PageAdapter(int first, int count) {
            mFirst = first;
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Model getItem(int position) {
            return mModels.get(mFirst + position);
        }

        @Override
        public long getItemId(int position) {
            return mFirst + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A view the grid hands back keeps its params: the grid marks there how it holds the view
            // (one it measured first is still to be added to the window, not just put back).
            ImageView image = (ImageView) convertView;
            if (image == null) {
                image = new ImageView(parent.getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, dp(60)));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            Model model = getItem(position);
            if (model.iconRes != 0) {
                image.setImageResource(model.iconRes);
            } else if (model.imageUrl() != null) {
                Glide.with(image).load(model.imageUrl()).into(image);
            } else {
                image.setImageDrawable(null);
            }
            return image;
        }
    }
}
