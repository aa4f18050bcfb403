/*
 * Separate Room entity, so its own table, with Experience's fields unchanged.
 */
package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

@Entity
public class JobExperience extends Experience {

}
