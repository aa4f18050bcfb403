package com.dranelin.hshq.data.bean.db;

/**
 * Adds nothing to BaseTable; a separate type over its fields.
 */
public class PartTypeSex extends BaseTable {

}
