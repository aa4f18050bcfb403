package com.dranelin.hshq.data.bean.db;

/**
 * Description：招聘人数
 */

public class RecruitsCount extends BaseTable {

}
