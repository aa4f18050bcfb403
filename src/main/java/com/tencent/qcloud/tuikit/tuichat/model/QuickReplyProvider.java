/*
 * Keeps each logged-in user's quick reply phrases in an ACache, under a key built from a constant
 * prefix, the login user and the user type, with a separate boolean flag recording that defaults
 * have been seeded. The first read for a user sets the flag, fills the list from a default string
 * array resource chosen by user type, stores it and returns it. Two parallel APIs exist, one for
 * plain strings and one for WordListResp.Word items, and both read and write the same key. With no
 * user logged in, puts do nothing and gets return an empty list.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import com.dranelin.base.cache.ACache;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply.WordListResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuickReplyProvider {

    /**
     * Prefix of the list key; for example, user "abc" with user type 1 gives the key
     * "quick_replyabc1".
     */
    private static final String QUICK_REPLY = "quick_reply";
    /**
     * Prefix of the seeded-flag key, built the same way as the list key so each user and user type
     * has its own flag.
     */
    private static final String QUICK_REPLY_INIT = "quick_reply_init";
    private ACache mACache;

    public QuickReplyProvider() {
        // Built from the application context, so the provider does not hold an activity.
        mACache = ACache.get(TUILogin.getAppContext());
    }

    /**
     * True only when the cached value is a Boolean true; a missing entry or any other type counts
     * as not seeded.
     */
    private boolean isInit(String loginUser) {
        Object object = mACache.getAsObject(QUICK_REPLY_INIT + loginUser + TUILogin.getUserType());
        if (object instanceof Boolean) {
            return (boolean) object;
        }
        return false;
    }

    private void putInit(String loginUser) {
        mACache.put(QUICK_REPLY_INIT + loginUser + TUILogin.getUserType(), true);
    }

    public void putQuickReplyList(List<String> sub) {
        if (TUILogin.isUserLogined()) {
            // The cast needs a Serializable list such as ArrayList; a list type that does not
            // implement Serializable fails here with ClassCastException.
            mACache.put(QUICK_REPLY + TUILogin.getLoginUser() + TUILogin.getUserType(), (Serializable) sub);
        }
    }

    /**
     * Writes to the same key as putQuickReplyList, so the last writer decides which element type
     * later reads find.
     */
    public void putQuickReplyLists(List<WordListResp.Word> sub) {
        if (TUILogin.isUserLogined()) {
            mACache.put(QUICK_REPLY + TUILogin.getLoginUser() + TUILogin.getUserType(), (Serializable) sub);
        }
    }

    public void putIsInit() {
        if (TUILogin.isUserLogined()) {
            // Only writes the flag when it is not already set.
            if (!isInit(TUILogin.getLoginUser())) {
                putInit(TUILogin.getLoginUser());
            }
        }
    }

    public List<WordListResp.Word> getQuickReplyLists() {
        List<WordListResp.Word> sub = new ArrayList<>();
        List<String> sub1 = new ArrayList<>();
        if (TUILogin.isUserLogined()) {
            // Seeded user: return the cached list, or reseed defaults if the entry is missing or
            // not a List.
            if (isInit(TUILogin.getLoginUser())) {
                Object object = mACache.getAsObject(QUICK_REPLY + TUILogin.getLoginUser() + TUILogin.getUserType());
                if (object instanceof List) {
                    sub = (List<WordListResp.Word>) object;
                } else {
                    putInit(TUILogin.getLoginUser());
                    // User type 1 picks default_quick_reply; every other value picks
                    // default_quick_reply_ent.
                    String[] strings = TUILogin.getAppContext().getResources().getStringArray(TUILogin.getUserType() == 1 ? R.array.default_quick_reply : R.array.default_quick_reply_ent);
                    for (String string : strings) {
                        WordListResp.Word word = new WordListResp.Word();
                        word.setWords(string);
                        sub.add(word);
                    }
                    putQuickReplyLists(sub);
                }
            } else {
                // First read for this user: mark seeded, build defaults and store them so later
                // reads take the cached path.
                putInit(TUILogin.getLoginUser());
                String[] strings = TUILogin.getAppContext().getResources().getStringArray(TUILogin.getUserType() == 1 ? R.array.default_quick_reply : R.array.default_quick_reply_ent);
                for (String string : strings) {
                    WordListResp.Word word = new WordListResp.Word();
                    word.setWords(string);
                    sub.add(word);
                }
                putQuickReplyLists(sub);
            }
        }
        return sub;
    }

    public List<String> getQuickReplyList() {
        List<String> sub = new ArrayList<>();
        if (TUILogin.isUserLogined()) {
            // Unlike getQuickReplyLists, a seeded user whose cached entry is missing or not a List
            // gets an empty list here, and no defaults are written.
            if (isInit(TUILogin.getLoginUser())) {
                Object object = mACache.getAsObject(QUICK_REPLY + TUILogin.getLoginUser() + TUILogin.getUserType());
                if (object instanceof List) {
                    sub = (List<String>) object;
                }
            } else {
                putInit(TUILogin.getLoginUser());
                String[] strings = TUILogin.getAppContext().getResources().getStringArray(TUILogin.getUserType() == 1 ? R.array.default_quick_reply : R.array.default_quick_reply_ent);
                for (String string : strings) {
                    sub.add(string);
                }
                putQuickReplyList(sub);
            }
        }
        return sub;
    }
}
