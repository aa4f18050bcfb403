package com.dranelin.hshq.widget.gplibrary.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter for the cells of GridDotPager: the whole list, each cell inflated from resId by the
 * subclass's getView.
 */
public abstract class GridViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mData;
    protected int resId;

    public GridViewAdapter(Context context, List<T> data, int resId) {
        this.mContext = context;
        this.mData = data;
        this.resId = resId;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
