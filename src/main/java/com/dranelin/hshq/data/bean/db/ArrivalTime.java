package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：到岗时间
 */

@Entity
public class ArrivalTime extends BaseTable {

}
