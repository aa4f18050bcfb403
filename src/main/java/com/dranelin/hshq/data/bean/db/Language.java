package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：语言
 */

@Entity
public class Language extends BaseTable {

}
