/*
 * Section row for sectioned lists that offers only the header constructor, passing the flag and
 * title straight to the base class.
 */
package com.dranelin.hshq.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PlayBill extends SectionEntity {

    public PlayBill(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
