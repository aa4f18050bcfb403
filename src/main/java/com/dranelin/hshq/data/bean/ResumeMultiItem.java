/*
 * Sectioned, multi-type list row for resume screens, where itemType picks one of eight resume
 * section kinds numbered 1 to 8, from basic info through the one named Soldier.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * Recycle 多类型分段
 */
public class ResumeMultiItem<T> extends SectionMultiEntity<T> {

    private int itemType;
    public static final int BASE_INFO = 1;
    public static final int EXPECTATION_INFO = 2;
    public static final int EDUCATION_INFO = 3;
    public static final int WORK_INFO = 4;
    public static final int PROJECT_INFO = 5;
    public static final int SKILL_INFO = 6;
    public static final int MY_STRENGTH = 7;
    public static final int Soldier = 8;

    public ResumeMultiItem(boolean isHeader, String header, int itemType) {
        super(isHeader, header);
        this.itemType = itemType;
    }

    /**
     * Content-row constructor; like the header constructor it stores the type, so getItemType
     * answers for headers and content alike.
     */
    public ResumeMultiItem(T section, int itemType) {
        super(section);
        this.itemType = itemType;
    }



    @Override
    public int getItemType() {
        return itemType;
    }
}
