/*
 * Holds a single public name string, read and written directly.
 */
package com.dranelin.hshq.data.bean;

public class JobPost {
  public String name;
}
