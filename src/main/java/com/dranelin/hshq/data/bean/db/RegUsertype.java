package com.dranelin.hshq.data.bean.db;

/**
 * Description：注册身份类型
 */

public class RegUsertype extends BaseTable {

}
