package com.dranelin.hshq.data.bean.db;

/**
 * Description：备注
 */

public class Remarks extends BaseTable {
}
