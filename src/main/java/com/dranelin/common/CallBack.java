/*
 * Generic asynchronous result contract: success delivers the data and fail delivers a message.
 */
package com.dranelin.common;

public interface CallBack<T> {
    void success(T data);
    void fail(String msg);
}
