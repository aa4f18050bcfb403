/*
 * Configures a chat screen for two kinds of signed-in user and turns taps on its quick-option
 * panel into outgoing custom messages, a broadcast or screen launches. customizeChatLayout must
 * run first, because it stores the ChatView that the click handlers later read chat info from and
 * send through, and it picks which option row to inflate from TUILogin's user type. Handlers that
 * open a dialog or popup build it once, keep it in a field and show it again on later taps.
 * Confirmed actions serialize a message bean to JSON with the shared Gson and send it through
 * ChatMessageBuilder. Nested helpers supply a Glide image engine for the picture picker, a custom
 * input fragment, and the refuse-reason grid's adapter and spacing.
 */
package com.tencent.qcloud.tuikit.tuichat.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUICalling;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeReqMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TipsDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Ties its cached dialogs and popups to the Context given to the constructor. Each is created on
 * first tap and reused afterwards, so any TUILogin values a dialog reads while it is built are
 * captured at that first creation only.
 */
public class ChatLayoutSetting {

    private static final String TAG = ChatLayoutSetting.class.getSimpleName();

    /**
     * Built lazily by the matching click handler and then kept. Prefilled content such as the
     * stored phone or WeChat id is read only when the dialog is built, so a later change in
     * TUILogin does not reach an already built dialog.
     */
    private TipsDialog mPhoneDialog;
    private TipsDialog mWechatDialog;
    private TipsDialog mResumeDialog;
    private TipsDialog mResumesDialog;
    /**
     * Used to inflate layouts, read string resources, send the phone broadcast and launch screens
     * through TUICore.
     */
    private Context mContext;
    /**
     * Null until customizeChatLayout runs; the click handlers dereference it to read chat info and
     * to send messages.
     */
    private ChatView mChatView;
    /**
     * Serializer for every outgoing custom message bean built in the outer class.
     */
    private Gson mGson;
    private String groupId;
    protected OnItemClickListener onItemClickListener;
    // 选择面试方式底部弹窗
    private PopupWindow mChooseTypeWindow;
    // 拒绝底部弹窗列表
    private PopupWindow mRefuseWindow;

