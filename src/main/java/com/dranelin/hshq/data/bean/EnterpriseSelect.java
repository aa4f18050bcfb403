/*
 * Typed section row: the (isHeader, header) constructor builds a header row, and the Enterprise
 * constructor builds a content row that carries that enterprise.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class EnterpriseSelect extends SectionEntity<Enterprise> {
    public EnterpriseSelect(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public EnterpriseSelect(Enterprise enterprise) {
        super(enterprise);
    }


}
