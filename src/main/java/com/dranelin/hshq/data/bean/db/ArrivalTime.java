package com.dranelin.hshq.data.bean.db;

/**
 * Description：到岗时间
 */

public class ArrivalTime extends BaseTable {

}
