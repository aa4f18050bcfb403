package com.dranelin.hshq.data.bean.db;

/**
 * Adds nothing to Education; a separate type over the same fields.
 */
public class JobEducation extends Education {
}
