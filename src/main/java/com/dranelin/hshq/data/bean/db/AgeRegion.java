package com.dranelin.hshq.data.bean.db;

/**
 * Description：年龄要求
 */

public class AgeRegion extends BaseTable {

}
