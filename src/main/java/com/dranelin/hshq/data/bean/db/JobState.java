package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：求职状态
 */

@Entity(ignoredColumns = "order")
public class JobState extends BaseTable {

}
