package com.dranelin.hshq.data.bean.db;

/**
 * Description：婚姻
 */

public class Marriage extends BaseTable {

}
