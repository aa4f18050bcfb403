package com.dranelin.hshq.widget.gplibrary.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranelin.hshq.widget.OvalShapeDrawable;
import com.dranelin.hshq.widget.gplibrary.adapter.GridViewAdapter;

/**
 * Shows a GridViewAdapter's cells as swipeable pages of COLUMNS x ROWS, with one dot per page
 * below; the dot of the shown page has the selected colour.
 */
public class GridDotPager extends LinearLayout {
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private int mSelectedColor = 0xFF666666;
    private int mUnSelectedColor = 0xFFCCCCCC;

    public GridDotPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // As tall as the tallest page, so the pager can sit in a wrap_content layout; the pager
                // adds its pages while it measures itself, so that comes first.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDots = new LinearLayout(context);
        mDots.setGravity(Gravity.CENTER);
        addView(mDots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    public GridDotPager setSelectedColor(int color) {
        mSelectedColor = color;
        updateDots(mPager.getCurrentItem());
        return this;
    }

    public GridDotPager setUnSelectedColor(int color) {
        mUnSelectedColor = color;
        updateDots(mPager.getCurrentItem());
        return this;
    }

    public void setAdapter(GridViewAdapter<?> adapter) {
        int pageSize = COLUMNS * ROWS;
        int pages = (adapter.getCount() + pageSize - 1) / pageSize;
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                GridView grid = new GridView(getContext());
                grid.setNumColumns(COLUMNS);
                grid.setAdapter(new PageAdapter(adapter, page * pageSize, Math.min(pageSize, adapter.getCount() - page * pageSize)));
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mDots.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; pages > 1 && i < pages; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            mDots.addView(new View(getContext()), params);
        }
        updateDots(0);
    }

    private void updateDots(int selected) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            mDots.getChildAt(i).setBackground(
                    new OvalShapeDrawable(i == selected ? mSelectedColor : mUnSelectedColor));
        }
    }

    /**
     * One page's window onto the whole adapter: position p of the page is position offset + p.
     */
    private static class PageAdapter extends BaseAdapter {
        private final BaseAdapter mAdapter;
        private final int mOffset;
        private final int mCount;

        PageAdapter(BaseAdapter adapter, int offset, int count) {
            mAdapter = adapter;
            mOffset = offset;
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(mOffset + position);
        }

        @Override
        public long getItemId(int position) {
            return mOffset + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return mAdapter.getView(mOffset + position, convertView, parent);
        }
    }
}
