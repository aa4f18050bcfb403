package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * 福利字典项
 */
@Entity
public class Welfare extends BaseTable {
    private String icon;
    private String icon_2;
    private String icon_3;
    @Ignore
    public boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_2() {
        return icon_2;
    }

    public void setIcon_2(String icon_2) {
        this.icon_2 = icon_2;
    }

    public String getIcon_3() {
        return icon_3;
    }

    public void setIcon_3(String icon_3) {
        this.icon_3 = icon_3;
    }
}
