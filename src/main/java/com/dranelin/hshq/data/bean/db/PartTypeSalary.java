package com.dranelin.hshq.data.bean.db;

/**
 * Description：兼职类型薪资
 */

public class PartTypeSalary extends BaseTable {

}
