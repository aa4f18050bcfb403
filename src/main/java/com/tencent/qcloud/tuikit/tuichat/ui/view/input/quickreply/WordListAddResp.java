package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

/**
 * 常用语新增、修改、删除、置顶接口返回；data.success 为 1 表示成功
 */
public class WordListAddResp {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer success;

        public Integer getSuccess() {
            return success;
        }
    }
}
