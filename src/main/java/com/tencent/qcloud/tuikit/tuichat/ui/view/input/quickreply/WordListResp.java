package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import java.io.Serializable;
import java.util.List;

/**
 * 常用语列表接口返回
 */
public class WordListResp {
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
        private List<Word> list;

        public List<Word> getList() {
            return list;
        }
    }

    /**
     * 常用语；type 为 1 时表示已置顶
     */
    public static class Word implements Serializable {
        private Integer id;
        private int type;
        private String words;

        public Integer getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
