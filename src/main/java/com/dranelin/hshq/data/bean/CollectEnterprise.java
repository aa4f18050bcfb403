/*
 * Raw SectionEntity subclass that adds no state and offers only the (isHeader, header)
 * constructor.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CollectEnterprise extends SectionEntity {
    public CollectEnterprise(boolean isHeader, String header) {
        super(isHeader, header);
    }


}
