package com.dranelin.hshq.data.bean.db;

/**
 * Description：兼职类型
 */

public class PartType extends BaseTable {

}
