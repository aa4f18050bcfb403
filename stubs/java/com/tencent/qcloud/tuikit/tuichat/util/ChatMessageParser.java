// Stand-in for TUIKit chat (not served): turns an IM message into the chat's message bean. A custom
// message carries the Gson form of one of the app's beans; the first JSON key below that it holds
// names the bean it is read back into.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeInfoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeReqMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SendResumesMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageParser {
    private static final Gson GSON = new Gson();
    private static final Map<String, Class<? extends TUIMessageBean>> KEYS = new LinkedHashMap<>();

    static {
        KEYS.put("rtcData", CustomMessageBean.class);
        KEYS.put("post", SubmitResumeMessageBean.class);
        KEYS.put("mSubmitResumeId", SubmitResumeMessageBean.class);
        KEYS.put("detailResumeMessageId", DetailResumeMessageBean.class);
        KEYS.put("edu_name", DetailResumeMessageBean.class);
        KEYS.put("toUserId", SendResumesMessageBean.class);
        KEYS.put("userName", SendResumesMessageBean.class);
        KEYS.put("interviewDetailId", InterviewMessageBean.class);
        KEYS.put("mInterviewId", InterviewMessageBean.class);
        KEYS.put("com_name", InterviewMessageBean.class);
        KEYS.put("customType", InterviewMessageBean.class);
        KEYS.put("senderInfo", ExchangeInfoMessageBean.class);
        KEYS.put("receiverInfo", ExchangeInfoMessageBean.class);
        KEYS.put("exchangeInfo", ExchangeReqMessageBean.class);
        KEYS.put("state", ExchangeReqMessageBean.class);
        KEYS.put("expectJobs", ResumeMessageBean.class);
        KEYS.put("text", TipsMessageBean.class);
    }

    /**
     * Only text and image elements get their own beans here, and every other element type goes to
     * the custom branch, whereas TUIKit's parser also builds beans for types such as sound, video,
     * file and group tips.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        TUIMessageBean bean;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            bean = new ImageMessageBean();
        } else {
            bean = parseCustom(v2TIMMessage.getCustomElem().getData());
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> beans = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            beans.add(parseMessage(message));
        }
        return beans;
    }

    /** A payload that is no JSON object, or holds none of the keys, shows as a tip "[未识别]". */
    private static TUIMessageBean parseCustom(byte[] data) {
        try {
            JsonObject json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            // The bean comes from the first KEYS entry, in insertion order, whose key the payload
            // holds; a payload with both "post" and "userName" becomes SubmitResumeMessageBean.
            // TUIKit instead picks the bean from the payload's businessID field.
            for (Map.Entry<String, Class<? extends TUIMessageBean>> entry : KEYS.entrySet()) {
                if (json.has(entry.getKey())) {
                    return GSON.fromJson(json, entry.getValue());
                }
            }
        } catch (RuntimeException e) {
            TUIChatLog.e("ChatMessageParser", "custom message: " + e);
        }
        TipsMessageBean unknown = new TipsMessageBean();
        unknown.setText("[未识别]");
        return unknown;
    }
}
