/*
 * Wraps one of several custom payloads, picked by the int type code. onProcessMessage reads type,
 * and for exchange messages also the nested payload's own type, then stores one bracketed label in
 * the inherited extra. onGetDisplayString hands back that extra, so type and the matching payload
 * must be set before onProcessMessage runs.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomMessageBean extends TUIMessageBean {
    public static final int  TYPE_RTCT             = 1;
    public static final int  TYPE_RESUME_SEND      = 2;
    public static final int  TYPE_RESUME_REQUEST   = 3;
    public static final int  TYPE_EXCHANGE_REQUEST = 4;
    public static final int  TYPE_EXCHANGE_INFO    = 5;
    public static final int  TYPE_RESUMES_SEND     = 6;

    public RTCT              rtcData;
    public ResumeMessageBean resume;
    public SubmitResumeMessageBean submitResumeMessageBean;
    public ExchangeReqMessageBean exchangeReq;
    public ExchangeInfoMessageBean exchangeInfo;
    public int               type;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Type codes outside 1 to 6 match no branch, so extra keeps whatever value it already had.
        if (type == TYPE_RTCT) {
            setExtra("[视频面试]");
        } else if (type == TYPE_RESUME_SEND) {
            setExtra("[简历]");
        } else if (type == TYPE_RESUME_REQUEST) {
            setExtra("[求简历]");
        } else if (type == TYPE_EXCHANGE_REQUEST) {
            // A null exchangeReq skips the whole block, so extra stays unchanged rather than
            // getting the fallback label.
            if (exchangeReq != null) {
                // ExchangeReqMessageBean.TYPE_RESUME (3) has no branch here, so a request of type
                // 3 gets the fallback label, not a resume label.
                if (exchangeReq.getType() == ExchangeReqMessageBean.TYPE_WECHAT) {
                    setExtra("[交换微信号]");
                } else if (exchangeReq.getType() == ExchangeReqMessageBean.TYPE_PHONE) {
                    setExtra("[交换手机号]");
                } else {
                    setExtra("[未识别]");
                }
            }
        } else if (type == TYPE_EXCHANGE_INFO) {
            if (exchangeInfo.getType() == 1) {
                setExtra("[微信号]");
            } else if (exchangeInfo.getType() == 2) {
                setExtra("[手机号]");
            } else {
                setExtra("[未识别]");
            }
        } else if (type == TYPE_RESUMES_SEND) {
            setExtra("[发送简历]");
        }
    }

    public static class RTCT {
        public long    time;
        public Integer roomId;
    }
}
