/*
 * Lets a message type report whether it has been read.
 */
package com.dranelin.hshq.data;

public interface Message {
    boolean isRead();
}
