package com.dranelin.hshq.data.bean.position;

import com.dranelin.hshq.data.bean.db.Position;
import java.util.List;

/**
 * 二级职位类型
 */
public class Lv2Position extends Position {
    private List<Position> child;

    public Lv2Position(Position position, List<Position> child) {
        super(position.getId(), position.getParentId(), position.getName());
        this.child = child;
    }

    public List<Position> getChild() {
        return child;
    }
}
