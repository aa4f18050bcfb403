package com.dranelin.hshq.data.bean.db;

/**
 * Adds nothing to Marriage; a separate type over the same fields.
 */
public class JobMarriage extends Marriage {

}
