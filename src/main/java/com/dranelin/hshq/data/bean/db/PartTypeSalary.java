package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：兼职类型薪资
 */

@Entity
public class PartTypeSalary extends BaseTable {

}
