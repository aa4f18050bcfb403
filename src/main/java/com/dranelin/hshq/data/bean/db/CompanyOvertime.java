package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * 企业加班情况（表结构见 MIGRATION_3_4）
 */
@Entity(ignoredColumns = {"uid", "content"})
public class CompanyOvertime extends BaseTable {
}
