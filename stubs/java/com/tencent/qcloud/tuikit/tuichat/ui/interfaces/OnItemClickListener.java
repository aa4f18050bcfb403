// Stand-in for TUIKit chat (not served): what a tap in the message list asks the chat screen to do,
// with the app's card actions (agree/refuse an exchange, call, see an interview, deliver a resume).
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onRecallClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onEnterRoomClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onAgreeExchange(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onRefuseExchange(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onCallingPhone(View view, int position, String phone) {
    }

    default void onSeeInterview(View view, int position, Integer interviewDetailId) {
    }

    default void onDeliverview(View view, Integer id, TUIMessageBean messageInfo) {
    }
}
