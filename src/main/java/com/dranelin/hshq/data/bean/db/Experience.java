package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：经验
 */

@Entity
public class Experience extends BaseTable {

}
