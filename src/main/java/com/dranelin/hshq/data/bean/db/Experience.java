package com.dranelin.hshq.data.bean.db;

/**
 * Description：经验
 */

public class Experience extends BaseTable {

}
