package com.dranelin.hshq.data.bean.level;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 筛选项：single 为单选项（选中时清除同组其它项），否则可多选
 */
public class LevelChild<T> implements MultiItemEntity {
    private T t;
    private boolean single;
    private boolean selected;

    public LevelChild(T t, boolean single) {
        this.t = t;
        this.single = single;
    }

    @Override
    public int getItemType() {
        // The filter adapters' TYPE_CONTENT.
        return 2;
    }

    public T getT() {
        return t;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
