// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x BaseMultiItemQuickAdapter: one layout per item type, expandable parents.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type never registered with addItemType gives layout id 0 here, whereas the library's
        // adapter returns its not-found constant.
        return layouts.get(viewType);
    }

    /**
     * Inserts the children of every collapsed parent right after it.
     */
    @SuppressWarnings("unchecked")
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            T item = mData.get(i);
            if (item instanceof AbstractExpandableItem && !((AbstractExpandableItem<?>) item).isExpanded()) {
                AbstractExpandableItem<?> parent = (AbstractExpandableItem<?>) item;
                parent.setExpanded(true);
                if (parent.getSubItems() != null) {
                    mData.addAll(i + 1, (List<T>) parent.getSubItems());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the expanded parent whose children hold the row at position, or -1.
     */
    public int getParentPositionInAll(int position) {
        T child = getItem(position);
        if (child == null) {
            return -1;
        }
        for (int i = position - 1; i >= 0; i--) {
            T item = mData.get(i);
            if (item instanceof AbstractExpandableItem) {
                List<?> subItems = ((AbstractExpandableItem<?>) item).getSubItems();
                if (subItems != null && subItems.contains(child)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
