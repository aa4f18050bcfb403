package com.dranelin.hshq.data.bean.db;

/**
 * Description：求职状态
 */

public class JobState extends BaseTable {

}
