/*
 * Separate Room entity, so its own table, with Education's fields unchanged.
 */
package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

@Entity
public class JobEducation extends Education {
}