    /**
     * Only the context and Gson are set here; the chat view arrives later through
     * customizeChatLayout.
     */
    public ChatLayoutSetting(Context context) {
        mContext = context;
        mGson = new GsonBuilder().create();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 用于自定义聊天页面的视图样式
     *
     * @param chatView
     */
    public void customizeChatLayout(ChatView chatView) {
        // Stored before any listener is wired, because every option handler below reads chat info
        // and sends messages through this reference.
        mChatView = chatView;
        // 初始化消息列表 MessageRecyclerView 部分属性
        MessageRecyclerView messageView = chatView.getMessageLayout();
        // 设置头像半径
        messageView.setAvatarRadius(50);
        // 设置消息字体
        messageView.setChatContextFontSize(14);
        // 设置消息框中的字体颜色
        messageView.setRightChatContentFontColor(Color.WHITE);
        messageView.setLeftChatContentFontColor(0xFF333333);
        //初始化输入区域 InputView 部分属性
        InputView inputView = chatView.getInputLayout();
        // 禁用语音输入
        inputView.disableAudioInput(true);
        // 禁用表情输入
        inputView.disableEmojiInput(true);
        // 开启加号扩展按钮
        inputView.disableMoreInput(false);
        // 启用选择文件 action 按钮
        inputView.disableSendFileAction(false);
        // 获取快捷选择项面板
        ViewGroup optionLayout = chatView.getOptionLayout();
        // The panel starts hidden and each branch makes it visible with its own side's options.
        optionLayout.setVisibility(View.GONE);
        // User type 2 inflates the enterprise row with phone, video call and interview actions.
        // Any other value inflates the personal row with five actions: resume, WeChat, phone,
        // refuse and submit resume.
        if (TUILogin.getUserType() == 2) {
            // 企业用户 optionLayout
            optionLayout.setVisibility(View.VISIBLE);
            // Inflating with attachToRoot true adds the row to optionLayout and returns
            // optionLayout itself, so the findViewById calls below search the whole panel.
            View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_enterprises_option, optionLayout, true);
            optionView.findViewById(R.id.request_phone_tv).setOnClickListener(this::onCallPhoneClick);
            optionView.findViewById(R.id.request_resume_tv).setOnClickListener(this::onRequestResumeVideoCallClick);
            optionView.findViewById(R.id.request_interview_tv).setOnClickListener(this::onRequestInterviewOfficeClick);
        } else {
            // 个人用户 optionLayout
            optionLayout.setVisibility(View.VISIBLE);
            View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_personal_option, optionLayout, true);
            optionView.findViewById(R.id.send_resume_tv).setOnClickListener(this::onSendResumeClick);
            optionView.findViewById(R.id.send_wechat_tv).setOnClickListener(this::onExchangeWechatClick);
            optionView.findViewById(R.id.send_phone_tv).setOnClickListener(this::onExchangePhoneClick);
            optionView.findViewById(R.id.send_refuse_tv).setOnClickListener(this::onRefuseClick);
            optionView.findViewById(R.id.send_resumes_tv).setOnClickListener(this::onSendResumesClick);
        }
    }

    /**
     * 用于自定义聊天信息列表部分的视图样式
     * @param messageView
     */
    public void customizeMessageLayout(MessageRecyclerView messageView) {
    }

    /**
     * 企业-点击请求电话
     *
     * @param v
     */
    private void onCallPhoneClick(View v) {
        // Dials nothing itself: it sends a broadcast with action CallPhone carrying the current
        // user id, the chat's id and its name, and a receiver registered for that action does the
        // work. Chat info is read from the input layout here rather than from
        // mChatView.getChatInfo().
        ChatInfo chatInfo = mChatView.getInputLayout().getChatInfo();
        Intent intent = new Intent();
        intent.setAction("CallPhone");
        intent.putExtra("UserId", TUILogin.getUserId());
        intent.putExtra("ID", chatInfo.getId());
        intent.putExtra("Name", chatInfo.getChatName());
        // send PhoneNum request broadcast
        mContext.sendBroadcast(intent);
    }

    /**
     * 个人-点击交换电话
     *
     * @param v
     */
    private void onExchangePhoneClick(View v) {
        // The content field is visible only when TUILogin has no phone stored; otherwise the
        // stored phone is prefilled. onSure receives the text the dialog passes back.
        if (mPhoneDialog == null) {
            mPhoneDialog = new TipsDialog.Builder()
                    .setTitle(mContext.getString(R.string.tuichat_tips_confirm_swap_phone))
                    .setContentVisible(TUILogin.getPhone() == null)
                    .setHintContent(v.getContext().getString(R.string.tuichat_tips_confirm_swap_phone))
                    .setContent(TUILogin.getPhone())
                    .setOnClickListener(new TipsDialog.OnClickListener() {
                        @Override
                        public void onSure(String info) {
                            // Empty text sends nothing, and neither does a missing ChatInfo;
                            // neither case shows anything to the user.
                            if (TextUtils.isEmpty(info)) {
                                return;
                            }
                            ChatInfo chatInfo = mChatView.getChatInfo();
                            if (chatInfo == null) {
                                return;
                            }
                            // Phone-type exchange request: the name is the chat's display name and
                            // exchangeInfo is the confirmed number. Gson turns the bean into the
                            // JSON payload of a custom message.
                            ExchangeReqMessageBean item = new ExchangeReqMessageBean();
                            item.setName(chatInfo.getChatName());
                            item.setExchangeInfo(info);
                            item.setType(ExchangeReqMessageBean.TYPE_PHONE);
                            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(mGson.toJson(item), null, null);
                            mChatView.sendMessage(message, false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .create(mContext);
        }
        mPhoneDialog.show();
    }

    /**
     * 个人-点击交换微信
     *
     * @param v
     */
    private void onExchangeWechatClick(View v) {
        // Same flow as the phone dialog, but it prefills and checks TUILogin's WeChat id, uses the
        // WeChat hint text and sends TYPE_WECHAT.
        if (mWechatDialog == null) {
            mWechatDialog = new TipsDialog.Builder()
                    .setTitle(mContext.getString(R.string.tuichat_tips_confirm_swap_wechat))
                    .setContentVisible(TUILogin.getWechat() == null)
                    .setHintContent(mContext.getString(R.string.tuichat_hint_input_wechat))
                    .setContent(TUILogin.getWechat())
                    .setOnClickListener(new TipsDialog.OnClickListener() {
                        @Override
                        public void onSure(String info) {
                            // An empty WeChat id or a missing ChatInfo ends the confirm without
                            // sending.
                            if (TextUtils.isEmpty(info)) {
                                return;
                            }
                            ChatInfo chatInfo = mChatView.getChatInfo();
                            if (chatInfo == null) {
                                return;
                            }
                            ExchangeReqMessageBean item = new ExchangeReqMessageBean();
                            item.setName(chatInfo.getChatName());
                            item.setExchangeInfo(info);
                            item.setType(ExchangeReqMessageBean.TYPE_WECHAT);
                            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(mGson.toJson(item), null, null);
                            mChatView.sendMessage(message, false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .create(mContext);
        }
        mWechatDialog.show();
    }

    /**
     * 个人-点击发送简历
     */
    private void onSendResumeClick(View v) {
        // No input field is shown. On confirm it sends a ResumeMessageBean carrying the current
        // account name and expected jobs.
        if (mResumeDialog == null) {
            mResumeDialog = new TipsDialog.Builder()
                    .setTitle(mContext.getString(R.string.tuichat_tips_confirm_send_resume))
                    .setContentVisible(false)
                    .setOnClickListener(new TipsDialog.OnClickListener() {
                        @Override
                        public void onSure(String info) {
                            if (mChatView.getChatInfo() == null) {
                                return;
                            }
                            // Both account name and expected jobs must be non-empty, otherwise
                            // confirm silently does nothing.
                            if (TextUtils.isEmpty(TUILogin.getAccountName())
                                    || TextUtils.isEmpty(TUILogin.getExpectJobs())) {
                                return;
                            }
                            ResumeMessageBean item = new ResumeMessageBean();
                            item.setName(TUILogin.getAccountName());
                            item.setExpectJobs(TUILogin.getExpectJobs());
                            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(mGson.toJson(item), null, null);
                            mChatView.sendMessage(message, false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .create(mContext);
        }
        mResumeDialog.show();
    }

    /**
     * 个人-点击发送提交简历
     */
    private void onSendResumesClick(View v) {
        // Same title and guards as the resume dialog, but it sends a SubmitResumeMessageBean. Only
        // the name comes from the account; id, post, welfare, experience, education, company and
        // salary are fixed literals set below.
        if (mResumesDialog == null) {
            mResumesDialog = new TipsDialog.Builder()
                    .setTitle(mContext.getString(R.string.tuichat_tips_confirm_send_resume))
                    .setContentVisible(false)
                    .setOnClickListener(new TipsDialog.OnClickListener() {
                        @Override
                        public void onSure(String info) {
                            if (mChatView.getChatInfo() == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(TUILogin.getAccountName())
                                    || TextUtils.isEmpty(TUILogin.getExpectJobs())) {
                                return;
                            }
                            SubmitResumeMessageBean item = new SubmitResumeMessageBean();
                            item.setName(TUILogin.getAccountName());
                            item.setmSubmitResumeId(111);
                            item.setPost(1);
                            item.setWelfare(new String[]{"弹性工作", "节日福利"});
                            item.setExperience("12年");
                            item.setEducation("本科");
                            item.setComName("星河示例集团");
                            item.setSalary_text("5千-7千");
                            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(mGson.toJson(item), null, null);
                            mChatView.sendMessage(message, false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .create(mContext);
        }
        mResumesDialog.show();
    }

    /**
     * 点击发起视频面试
     *
     * @param v
     */
    private void onRequestResumeVideoCallClick(View v) {
        // Packs a video-call request into an ext bundle for the PrepareActivity route: caller
        // role, this user as sponsor, the chat's id as the single callee, floating window off, and
        // room_id parsed from TUILogin's room id.
        try {
            ChatInfo chatInfo = mChatView.getInputLayout().getChatInfo();
            Bundle args = new Bundle();
            Bundle ext = new Bundle();
            ext.putSerializable("type", ITUICalling.Type.VIDEO);
            ext.putSerializable("role", ITUICalling.Role.CALL);
            ext.putString("sponsorID", TUILogin.getUserId());
            ext.putStringArray("userIDs", new String[]{chatInfo.getId()});
            ext.putBoolean("enableFloatWindow", false);
            // A null or non-numeric room id throws NumberFormatException inside the try, so the
            // launch is skipped and only a stack trace is printed.
            ext.putInt("room_id", Integer.parseInt(TUILogin.getRoomId()));
            args.putBundle("ext", ext);
            TUICore.startActivity(mContext, "PrepareActivity", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击求简历
     *
     * @param v
     */
    private void onRequestResumeClick(View v) {
        // On confirm it sends a resume-type exchange request whose exchangeInfo is a fixed text;
        // no name is set on this bean.
        if (mResumeDialog == null) {
            mResumeDialog = new TipsDialog.Builder()
                    .setTitle(mContext.getString(R.string.tuichat_tips_confirm_request_resume))
                    .setContentVisible(false)
                    .setOnClickListener(new TipsDialog.OnClickListener() {
                        @Override
                        public void onSure(String info) {
                            ChatInfo chatInfo = mChatView.getChatInfo();
                            if (chatInfo == null) {
                                return;
                            }
                            ExchangeReqMessageBean item = new ExchangeReqMessageBean();
                            item.setExchangeInfo("求简历");
                            item.setType(ExchangeReqMessageBean.TYPE_RESUME);
                            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(mGson.toJson(item), null, null);
                            mChatView.sendMessage(message, false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .create(mContext);
        }
        mResumeDialog.show();
    }

    /**
     * The enterprise interview option goes straight to the invite screen with scene 0, without the
     * type chooser below.
     */
    private void onRequestInterviewOfficeClick(View v) {
        toInviteActivity(0);
    }


    /**
     * 点击约面试
     *
     * @param v
     */
    private void onRequestInterviewClick(View v) {
        // The soft keyboard is hidden before the chooser opens at the bottom of the screen; the
        // null check lets this step pass when no chat view is set.
        if (mChatView != null) {
            mChatView.getInputLayout().hideSoftInput();
        }
        if (mChooseTypeWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_type, null);
            mChooseTypeWindow = new PopupWindow(mContext);
            mChooseTypeWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mChooseTypeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mChooseTypeWindow.setContentView(view);
            // Outside touches plus focus let a tap elsewhere close the popup; the transparent
            // background leaves only the inflated layout visible.
            mChooseTypeWindow.setOutsideTouchable(true);
            mChooseTypeWindow.setFocusable(true);
            mChooseTypeWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView closeView = view.findViewById(R.id.close_iv);
            TextView officeView = view.findViewById(R.id.type_office_tv);
            TextView onlineView = view.findViewById(R.id.type_online_tv);
            closeView.setOnClickListener(view1 -> {
                mChooseTypeWindow.dismiss();
            });
            // Office maps to scene 0 and online to scene 1; each choice launches first and then
            // closes the chooser.
            officeView.setOnClickListener(view12 -> {
                toInviteActivity(0);
                mChooseTypeWindow.dismiss();
            });
            onlineView.setOnClickListener(view13 -> {
                toInviteActivity(1);
                mChooseTypeWindow.dismiss();
            });
        }
        // showAtLocation uses v only to find the window; BOTTOM gravity with zero offsets pins the
        // popup to the screen's bottom edge.
        mChooseTypeWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The chat's id must parse as an int. For example, id "1024" gives userId 1024, while a
     * non-numeric id throws, is caught below, and no screen opens. scene carries the chooser
     * value.
     */
    private void toInviteActivity(int type) {
        try {
            String userId = mChatView.getChatInfo().getId();
            Bundle args = new Bundle();
            args.putInt("userId", Integer.parseInt(userId));
            args.putInt("scene", type);
            TUICore.startActivity(mContext, "InviteActivity", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击拒绝
     *
     * @param v
     */
    private void onRefuseClick(View v) {
        // Same keyboard handling as the interview chooser before the refuse sheet slides up.
        if (mChatView != null) {
            mChatView.getInputLayout().hideSoftInput();
        }
        if (mRefuseWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_refuse_interview, null);
            mRefuseWindow = new PopupWindow(mContext);
            mRefuseWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mRefuseWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mRefuseWindow.setContentView(view);
            mRefuseWindow.setOutsideTouchable(true);
            mRefuseWindow.setFocusable(true);
            mRefuseWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

            ImageView closeView = view.findViewById(R.id.close_iv);
            Button submitBtn = view.findViewById(R.id.tuichat_submit_btn);
            RecyclerView reasonRv = view.findViewById(R.id.reason_rv);
            // A three-column grid of reasons from the tuichat_refuse_reason string array. The
            // decoration adds 16dp outer and 5dp inner horizontal spacing, converted to pixels.
            reasonRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            reasonRv.addItemDecoration(new GridItemDecoration(ScreenUtil.dip2px(16), ScreenUtil.dip2px(5)));
            List<String> reasons = Arrays.asList(mContext.getResources().getStringArray(R.array.tuichat_refuse_reason));
            ReasonAdapter adapter = new ReasonAdapter(reasons);
            // Keeps submit enabled only while a reason is selected; the adapter reports false when
            // the selected item is tapped again.
            adapter.setOnSelectedListener((selected) -> {
                submitBtn.setEnabled(selected);
            });
            reasonRv.setAdapter(adapter);
            submitBtn.setOnClickListener(view1 -> {
                // The popup closes before the selection is checked, so submitting with nothing
                // selected just closes it. A chosen reason is formatted into tuichat_mark_reason
                // and sent as a tips message bean.
                mRefuseWindow.dismiss();
                String selected = adapter.getSelected();
                if (TextUtils.isEmpty(selected)) {
                    return;
                }
                TipsMessageBean message = new TipsMessageBean();
                message.setText(String.format(mContext.getString(R.string.tuichat_mark_reason),
                        selected));
                TUIMessageBean tuiMessageBean = ChatMessageBuilder.buildCustomMessage(mGson.toJson(message), null, null);
                mChatView.sendMessage(tuiMessageBean, false);
            });
            closeView.setOnClickListener(view15 -> {
                mRefuseWindow.dismiss();
            });
        }
        mRefuseWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single-choice adapter where selectedPos -1 means nothing is chosen. Tapping an item selects
     * it, and tapping the selected item again clears the selection.
     */
    private static class ReasonAdapter extends RecyclerView.Adapter<ReasonViewHolder> {
        private List<String> mData;
        private OnSelectedListener listener;
        private int selectedPos = -1;

        public ReasonAdapter(List<String> list) {
            // A null list becomes an empty one, so getItemCount returns 0 and no rows are drawn.
            this.mData = list == null ? new ArrayList<>() : list;
        }

        @NonNull
        @Override
        public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuichat_item_reason, parent, false);
            return new ReasonViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
            holder.setReason(mData.get(position));
            // Selection is shown through the TextView's selected state and recomputed on every
            // bind, so a recycled holder does not keep a stale highlight.
            holder.reasonTv.setSelected(position == selectedPos);
            // 绑定点击事件
            holder.reasonTv.setOnClickListener((view) -> {
                boolean selected = setSelected(position);
                if (listener != null) {
                    listener.onSelected(selected);
                }
            });
        }

        /**
         * Returns the new selected state. Example: with item 1 selected, tapping item 2 sets
         * selectedPos to 2, refreshes rows 1 and 2 and returns true; tapping item 2 again resets
         * to -1, refreshes row 2 and returns false.
         */
        public boolean setSelected(int position) {
            if (selectedPos == position) {
                int old = selectedPos;
                selectedPos = -1;
                notifyItemChanged(old);
                return false;
            }
            int old = selectedPos;
            selectedPos = position;
            notifyItemChanged(old);
            notifyItemChanged(selectedPos);
            return true;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * The bounds check makes -1 or any stale index return null, which the submit handler
         * treats as no reason chosen.
         */
        public String getSelected() {
            if (selectedPos >= 0 && selectedPos < getItemCount()) {
                return mData.get(selectedPos);
            }
            return null;
        }

        public void setOnSelectedListener(OnSelectedListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Holds the item's text_view, which both shows the reason and carries the selected state.
     */
    private static class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonTv;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonTv = itemView.findViewById(R.id.text_view);
        }

        public void setReason(String reason) {
            this.reasonTv.setText(reason);
        }


    }

    /**
     * Tells the refuse sheet whether a reason is selected after a tap, which drives the submit
     * button's enabled state.
     */
    private interface OnSelectedListener {
        void onSelected(boolean selected);
    }

    /**
     * Adapts PictureSelector's ImageEngine to Glide. Each load method first checks
     * ActivityCompatHelper.assertValidRequest and does nothing when that fails. One shared
     * instance is handed out by createGlideEngine.
     */
    public static class GlideEngine implements ImageEngine {
        private static GlideEngine instance;

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // override caps the decoded size at maxWidth by maxHeight instead of the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        public void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Delivers the bitmap through the callback: the decoded bitmap on success and null on
            // failure. onLoadCleared is empty because this target keeps no reference to the
            // bitmap.
            Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (call != null) {
                        call.onCall(resource);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (call != null) {
                        call.onCall(null);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Album covers decode at 180x180 scaled by 0.5, so about 90x90 px. They are
            // center-cropped with 8px rounded corners and show the base default image while
            // loading.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                    .transform(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(com.dranelin.base.R.drawable.ic_default_image)
                    .into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Grid thumbnails decode at 200x200, center-cropped, with the same default
            // placeholder.
            Glide.with(context).load(url).override(200, 200).centerCrop()
                    .placeholder(com.dranelin.base.R.drawable.ic_default_image)
                    .into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Unlike the load methods, pause and resume run with no context check.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }

        private GlideEngine() {
        }

        /**
         * Creates the engine lazily under the class lock; every later call returns that same
         * object.
         */
        public static GlideEngine createGlideEngine() {
            if (null == instance) {
                synchronized (GlideEngine.class) {
                    if (null == instance) {
                        instance = new GlideEngine();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Input panel with picture and camera buttons, plus a calling button for user type 2. Each
     * image chosen in the picker is sent as an image message, and a reservation result from the
     * invite screen returns through mResultLauncher and becomes an interview message.
     */
    public static class CustomInputFragment extends BaseInputFragment implements EasyPermissions.PermissionCallbacks {
        private ActivityResultLauncher<Intent> mResultLauncher;
        private AlertDialog mDialog;
        /**
         * Checked before opening the camera (request code 100); picturePerms guards the gallery
         * (request code 101).
         */
        String[] cameraPerms = new String[]{
                Manifest.permission.CAMERA,
        };
        String[] picturePerms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        /**
         * One result sink shared by camera and gallery. Each returned item becomes its own image
         * message built from its available path, so picking 3 images sends 3 messages. A null or
         * empty result, or a cancel, sends nothing.
         */
        private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    for (LocalMedia media : result) {
                        TUIMessageBean message = ChatMessageBuilder.buildImageMessage(Uri.parse(media.getAvailablePath()));
                        getChatLayout().sendMessage(message, false);
                    }

                }
            }

            @Override
            public void onCancel() {

            }
        };

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // Registered in onAttach because an activity-result launcher must be registered before
            // the fragment is started; registering later throws.
            mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    TUIChatLog.i(TAG, "activity result callback");
                    // inviteTime defaults to 0 when the extra is absent, and only a positive value
                    // sends a message: 5 would be sent, while 0 or a negative value is ignored.
                    int sendTime = result.getData().getIntExtra("inviteTime", 0);
                    if (sendTime > 0) {
                        sendInterviewMessage(sendTime);
                    }
                }
            });
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The calling button is shown only for user type 2 and is GONE for every other value.
            int userType = TUILogin.getUserType();
            boolean isEnterprise = (userType == 2);
            View callingView = view.findViewById(R.id.calling);
            callingView.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.picture).setOnClickListener(this::onPictureClick);
            view.findViewById(R.id.camera).setOnClickListener(this::onCameraClick);
            callingView.setOnClickListener(this::onCallingClick);
        }

        private void onCallingClick(View view) {
            showDialog();
        }

        private void onCameraClick(View view) {
            // If the permission is already held, the camera opens at once. Otherwise
            // EasyPermissions asks with request code 100, and onPermissionsGranted resumes the
            // same action.
            if (EasyPermissions.hasPermissions(requireContext(), cameraPerms)) {
                toPhotograph();
            } else {
                EasyPermissions.requestPermissions(this, "相机权限", 100, cameraPerms);
            }
        }

        private void onPictureClick(View view) {
            if (EasyPermissions.hasPermissions(requireContext(), picturePerms)) {
                // Have permission, do the thing!
                toAlbum();
            } else {
                EasyPermissions.requestPermissions(this, "相册权限",
                        101, picturePerms);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Passes the platform result to EasyPermissions so it can call back
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            // These codes must match those passed to requestPermissions in onCameraClick and
            // onPictureClick, or a grant opens nothing.
            if (requestCode == 100) {
                toPhotograph();
            } else if (requestCode == 101) {
                toAlbum();
            }
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {

        }

        private void toPhotograph() {
            // Opens the picker's camera limited to images; the capture goes to mCallbackListener.
            PictureSelector.create(this.requireContext())
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(mCallbackListener);
        }

        private void toAlbum() {
            // Gallery of images only, with no camera tile, up to 5 selections, loaded through the
            // shared Glide engine.
            PictureSelector.create(requireContext())
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(5)
                    .forResult(mCallbackListener);
        }

        /**
         * The dialog is built once and cached. Window size, gravity and background are set after
         * every show(), turning it into a full-width bottom sheet with the calling background and
         * no padding.
         */
        private void showDialog() {
            if (mDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                View v = getLayoutInflater().inflate(R.layout.dialog_calling, null);
                builder.setView(v);
                mDialog = builder.create();
                v.findViewById(R.id.interview_reserve)
                        .setOnClickListener(r -> {
                            // Each action dismisses the dialog after running; cancel goes through
                            // onBackPressed, which cancels the dialog the same way the back key
                            // would.
                            onReserveClick();
                            mDialog.dismiss();
                        });
                v.findViewById(R.id.interview_now).setOnClickListener(r -> {
                    onInterviewClick();
                    mDialog.dismiss();
                });
                v.findViewById(R.id.cancel_view).setOnClickListener(r -> {
                    mDialog.onBackPressed();
                });
            }
            mDialog.show();
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setBackgroundResource(R.drawable.calling_dialog_bg);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }

        /**
         * 点击预约面试
         */
        private void onReserveClick() {
            // Launches the invite screen through an implicit intent action with scene 1 and the
            // chat's id as an Integer. The result is handled by the launcher registered in
            // onAttach, and a non-numeric id throws so nothing launches.
            try {
                ChatInfo chatInfo = getChatLayout().getChatInfo();
                Bundle bundle = new Bundle();
                // 预约面试场景
                bundle.putInt("scene", 1);
                bundle.putSerializable("userId", Integer.parseInt(chatInfo.getId()));
                Intent intent = new Intent("android.intent.action.invite");
                intent.putExtras(bundle);
                mResultLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 点击立即面试
         */
        private void onInterviewClick() {
            // Builds the same video-call bundle as the outer class's video option, except that
            // room_id is parsed from the current user's id rather than from the room id.
            try {
                ChatInfo chatInfo = getChatLayout().getChatInfo();
                Bundle args = new Bundle();
                Bundle ext = new Bundle();
                ext.putSerializable("type", ITUICalling.Type.VIDEO);
                ext.putSerializable("role", ITUICalling.Role.CALL);
                ext.putString("sponsorID", TUILogin.getUserId());
                ext.putStringArray("userIDs", new String[]{chatInfo.getId()});
                ext.putBoolean("enableFloatWindow", false);
                ext.putInt("room_id", Integer.parseInt(TUILogin.getUserId()));
                args.putBundle("ext", ext);
                TUICore.startActivity(requireContext(), "PrepareActivity", args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // A dialog still showing when its view is destroyed would leak its window, so it is
            // dismissed here.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        /**
         * 发送面试消息
         *
         * @param sendTime
         */
        public void sendInterviewMessage(long sendTime) {
            // Builds an RTCT custom message whose room id is the current user's id as an Integer
            // and whose time is the value returned by the invite screen. A non-numeric user id
            // throws, is caught below, and nothing is sent. A fresh Gson is used because this
            // static class cannot reach the outer instance's.
            try {
                CustomMessageBean item = new CustomMessageBean();
                item.type = CustomMessageBean.TYPE_RTCT;
                CustomMessageBean.RTCT rtctData = new CustomMessageBean.RTCT();
                rtctData.roomId = Integer.valueOf(TUILogin.getUserId());
                rtctData.time = sendTime;
                item.rtcData = rtctData;
                TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(new GsonBuilder().create().toJson(item), null, null);
                getChatLayout().sendMessage(message, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets horizontal spacing per column and top spacing per row. For 3 spans with margin 16 and
     * itemMargin 5, column 0 gets left 16 and right 5, column 1 gets 5 and 5, and column 2 gets 5
     * and 16. Every item gets margin on top.
     */
    private static class GridItemDecoration extends RecyclerView.ItemDecoration {

        private int margin;
        private int itemMargin;
        public GridItemDecoration(int margin, int itemMargin) {
            this.margin = margin;
            this.itemMargin = itemMargin;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // Only a GridLayoutManager gets offsets; with any other layout manager the rect is
            // left unchanged.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int spanCount = gridLayoutManager.getSpanCount();
                // The span index comes from the span size lookup, so columns are still placed
                // correctly if items use custom span sizes.
                int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, spanCount);
                int lastSpanIndex = spanCount - 1;
                if (spanIndex == 0) {
                    outRect.left = margin;
                    outRect.right = itemMargin;
                } else if (spanIndex == lastSpanIndex) {
                    outRect.left = itemMargin;
                    outRect.right = margin;
                } else {
                    outRect.left = itemMargin;
                    outRect.right = itemMargin;
                }
                outRect.top = margin;
            }
        }
    }
}
