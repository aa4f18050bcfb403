// Stand-in for the Tencent IM SDK (not served; the IM cloud can't be had): a small IM service that
// runs in this process. It keeps every one-to-one conversation in a static store keyed by user id,
// so what one user sends is there for the other user when that user logs in. Login takes the user
// signature the backend issues for the id (api2/imchat/usersig), as the IM service checks it with
// the key it shares with the backend.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import com.dranelin.hshq.data.remote.ServerHost;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_EXPIRED = 6206;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    /** owner user id -> peer user id -> the owner's side of the conversation */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private volatile String loginUser;

    static class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        String draft;
        String showName;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Logs the user in, replacing any user logged in before. An empty user id is refused, and a
     * user sig other than the one the backend issues for the id now is refused as expired.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (TextUtils.isEmpty(userSig) || !userSig.equals(issuedSig(userID))) {
            callback.onError(ERR_USER_SIG_EXPIRED, "userSig is empty or expired");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
        CONVERSATION_MANAGER.notifyChanged();
    }

    /** The user sig the backend issues for this id now, or null when it cannot be asked. */
    private static String issuedSig(String userID) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ServerHost.url("https://app.recruit.example/api2/imchat/usersig")).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(new JSONObject().put("uid", userID).toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("usersig");
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
        CONVERSATION_MANAGER.notifyChanged();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String self = loginUser;
        if (self == null) {
            if (callback != null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        synchronized (this) {
            profiles.put(self, info);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        CONVERSATION_MANAGER.notifyChanged();
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        return profiles.get(userID);
    }

    synchronized Conversation conversation(String owner, String peer) {
        Map<String, Conversation> own = conversations.get(owner);
        if (own == null) {
            own = new HashMap<>();
            conversations.put(owner, own);
        }
        Conversation conversation = own.get(peer);
        if (conversation == null) {
            conversation = new Conversation();
            own.put(peer, conversation);
        }
        return conversation;
    }

    synchronized Map<String, Conversation> conversationsOf(String owner) {
        Map<String, Conversation> own = conversations.get(owner);
        return own == null ? new HashMap<>() : new HashMap<>(own);
    }

    /** Files a sent message on both sides; the receiver's side counts it as unread. */
    synchronized void store(V2TIMMessage message) {
        conversation(message.sender, message.receiver).messages.add(message);
        if (!message.sender.equals(message.receiver)) {
            Conversation other = conversation(message.receiver, message.sender);
            other.messages.add(message);
            other.unread++;
        }
    }
}
