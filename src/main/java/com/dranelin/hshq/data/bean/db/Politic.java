package com.dranelin.hshq.data.bean.db;

/**
 * Description：政治面貌
 */

public class Politic extends BaseTable {

}
