package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * Pairs a page of BeanRecord entries with a boxed total count that stays null when absent.
 */
public class BeanRecordResp {
    private Integer total;
    private List<BeanRecord> list;

    public Integer getTotal() {
        return total;
    }

    public List<BeanRecord> getList() {
        return list;
    }
}
