package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：婚姻
 */

@Entity
public class Marriage extends BaseTable {

}
