package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;

/**
 * Description：技术等级
 */

@Entity
public class SkillLevel extends BaseTable {

}
