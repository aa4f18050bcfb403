/*
 * Section row for a sectioned list of Position items: one constructor builds a header with a
 * title, the other builds a content row wrapping a Position.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dranelin.hshq.data.bean.db.Position;

/**
 * Recycle分段
 */
public class PostSection extends SectionEntity<Position> {

    public PostSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PostSection(Position bean) {
        super(bean);
    }
}
