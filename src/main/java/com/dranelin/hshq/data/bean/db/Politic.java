package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：政治面貌
 */

@Entity
public class Politic extends BaseTable {

}
