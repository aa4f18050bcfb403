package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：年龄要求
 */

@Entity
public class AgeRegion extends BaseTable {

}
