/*
 * Builds a Position node from an existing one's id, parent id and name, and attaches the given
 * Lv2Position list as its child level.
 */
package com.dranelin.hshq.data.bean.position;

import com.dranelin.hshq.data.bean.db.Position;

import java.util.List;

/**
 * Description：一级职位类型
 */

public class Lv1Position extends Position {
    /**
     * The list reference is stored as given.
     */
    private List<Lv2Position> child;

    public Lv1Position(Position position, List<Lv2Position> lv2Positions) {
        super(position.getId(), position.getParentId(), position.getName());
        this.child = lv2Positions;
    }

    public List<Lv2Position> getChild() {
        return child;
    }

    public void setChild(List<Lv2Position> child) {
        this.child = child;
    }


}
