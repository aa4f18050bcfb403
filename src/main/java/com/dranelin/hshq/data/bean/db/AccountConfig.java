package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 账号信息：code 为安装目录的哈希，content 为登录信息 JSON（表结构见 MIGRATION_1_2）
 */
@Entity
public class AccountConfig {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String code;
    private String content;

    public AccountConfig(Integer id, String code, String content) {
        this.id = id;
        this.code = code;
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
