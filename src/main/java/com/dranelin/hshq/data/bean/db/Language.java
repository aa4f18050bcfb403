package com.dranelin.hshq.data.bean.db;

/**
 * Description：语言
 */

public class Language extends BaseTable {

}
