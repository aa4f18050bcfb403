/*
 * Sectioned, multi-type list row whose item type tells an adapter whether the row is an enterprise
 * or a job; header rows and content rows both carry a type.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * Recycle 多类型分段
 */
public class RecruitMultiItem<T> extends SectionMultiEntity<T> {

    public final static int TYPE_ENTERPRISE = 1;
    public final static int TYPE_JOB = 2;

    private int itemType;

    public RecruitMultiItem(T bean, int itemType) {
        super(bean);
this.itemType=itemType;
    }

    public RecruitMultiItem(boolean isHeader, String header, int itemType) {
        super(isHeader, header);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
