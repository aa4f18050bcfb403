package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：注册身份类型
 */

@Entity(ignoredColumns = {"uid", "content"})
public class RegUsertype extends BaseTable {

}
