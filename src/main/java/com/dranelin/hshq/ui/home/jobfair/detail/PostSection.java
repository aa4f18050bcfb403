/*
 * Sectioned-list entry: the two-argument constructor makes a titled header row, and the
 * one-argument constructor makes an item row holding an Enterprise.
 */
package com.dranelin.hshq.ui.home.jobfair.detail;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dranelin.hshq.data.bean.Enterprise;

public class PostSection extends SectionEntity<Enterprise> {

    public PostSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PostSection(Enterprise position) {
        super(position);
    }

}
