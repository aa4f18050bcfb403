package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：学历
 */

@Entity
public class Education extends BaseTable {

}
