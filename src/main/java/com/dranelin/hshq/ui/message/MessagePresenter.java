package com.dranelin.hshq.ui.message;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    /**
     * Marks every conversation that holds unread messages read; the view hears when all are done.
     */
    @Override
    public void requestReadAll() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<String> unread = new ArrayList<>();
                for (V2TIMConversation conversation : conversations) {
                    if (conversation.getUnreadCount() > 0) {
                        unread.add(conversation.getUserID());
                    }
                }
                int[] left = {unread.size()};
                if (left[0] == 0) {
                    onReadAll();
                }
                for (String userID : unread) {
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            if (--left[0] == 0) {
                                onReadAll();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (getView() != null) {
                                getView().error(desc);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (getView() != null) {
                    getView().error(desc);
                }
            }
        });
    }

    private void onReadAll() {
        if (getView() != null) {
            getView().onReadAllResult();
        }
    }

    @Override
    public boolean isLogin() {
        return AppDataManager.getInstance().isLogin();
    }
}
