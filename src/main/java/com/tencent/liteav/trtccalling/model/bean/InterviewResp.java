/*
 * Gson-mapped reply to the interview-open request: a code and msg envelope plus a nested Interview
 * whose fields come from the video_open, video_usetime and video_info JSON keys.
 */
package com.tencent.liteav.trtccalling.model.bean;

import com.google.gson.annotations.SerializedName;

public class InterviewResp {

    private int code;
    private String msg;
    private Interview data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Interview getData() {
        return data;
    }

    public void setData(Interview data) {
        this.data = data;
    }

    /**
     * Field names differ from the JSON keys, so renaming them is allowed but changing the
     * SerializedName values breaks parsing.
     */
    public static class Interview {

        @SerializedName("video_open")
        private int state;
        @SerializedName("video_usetime")
        private int usableTime;
        @SerializedName("video_info")
        private String describe;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getUsableTime() {
            return usableTime;
        }

        public void setUsableTime(int usableTime) {
            this.usableTime = usableTime;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        /**
         * Any other value, including the default 0 left when video_open is absent, counts as
         * closed.
         */
        public boolean canInterview() {
            return state == 1;
        }
    }
}
