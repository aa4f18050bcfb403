/*
 * Stores a name, an info string, a reply state and a requested kind, with the last two kept as
 * ints that have named constants. onProcessMessage picks a label from type and stores it in the
 * inherited extra, and onGetDisplayString returns it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ExchangeReqMessageBean extends TUIMessageBean {
    public static final int STATE_DEFAULT = 0; // 待回复
    public static final int STATE_AGREED = 1; // 同意
    public static final int STATE_REFUSED = 2; // 拒绝
    private String name;
    private String exchangeInfo;
    /**
     * New instances start at STATE_DEFAULT (0); setState accepts any int, not only the three
     * constants.
     */
    private int state = STATE_DEFAULT;
    private int type;//求取方式:1=微信,2=手机号3=简历
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_PHONE = 2;
    public static final int TYPE_RESUME = 3;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExchangeInfo() {
        return exchangeInfo;
    }

    public void setExchangeInfo(String exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // An unset type is 0, which matches no constant and falls through to the fallback label,
        // as does any value above 3.
        if (type == TYPE_WECHAT) {
            setExtra("[交换微信号]");
        } else if (type == TYPE_PHONE) {
            setExtra("[交换手机号]");
        } else if (type == TYPE_RESUME) {
            setExtra("求简历");
        } else {
            setExtra("[未识别]");
        }
    }

    /**
     * Neither annotation has members or targets; Type has no Retention, so it defaults to CLASS
     * retention, while State is discarded by the compiler.
     */
    public @interface Type {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
