/*
 * Empty type with no fields; an instance carries nothing but its class.
 */
package com.dranelin.hshq.data.bean;

public class ExpectChangedEvent {
}
