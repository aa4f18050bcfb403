/*
 * Declares an empty class with no fields or methods.
 */
package com.dranelin.hshq.data.bean;

public class JobExpectation {
}
