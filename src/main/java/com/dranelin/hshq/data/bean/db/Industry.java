package com.dranelin.hshq.data.bean.db;

import java.io.Serializable;

/**
 * Adds Serializable only; every field and behavior comes from BaseTable.
 */
public class Industry extends BaseTable implements Serializable {

}
