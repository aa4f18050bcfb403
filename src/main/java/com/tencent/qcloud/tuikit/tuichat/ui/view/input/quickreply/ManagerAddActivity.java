/*
 * Provides a form for entering one quick-reply phrase, either a new one or a change to an existing
 * entry whose text and id arrive in the launch extras. Saving sends the text through the
 * add-or-update request. On success the screen reloads the full list, stores it in
 * QuickReplyProvider and finishes with QUICK_ADD_ONLY so the list screen refetches. A server
 * rejection shows the server's message in HaveTheSameDialog, and a network failure while saving
 * shows a toast and keeps the screen open.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranelin.base.widget.DisplayableLengthEditText;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.QuickReplyProvider;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 常用语管理ActivityAdd<br/>
 */
public class ManagerAddActivity extends BaseLightActivity {

    /**
     * Read once from the provider cache and used mainly for the entry-count limit on adds.
     */
    private List<WordListResp.Word> quickReplyList;
    private final int QUICK_REPLY_MAX_COUNT = 10;
    /**
     * Must match the value ManagerActivity checks for request code 3.
     */
    private final int QUICK_ADD_ONLY = 5;
    private boolean isChanged = false;
    private QuickReplyProvider mProvider;
    private DeleteDialog mDeleteDialog;
    private EditDialog mEditDialog;
    private HaveTheSameDialog mHaveTheSameDialog;
    /**
     * -1 means add. Any other value means edit, using wordUpdate and wordUpdateId from the extras.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager_add_activity);
        et_value = findViewById(R.id.et_value);
        mProvider = new QuickReplyProvider();

        Bundle extras = getIntent().getExtras();
        // ManagerActivity sends -1 for the add button and 1 for edit. Only the edit path reads the
        // text and id.
        type = extras.getInt("quick_reply_add");
        if (type == -1) {
            type = -1;
        } else {
            type = extras.getInt("quick_reply_add");
            wordUpdate = extras.getString("quick_reply_add_word");
            wordUpdateId = extras.getInt("quick_reply_add_word_id");
            // Pre-fills the field so the user edits the existing phrase.
            et_value.setText(wordUpdate + "");
        }
        initViews();
    }

    @Override
    public void onBackPressed() {
        if (isChanged) {
            // Without a change, back returns the default result and ManagerActivity does not
            // refetch.
            setResult(QUICK_ADD_ONLY);
        }
        super.onBackPressed();
    }

    private DisplayableLengthEditText et_value;
    //待修改的常用语
    private String wordUpdate;
    //待修改常用语的id
    private int wordUpdateId;

    private void initViews() {
        findViewById(R.id.left_view).setOnClickListener(view -> onBackPressed());

        // The cached list is read once on creation, so the limit check uses the count as it was
        // when this screen opened.
        quickReplyList = mProvider.getQuickReplyLists();

        initListener();
    }


    private void initListener() {
        findViewById(R.id.add_view).setOnClickListener(v -> {
            // The limit applies only to adds. An edit is allowed even when 10 entries already
            // exist.
            if (type < 0 && quickReplyList.size() >= QUICK_REPLY_MAX_COUNT) {
                ToastUtil.toastShortMessage(getString(R.string.limit_quick_reply_count));
            } else {
                String value = et_value.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    if (type < 0) {
                        // 添加网络接口
                        requestAddWordList(value, 0);
                    } else {
                        // Updates pass the stored server id, while adds pass 0.
                        updateQuickReply(value, wordUpdateId);
                    }
                } else {
                    ToastUtil.toastShortMessage("常用语不能为空，请输入常用语！");
                }
            }
        });
    }

    private void showDeleteDialog(final int position) {
        if (null == mDeleteDialog) {
            mDeleteDialog = new DeleteDialog(this, new DeleteDialog.OnViewClickListener() {

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSureClick(String value) {
                    deleteQuickReply(position);
                }
            });
        }
        mDeleteDialog.show();
    }


    /**
     * Only rewrites the cache and flags a change. It removes nothing from the list itself.
     */
    private void deleteQuickReply(int position) {
        if (position >= 0 && position < quickReplyList.size()) {
            mProvider.putQuickReplyLists(quickReplyList);
            isChanged = true;
        }
    }

    /**
     * Builds a Word with text only, appends it to the cached list, saves it and closes with
     * QUICK_ADD_ONLY, all without any server call.
     */
    private void addQuickReply(String word) {
        if (quickReplyList.size() < QUICK_REPLY_MAX_COUNT) {
            WordListResp.Word wordBean = new WordListResp.Word();
            wordBean.setWords(word);
            quickReplyList.add(wordBean);
            mProvider.putQuickReplyLists(quickReplyList);
            isChanged = true;
            setResult(QUICK_ADD_ONLY);
            finish();
        }
    }

    private void updateQuickReply(String word, int id) {
        requestAddWordList(word, id);
    }


    /**
     * A response with code 0 and success 1 triggers the reload that finishes the screen. Any other
     * parsed code shows the server's msg in a dialog and keeps the screen open so the text can be
     * changed.
     */
    public void requestAddWordList(String words, int id) {
        QuickReplyRequestProvider.getInstance().requestAddOrUpdateWordList(TUILogin.getUserType(), id, words, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BackgroundTasks.getInstance().runOnUiThread(() -> ToastUtil.toastShortMessage("保存失败，请检查网络后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseString = response.body().string();
                    Log.v("WordList", "requestAddWordList:  " + responseString);
                    Gson gson = new Gson();
                    WordListAddResp wordListAddResp = gson.fromJson(responseString, WordListAddResp.class);
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (wordListAddResp != null && wordListAddResp.getCode() == 0) {
                            if (wordListAddResp.getData().getSuccess() != null && wordListAddResp.getData().getSuccess() == 1) {
                                requestWordList();
                            }
                        } else if (wordListAddResp != null) {
                            showHaveTheSameDialog(wordListAddResp.getMsg());
                        }
                    });
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A new dialog is built each time so it shows the latest server message. Neither button
     * triggers any further action here.
     */
    private void showHaveTheSameDialog(String value) {
        mHaveTheSameDialog = null;
        if (null == mHaveTheSameDialog) {
            mHaveTheSameDialog = new HaveTheSameDialog(this, value, new HaveTheSameDialog.OnViewClickListener() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSureClick(String value) {

                }
            });
        }
        mHaveTheSameDialog.show();
    }

    /**
     * A network failure still finishes with QUICK_ADD_ONLY, which lets ManagerActivity refetch on
     * its own. A successful response with a non-empty list is cached before finishing, while an
     * error code or an empty list leaves this screen open.
     */
    public void requestWordList() {
        QuickReplyRequestProvider.getInstance().requestWordList(TUILogin.getUserType(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    setResult(QUICK_ADD_ONLY);
                    finish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseString = response.body().string();
                    Gson gson = new Gson();
                    WordListResp wordListResp = gson.fromJson(responseString, WordListResp.class);
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (wordListResp != null && wordListResp.getCode() == 0) {
                            if (wordListResp.getData().getList() != null && wordListResp.getData().getList().size() > 0) {
                                mProvider.putQuickReplyLists(wordListResp.getData().getList());
                                setResult(QUICK_ADD_ONLY);
                                finish();
                            }
                        }
                    });
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
