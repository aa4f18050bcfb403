package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：备注
 */

@Entity
public class Remarks extends BaseTable {
}
