package com.dranelin.hshq.data.bean.address;

import com.dranelin.hshq.data.Selectable;
import com.dranelin.hshq.data.bean.db.Area;

/**
 * 区县
 */
public class District extends Area implements Selectable {
    private boolean isSelected;

    public District(Area area) {
        super(area.getId(), area.getParentId(), area.getName());
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
