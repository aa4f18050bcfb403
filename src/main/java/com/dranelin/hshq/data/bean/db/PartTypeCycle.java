package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：兼职周期
 */

@Entity
public class PartTypeCycle extends BaseTable {

}
