package com.dranelin.hshq.data.bean.db;

/**
 * Description：学历
 */

public class Education extends BaseTable {

}
