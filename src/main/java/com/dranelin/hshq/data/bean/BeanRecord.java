/*
 * Holds one ledger entry: a time, an amount, a balance string, a remark and a type code with its
 * display name.
 */
package com.dranelin.hshq.data.bean;

/**
 * 豆明细
 */
public class BeanRecord {
    /**
     * Boxed, so it may be null; unboxing a null value throws NullPointerException.
     */
    private Long addTime;  // 秒
    private int bean;
    private String bean_aft;
    private String remark;
    private int type;
    private String type_name;

    public Long getAddTime() {
        return addTime;
    }

    public int getBean() {
        return bean;
    }

    public String getBean_aft() {
        return bean_aft;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }
}
