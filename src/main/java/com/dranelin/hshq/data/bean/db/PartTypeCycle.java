package com.dranelin.hshq.data.bean.db;

/**
 * Description：兼职周期
 */

public class PartTypeCycle extends BaseTable {

}
