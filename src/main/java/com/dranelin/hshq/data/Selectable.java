/*
 * Lets an item report and change whether it is currently selected.
 */
package com.dranelin.hshq.data;

public interface Selectable {

    boolean isSelected();
    void setSelected(boolean isSelected);

}
