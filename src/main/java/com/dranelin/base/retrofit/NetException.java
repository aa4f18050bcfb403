package com.dranelin.base.retrofit;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a ResponseException. Server errors keep the server's code (always
 * positive); failures on this side get a code of zero or below.
 */
public class NetException {
    public static final int UNKNOWN = -1;
    public static final int PARSE_ERROR = -2;
    public static final int NETWORK_ERROR = -3;
    public static final int HTTP_ERROR = -4;

    /**
     * A reply whose code is not 0: the server's message and code are kept as they are.
     */
    public static ResponseException handleException(String msg, Integer code) {
        return new ResponseException(null, code == null ? UNKNOWN : code, msg);
    }

    /**
     * A request that failed before a reply could be read. A ResponseException passes through
     * unchanged; any other exception keeps its own message.
     */
    public static ResponseException handleException(Throwable e) {
        if (e instanceof ResponseException) {
            return (ResponseException) e;
        }
        if (e instanceof HttpException) {
            return new ResponseException(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof com.alibaba.fastjson.JSONException) {
            return new ResponseException(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseException(e, NETWORK_ERROR, "网络连接超时，请稍后重试");
        }
        if (e instanceof IOException) {
            return new ResponseException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ResponseException(e, UNKNOWN, e.getMessage());
    }

    public static class ResponseException extends Exception {
        public int code;
        public String msg;

        public ResponseException(Throwable cause, int code, String msg) {
            super(msg, cause);
            this.code = code;
            this.msg = msg;
        }
    }
}
