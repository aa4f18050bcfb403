package com.dranelin.hshq.ui.message;

/**
 * A message list page whose host can mark all of its messages read.
 */
public interface IMessageView {
    void markAllMessageRead();
}
