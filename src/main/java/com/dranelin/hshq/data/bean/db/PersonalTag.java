package com.dranelin.hshq.data.bean.db;

/**
 * Description：个人标签
 */

public class PersonalTag extends BaseTable {

}
