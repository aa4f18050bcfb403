/*
 * Position node that copies the id, parent id and name of an existing Position and adds a list of
 * PostSection entries as its lower level.
 */
package com.dranelin.hshq.data.bean.position;

import com.dranelin.hshq.data.bean.PostSection;
import com.dranelin.hshq.data.bean.db.Position;

import java.util.List;

public class ExpePost extends Position {
    private List<PostSection> lv2Posts;

    /**
     * The list reference is stored as given and is not copied.
     */
    public ExpePost(Position position, List<PostSection> lv2Posts) {
        super(position.getId(), position.getParentId(), position.getName());
        this.lv2Posts = lv2Posts;
    }

    public List<PostSection> getLv2Posts() {
        return lv2Posts;
    }

    public void setLv2Posts(List<PostSection> lv2Posts) {
        this.lv2Posts = lv2Posts;
    }
}
