package com.dranelin.base.retrofit;

/**
 * The envelope of every backend reply: {"code": 0, "msg": "...", "data": ...}. A code of 0 means
 * success; any other code carries the reason in msg.
 */
public class BaseResponse<T> {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
