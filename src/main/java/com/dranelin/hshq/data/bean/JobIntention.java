/*
 * Holds one public, mutable name string with no accessors.
 */
package com.dranelin.hshq.data.bean;

public class JobIntention {
  public String name;
}
