/*
 * Wraps an Area as a selectable province node that holds its cities. The constructor copies the
 * area's id, parent id and name, and the selection flag starts false.
 */
package com.dranelin.hshq.data.bean.address;

import com.dranelin.hshq.data.Selectable;
import com.dranelin.hshq.data.bean.db.Area;

import java.util.List;

public class Province extends Area implements Selectable {

    private boolean isSelected;

    private List<City> child;

    /**
     * The city list reference is stored as given and is not copied.
     */
    public Province(Area area, List<City> cities) {
        super(area.getId(), area.getParentId(), area.getName());
        this.child = cities;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<City> getCities() {
        return child;
    }

    public void setCities(List<City> cities) {
        this.child = cities;
    }
}
