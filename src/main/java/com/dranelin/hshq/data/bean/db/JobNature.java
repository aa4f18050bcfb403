/*
 * Room entity with BaseTable's fields, except order, which ignoredColumns excludes.
 */
package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

@Entity(ignoredColumns = "order")
public class JobNature extends BaseTable {

}
