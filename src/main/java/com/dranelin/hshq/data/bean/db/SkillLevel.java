package com.dranelin.hshq.data.bean.db;

/**
 * Description：技术等级
 */

public class SkillLevel extends BaseTable {

}
