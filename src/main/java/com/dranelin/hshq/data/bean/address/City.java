/*
 * Wraps an Area as a selectable city node that holds its districts. The constructor copies the
 * area's id, parent id and name, and the selection flag starts false.
 */
package com.dranelin.hshq.data.bean.address;

import com.dranelin.hshq.data.Selectable;
import com.dranelin.hshq.data.bean.db.Area;

import java.util.List;

public class City extends Area implements Selectable {

    private boolean isSelected;

    private List<District> child;

    /**
     * The district list reference is stored as given, so later changes to that list show through
     * getDistricts.
     */
    public City(Area area, List<District> districts) {
        super(area.getId(), area.getParentId(), area.getName());
        this.child = districts;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<District> getDistricts() {
        return child;
    }

    public void setDistricts(List<District> districts) {
        this.child = districts;
    }
}
