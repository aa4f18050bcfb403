/*
 * SectionEntity subclass with no fields, exposing only the (isHeader, header) constructor.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DeliveryJob extends SectionEntity {
    public DeliveryJob(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
