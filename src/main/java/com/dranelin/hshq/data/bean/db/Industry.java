/*
 * Room entity whose table has only BaseTable's inherited fields; also Serializable.
 */
package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

import java.io.Serializable;

@Entity
public class Industry extends BaseTable implements Serializable {

}
