/*
 * Top-level header item for an expandable adapter list. AbstractExpandableItem holds its children
 * of type T, and this class adds a title and a selected position. Every instance reports level 0
 * and item type 1, whatever its content.
 */
package com.dranelin.hshq.data.bean.level;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LevelParent<T> extends AbstractExpandableItem<T> implements MultiItemEntity {

    private String title;
    /**
     * The default is -1 whenever no position is passed, which lies outside any valid list index.
     */
    private int selectedPos = -1;


    public LevelParent(String title) {
        this.title = title;
    }

    public LevelParent(String title, int selectedPos) {
        this.title = title;
        this.selectedPos = selectedPos;
    }

    public LevelParent(String title, int selectedPos, List<T> subItems) {
        // Sub-items go to the AbstractExpandableItem base; the other two constructors leave them
        // unset.
        setSubItems(subItems);
        this.title = title;
        this.selectedPos = selectedPos;
    }


    @Override
    public int getLevel() {
        // Level 0 marks this as the outermost tier of the expandable hierarchy.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    public int getItemType() {
        // The type is fixed at 1 for every instance, regardless of title or T.
        return 1;
    }
}
