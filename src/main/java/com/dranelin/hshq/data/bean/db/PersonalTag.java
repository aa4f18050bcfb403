package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：个人标签
 */

@Entity
public class PersonalTag extends BaseTable {

}
