package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：兼职类型
 */

@Entity
public class PartType extends BaseTable {

}
