package com.dranelin.hshq.data.bean.db;

/**
 * Adds nothing to Experience; a separate type over the same fields.
 */
public class JobExperience extends Experience {

}
