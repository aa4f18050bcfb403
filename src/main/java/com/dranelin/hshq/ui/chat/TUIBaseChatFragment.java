/*
 * Hosts a chat screen around a ChatView, wiring its title bar, message callbacks and input buttons
 * to actions: forwarding, re-editing revoked text, calling back, agreeing to contact or resume
 * exchanges, picking images or files, taking photos, and scheduling or starting video interviews.
 * Actions that need runtime permissions go through EasyPermissions, and request codes 100, 101 and
 * 102 route each grant back to its action in onPermissionsGranted. Results of started screens
 * return through onActivityResult (request codes 1 and 101) or through the launcher registered in
 * onAttach. Interview events arrive as TUICore notifications registered in onStart. Chat info and
 * the presenter come from getChatInfo and getPresenter, which return null in this class.
 */
package com.dranelin.hshq.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.interfaces.ITUICalling;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeReqMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TipsDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class TUIBaseChatFragment extends BaseFragment
        implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "TUIBaseChatFragment";

    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;
    /**
     * Requested by onCameraClick under request code 100.
     */
    String[] cameraPerms = {Manifest.permission.CAMERA};
    /**
     * Requested under the shared request code 101 by both onPictureClick and onFileClick;
     * mPendingFilePick tells the grant handler which of the two asked.
     */
    String[] picturePerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private TipsDialog mExchangeDialog;
    private AlertDialog mDialog;
    private Gson mGson;
    SubmitResumeMessageBean mSubmitResumeMessageBean;
    DetailResumeMessageBean mDetailResumeMessageBean;
    /**
     * Registered in onAttach and launched by onReserveClick; its callback turns a positive
     * inviteTime extra into an interview message.
     */
    private ActivityResultLauncher<Intent> mResultLauncher;
    TipsPermissionsDialog mTipsPermissionsDialog;
    /**
     * Saved with mForwardSelectMsgInfos when the forward selector opens, and read back in
     * onActivityResult under request code 101, so both must outlive the round trip to the selector
     * screen.
     */
    private int mForwardMode;
    private List<TUIMessageBean> mForwardSelectMsgInfos = null;
    /**
     * True when the file button triggered the pending storage request, false when the picture
     * button did.
     */
    private boolean mPendingFilePick;

    /**
     * Returns null here; the group member picker, handleExchange and the forward loop dereference
     * the result, and only the forward loop checks it for null first.
     */
    public ChatInfo getChatInfo() {
        return null;
    }

    /**
     * Returns null here; onResume and onPause check for null, while handleExchange, the forward
     * handler and the map-based sendInterviewMessage call it directly.
     */
    public ChatPresenter getPresenter() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Done in onAttach because the Activity Result API requires launchers to be registered
        // before the fragment is created; registering later throws.
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                TUIChatLog.i(TAG, "activity result callback");
                // A missing extra yields 0, and any value not above 0 sends nothing.
                int inviteTime = result.getData().getIntExtra("inviteTime", 0);
                if (inviteTime > 0) {
                    sendInterviewMessage(inviteTime);
                }
            }
        });
    }

    /**
     * Builds an RTC custom message whose room id is the logged-in user's id parsed as an integer;
     * a non-numeric id throws inside the try, so nothing is sent and only the stack trace is
     * printed.
     */
    public void sendInterviewMessage(long inviteTime) {
        try {
            CustomMessageBean bean = new CustomMessageBean();
            bean.type = CustomMessageBean.TYPE_RTCT;
            // set RTC data
            CustomMessageBean.RTCT rtct = new CustomMessageBean.RTCT();
            rtct.roomId = Integer.valueOf(TUILogin.getUserId());
            rtct.time = inviteTime;
            bean.rtcData = rtct;
            String data = new GsonBuilder().create().toJson(bean);
            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, null, null);
            chatView.sendMessage(message, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 发送简历
    public void sendSubmitResumeMessage(SubmitResumeMessageBean bean) {
        // Keeps the bean in a field and stamps the sender's account name on it before serializing
        // it to JSON as a custom message.
        this.mSubmitResumeMessageBean = bean;
        this.mSubmitResumeMessageBean.setName(TUILogin.getAccountName());
        this.mSubmitResumeMessageBean.setmSubmitResumeId(bean.getmSubmitResumeId());
        if (this.mSubmitResumeMessageBean != null) {
            try {
                String data = new GsonBuilder().create().toJson(this.mSubmitResumeMessageBean);
                TUIMessageBean messageInfo = ChatMessageBuilder.buildCustomMessage(data, null, null);
                chatView.sendMessage(messageInfo, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = inflater.inflate(R.layout.base_chat_fragment, container, false);

        // mGson is created only when arguments are present; handleExchange and the map-based
        // sendInterviewMessage serialize with it.
        if (getArguments() == null) {
            return baseView;
        }
        mGson = new GsonBuilder().create();

        return baseView;
    }

    /**
     * Looks up chat_layout inside baseView, so it can run only after onCreateView has inflated the
     * layout.
     */
    protected void initView() {
        chatView = baseView.findViewById(R.id.chat_layout);
        chatView.initDefault();

        titleBar = chatView.getTitleBar();
        titleBar.setLeftIcon(R.drawable.icon_back_white);
        titleBar.setRightIcon(R.drawable.chat_title_bar_more_menu_light);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Stores the forward mode and selected messages before opening the selector with request
        // code 101, which onActivityResult matches on return.
        chatView.setForwardSelectActivityListener(new ChatView.ForwardSelectActivityListener() {
            @Override
            public void onStartForwardSelectActivity(int forwardMode, List<TUIMessageBean> msgInfos) {
                mForwardMode = forwardMode;
                mForwardSelectMsgInfos = msgInfos;
                Bundle param = new Bundle();
                param.putInt("forward_mode", forwardMode);
                TUICore.startActivity(TUIBaseChatFragment.this, "TUIForwardSelectActivity", param, 101);
            }
        });

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = ");
                // Passes the adapter position minus one to the pop-up menu, the same offset
                // onTextSelected uses.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Only other users' avatars open a profile, via the implicit lookup action
                // carrying the sender id as chat_id.
                if (!messageInfo.isSelf()) {
                    Intent intent = new Intent("android.intent.action.lookup");
                    intent.putExtra("chat_id", messageInfo.getSender());
                    startActivity(intent);
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Only message type 1 is treated as text: its text element is appended to the
                // input so the revoked text can be edited again; other types are only logged.
                int type = messageInfo.getMsgType();
                if (type == 1) {
                    chatView.getInputLayout().appendText(messageInfo.getV2TIMMessage().getTextElem().getText());
                } else {
                    TUIChatLog.e(TAG, "error type: " + type);
                }
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Assumes the clicked message is a CallingMessageBean; the cast throws
                // ClassCastException for any other kind.
                int callType = ((CallingMessageBean) messageInfo).getCallType();
                String type = "";
                // Call type 2 maps to "video", 1 to "audio", and any other value leaves the type
                // empty; the call goes to the message's user id alone.
                if (callType == 2) {
                    type = "video";
                } else if (callType == 1) {
                    type = "audio";
                }
                Map<String, Object> param = new HashMap<>();
                String[] userIDs = new String[]{messageInfo.getUserId()};
                param.put("userIDs", userIDs);
                param.put("type", type);
                TUICore.callService("TUICallingService", "call", param);
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo instanceof TextMessageBean) {
                    TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = " + ((TextMessageBean) messageInfo).getSelectText());
                }
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onEnterRoomClick(View view, int position, TUIMessageBean messageInfo) {
                TUIChatLog.d(TAG, "click enter room: userId" + messageInfo.getId());
            }

            @Override
            public void onAgreeExchange(View view, int position, TUIMessageBean messageInfo) {
                handleExchange(messageInfo);
            }

            @Override
            public void onCallingPhone(View view, int position, String phone) {
                handleCallPhone(phone);
            }

            @Override
            public void onSeeInterview(View view, int position, Integer interviewDetailId) {
            }
        });
        chatView.getInputLayout().setStartActivityListener(new InputView.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                Bundle bundle = new Bundle();
                // Needs non-null chat info for the group id; request code 1 pairs with the
                // onActivityResult branch that expects result code 3.
                bundle.putString("group_id", getChatInfo().getId());
                TUICore.startActivity(TUIBaseChatFragment.this, "StartGroupMemberSelectActivity", bundle, 1);
            }
        });
        // Picture, camera and file buttons go to handlers that check their permission first;
        // calling opens the call sheet.
        chatView.getInputLayout().getPictureView().setOnClickListener(this::onPictureClick);
        chatView.getInputLayout().getCameraView().setOnClickListener(this::onCameraClick);
        chatView.getInputLayout().getCallingView().setOnClickListener(this::onCallingClick);
        // The calling button shows only for user type 2; INVISIBLE rather than GONE keeps its
        // space in the input bar.
        chatView.getInputLayout().getCallingView().setVisibility(TUILogin.getUserType() == 2 ? View.VISIBLE : View.INVISIBLE);
        chatView.getInputLayout().getFileView().setOnClickListener(this::onFileClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The interview notification is registered on each start and removed in onDestroyView.
        registerEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvent();
    }

    // 处理同意 微信、电话、简历 交换逻辑
    private void handleExchange(TUIMessageBean messageInfo) {
        // The cast requires an ExchangeReqMessageBean; other message kinds throw
        // ClassCastException.
        ExchangeReqMessageBean item = (ExchangeReqMessageBean) messageInfo;
        if (item.getType() == ExchangeReqMessageBean.TYPE_RESUME) {
            // A resume is agreed to only when the logged-in account has both a name and expected
            // jobs; otherwise the tap does nothing.
            if (TextUtils.isEmpty(TUILogin.getAccountName())
                    || TextUtils.isEmpty(TUILogin.getExpectJobs())) {
                return;
            }
            // A fresh bean copies name, exchange info and type and sets the agreed state; its JSON
            // overwrites the original message's custom data bytes before the presenter sends the
            // agreement.
            ExchangeReqMessageBean bean = new ExchangeReqMessageBean();
            bean.setName(item.getName());
            bean.setExchangeInfo(item.getExchangeInfo());
            bean.setState(ExchangeReqMessageBean.STATE_AGREED);
            bean.setType(item.getType());
            String data = mGson.toJson(bean);
            messageInfo.getV2TIMMessage().getCustomElem().setData(data.getBytes());
            getPresenter().agreeSendResume(messageInfo);
        } else if (item.getType() == ExchangeReqMessageBean.TYPE_WECHAT || item.getType() == ExchangeReqMessageBean.TYPE_PHONE) {
            String title;
            String contact;
            String hintContent;
            // WeChat and phone share one flow, differing only in dialog title, stored contact and
            // hint text.
            if (item.getType() == ExchangeReqMessageBean.TYPE_WECHAT) {
                title = getString(R.string.exchange_wechat_q);
                contact = TUILogin.getWechat();
                hintContent = getString(R.string.wechat_add_title);
            } else {
                title = getString(R.string.exchange_phone_q);
                contact = TUILogin.getPhone();
                hintContent = getString(R.string.phone_add_title);
            }
            // The stored contact fills the dialog content, and the value passed as the
            // content-visible flag is whether that contact is null.
            mExchangeDialog = new TipsDialog.Builder()
                    .setTitle(title)
                    .setContentVisible(contact == null)
                    .setContent(contact)
                    .setHintContent(hintContent)
                    .setOnClickListener(new TipsDialog.OnClickListener() {
                        @Override
                        public void onSure(String s) {
                            // An empty string s from the dialog returns without agreeing.
                            if (TextUtils.isEmpty(s)) {
                                return;
                            }
                            ExchangeReqMessageBean bean = new ExchangeReqMessageBean();
                            bean.setName(((ExchangeReqMessageBean) messageInfo).getName());
                            bean.setExchangeInfo(((ExchangeReqMessageBean) messageInfo).getExchangeInfo());
                            bean.setState(ExchangeReqMessageBean.STATE_AGREED);
                            bean.setType(((ExchangeReqMessageBean) messageInfo).getType());
                            String data = mGson.toJson(bean);
                            messageInfo.getV2TIMMessage().getCustomElem().setData(data.getBytes());
                            // The same agreed-state JSON as in the resume branch is written into
                            // the message, then s is passed to the presenter with it.
                            getPresenter().agreeExchange(s, messageInfo);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .create(getContext());
            mExchangeDialog.show();
        }
    }

    private final String[] callPhonePerms = {Manifest.permission.CALL_PHONE};
    private final int REQUEST_CALL_PHONE = 102;
    /**
     * Holds the number waiting for CALL_PHONE permission so onPermissionsGranted can dial it under
     * request code 102.
     */
    private String mCallPhone;

    private void handleCallPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // With permission the call starts at once; otherwise the number is parked and the system
        // prompt shown, and dialing resumes only from onPermissionsGranted.
        if (EasyPermissions.hasPermissions(requireContext(), callPhonePerms)) {
            onCallPhone(phone);
        } else {
            mCallPhone = phone;
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone),
                    REQUEST_CALL_PHONE, callPhonePerms);
        }
    }

    private void onCallPhone(String phone) {
        Intent intent = new Intent();
        // ACTION_CALL places the call without the dialer's confirmation, which is why CALL_PHONE
        // is checked first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the group member picker, which returns result code 3 with parallel
        // lists of selected ids and name cards for updateInputText.
        if (requestCode == 1 && resultCode == 3) {
            ArrayList<String> user_id_select = data.getStringArrayListExtra("user_id_select");
            ArrayList<String> user_namecard_select = data.getStringArrayListExtra("user_namecard_select");
            chatView.getInputLayout().updateInputText(user_namecard_select, user_id_select);
        } else if (requestCode == 101 && resultCode == 101) {
            // Nothing is forwarded without result data or previously stored messages.
            if (data == null || mForwardSelectMsgInfos == null || mForwardSelectMsgInfos.isEmpty()) {
                return;
            }
            // The result maps each chosen conversation id to a Boolean that is passed to
            // forwardMessage along with that id.
            HashMap<String, Boolean> result = (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            if (result == null || result.isEmpty()) {
                return;
            }
            Iterator<Map.Entry<String, Boolean>> iterator = result.entrySet().iterator();
            while (iterator.hasNext()) {
                boolean delete = false;
                Map.Entry<String, Boolean> next = iterator.next();
                boolean value = next.getValue();
                String key = next.getKey();

                // Chat info is read on every iteration; if it is null the whole method returns,
                // not just the current entry.
                ChatInfo chatInfo = getChatInfo();
                if (chatInfo == null) {
                    return;
                }
                String from = null;
                // Group chats use the plain group label; one-to-one chats join the sender name, a
                // connector and the peer name, e.g. empty nickname, login user u1 and chat name
                // Bob give u1 + and_text + Bob + the c2c suffix.
                if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
                    from = getString(com.dranelin.hshq.R.string.forward_chats);
                } else {
                    String selfName = TUIConfig.getSelfNickName();
                    if (TextUtils.isEmpty(selfName)) {
                        selfName = TUILogin.getLoginUser();
                    }

                    String peerName = getChatInfo().getId();
                    if (!TextUtils.isEmpty(getChatInfo().getChatName())) {
                        peerName = getChatInfo().getChatName();
                    }
                    from = selfName + getString(com.dranelin.hshq.R.string.and_text) + peerName
                            + getString(com.dranelin.hshq.R.string.forward_chats_c2c);
                }
                // Forwarding into the conversation that is currently open sets delete to true for
                // that target.
                if (key != null && key.equals(chatInfo.getId())) {
                    delete = true;
                }

                // One forwardMessage call per selected conversation, each with the same message
                // list and mode; outcomes are only logged.
                getPresenter().forwardMessage(mForwardSelectMsgInfos, value, key, from, mForwardMode, delete, new IUIKitCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        TUIChatLog.v(TAG, "sendMessage onSuccess:");
                    }

                    @Override
                    public void onError(String module, int errCode, String desc) {
                        TUIChatLog.v(TAG, "sendMessage fail:" + errCode + "=" + desc);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the chat as visible for the presenter; onPause clears the mark.
        if (getPresenter() != null) {
            getPresenter().setChatFragmentShow(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (chatView != null) {
            if (chatView.getInputLayout() != null) {
                // Saves unsent input as a draft before the fragment leaves the foreground; voice
                // playback is stopped as well.
                chatView.getInputLayout().setDraft();
            }
            if (getPresenter() != null) {
                getPresenter().setChatFragmentShow(false);
            }
        }
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatView != null) {
            // Leaves the chat, then closes the exchange dialog if it is showing and any held
            // permission tips dialog.
            chatView.exitChat();
        }
        if (mExchangeDialog != null && mExchangeDialog.isShowing()) {
            mExchangeDialog.dismiss();
            mExchangeDialog = null;
        }
        initDismissPermissionsDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions maps the raw grant arrays back onto onPermissionsGranted or
        // onPermissionsDenied of this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 100 is the camera request, 101 the shared storage request for album and file, and
        // REQUEST_CALL_PHONE dials the parked number.
        if (requestCode == 100) {
            toPhotograph();
        } else if (requestCode == 101) {
            if (mPendingFilePick) {
                toFilePicker();
            } else {
                toAlbum();
            }
        } else if (requestCode == REQUEST_CALL_PHONE) {
            onCallPhone(mCallPhone);
        }
        // The explanation dialog shown alongside the request is closed once access is granted.
        initDismissPermissionsDialog();
    }

    /**
     * Denial takes no action; any tips dialog stays until a later grant or onDestroy.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    // 展示相册
    private void onPictureClick(View v) {
        if (EasyPermissions.hasPermissions(requireContext(), picturePerms)) {
            toAlbum();
        } else {
            // Clearing the flag makes a later grant under code 101 open the album rather than the
            // file picker.
            mPendingFilePick = false;
            showTipsDialog("摄像头权限使用说明", getString(com.dranelin.hshq.R.string.permission_camera_user_detail));
            EasyPermissions.requestPermissions(this, "相册权限", 101, picturePerms);
        }
    }

    private void onFileClick(View v) {
        // file
        if (EasyPermissions.hasPermissions(requireContext(), picturePerms)) {
            toFilePicker();
        } else {
            // Setting the flag makes the grant under code 101 open the file picker.
            mPendingFilePick = true;
            showTipsDialog("摄像头权限使用说明", getString(com.dranelin.hshq.R.string.permission_camera_user_detail));
            EasyPermissions.requestPermissions(this, "相册权限", 101, picturePerms);
        }
    }

    private void toFilePicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // Started on the activity with request code 1001, so the picked file is delivered to
            // the activity's onActivityResult rather than this fragment's; with no picker app the
            // exception is only logged.
            getActivity().startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    private void toAlbum() {
        // Opens the image gallery with at most 5 selections and no camera tile; chosen images
        // arrive in mCallbackListener.
        PictureSelector.create(requireContext())
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(ChatLayoutSetting.GlideEngine.createGlideEngine())
                .setMaxSelectNum(5)
                .forResult(mCallbackListener);
    }

    private void onCameraClick(View v) {
        if (EasyPermissions.hasPermissions(requireContext(), cameraPerms)) {
            toPhotograph();
        } else {
            // Camera leaves mPendingFilePick alone because it uses its own request code 100.
            showTipsDialog("权限说明提示", getString(com.dranelin.hshq.R.string.permission_camera_user_detail));
            EasyPermissions.requestPermissions(this, "相机权限",
                    100, cameraPerms);
        }
    }

    private void toPhotograph() {
        // A photo taken with the camera returns through the same listener as album picks.
        PictureSelector.create(requireContext())
                .openCamera(SelectMimeType.ofImage())
                .forResult(mCallbackListener);
    }

    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Each selected item becomes its own image message, sent in selection order; a null or
            // empty list sends nothing.
            if (result != null && !result.isEmpty()) {
                for (LocalMedia media : result) {
                    TUIMessageBean bean = ChatMessageBuilder.buildImageMessage(Uri.parse(media.getAvailablePath()));
                    chatView.sendMessage(bean, false);
                }
            }
        }

        @Override
        public void onCancel() {
        }
    };

    // 点击视频/语言
    private void onCallingClick(View view) {
        showDialog();
    }

    private void showDialog() {
        // The sheet is built once and reused; its two action buttons dismiss it after acting.
        if (mDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            View inflate = getLayoutInflater().inflate(R.layout.chat_call_layout, null);
            builder.setView(inflate);
            mDialog = builder.create();
            inflate.findViewById(R.id.reserve_view).setOnClickListener(v -> {
                onReserveClick();
                mDialog.dismiss();
            });
            inflate.findViewById(R.id.interview_view).setOnClickListener(v -> {
                onInterviewClick();
                mDialog.dismiss();
            });
            // Cancel goes through onBackPressed, closing the sheet the same way as the back key.
            inflate.findViewById(com.dranelin.hshq.R.id.cancel_view).setOnClickListener(v -> mDialog.onBackPressed());
        }
        mDialog.show();
        // After show, the window is stretched to full width, wrapped in height and pinned to the
        // bottom with zero padding so it appears as a bottom sheet.
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 实现弹出底部布局显示的核心代码
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setBackgroundResource(R.drawable.chat_dialog_bg);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    private void onReserveClick() {
        ChatInfo chatInfo = chatView.getChatInfo();
        Bundle bundle = new Bundle();
        bundle.putInt("scene", 1);
        // The peer's chat id must parse as an int; Integer.parseInt throws otherwise, outside any
        // try. The invite screen's result comes back to the launcher registered in onAttach.
        bundle.putSerializable("userId", Integer.parseInt(chatInfo.getId()));
        Intent intent = new Intent("android.intent.action.invite");
        intent.putExtras(bundle);
        mResultLauncher.launch(intent);
    }

    private void onInterviewClick() {
        try {
            ChatInfo chatInfo = chatView.getChatInfo();
            Bundle param = new Bundle();
            Bundle ext = new Bundle();
            // Video call setup: this user as caller and sponsor, the peer as the only callee,
            // floating window off.
            ext.putSerializable("type", ITUICalling.Type.VIDEO);
            ext.putSerializable("role", ITUICalling.Role.CALL);
            ext.putString("sponsorID", TUILogin.getUserId());
            ext.putStringArray("userIDs", new String[]{chatInfo.getId()});
            ext.putBoolean("enableFloatWindow", false);
            // The login's room id must be numeric; a parse failure is caught and printed, and no
            // screen opens.
            int roomId = Integer.parseInt(TUILogin.getRoomId());
            ext.putInt("room_id", roomId);
            param.putBundle("ext", ext);
            TUICore.startActivity(requireContext(), "PrepareActivity", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerEvent() {
        // This key pair must match the check in mNotification and the pair used in
        // unregisterEvent.
        TUICore.registerEvent("interviewKey", "interviewSubKey", mNotification);
    }

    private void unregisterEvent() {
        TUICore.unRegisterEvent("interviewKey", "interviewSubKey", mNotification);
    }

    private ITUINotification mNotification = (key, subKey, param) -> {
        // Only the interview key pair triggers a message; the param map is passed through as
        // received.
        if ("interviewKey".equals(key) && "interviewSubKey".equals(subKey)) {
            sendInterviewMessage(param);
        }
    };

    private void sendInterviewMessage(Map<String, Object> param) {
        // Expects interviewId and interviewScene as Integer and the company name and logo as
        // String; other types throw ClassCastException from the casts.
        Integer interviewId = (Integer) param.get("interviewId");
        Integer interviewScene = (Integer) param.get("interviewScene");
        String comName = (String) param.get("interviewComName");
        String comLogo = (String) param.get("interviewComLogo");
        InterviewMessageBean bean = new InterviewMessageBean();
        bean.setInterviewDetailId(interviewId);
        // The one interview id fills both the detail id and the interview id.
        bean.setInterviewId(interviewId);
        bean.setCustomType(1);
        bean.setScene(interviewScene);
        bean.setCom_name(comName);
        bean.setLogo(comLogo);
        // The bean's JSON is the payload, and the bracketed label is passed both as the second
        // argument and, as bytes, as the third.
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(mGson.toJson(bean), "[面试邀请]", "[面试邀请]".getBytes());
        // Sent through the presenter rather than chatView; neither callback acts on the outcome.
        getPresenter().sendMessage(message, false, new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String desc) {

            }
        });
    }

    private void initDismissPermissionsDialog() {
        // Does nothing when no dialog is held; otherwise dismisses and drops it so the next
        // request builds a new one.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    // 提示弹框
    private void showTipsDialog(String title, String content) {
        // Any held dialog reference is dropped and a new dialog built on each call; its button
        // callbacks do nothing, so it closes by user action or initDismissPermissionsDialog.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(getActivity(),
                    title, content, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {

                }
            });
        }
        mTipsPermissionsDialog.show();
    }

}
