/*
 * Shows the user's quick-reply phrases as a list and keeps the local copy in QuickReplyProvider in
 * step with the server. Each entry of type 1 can be edited, deleted or pinned to the top. The list
 * is first read from the provider. Adding and editing both open ManagerAddActivity, and when that
 * screen reports a change the list is fetched again through requestWordList. Delete removes the
 * row locally right away and sends the server request alongside it, while pinning waits for server
 * success and then reloads. Network callbacks move their results onto the UI thread through
 * BackgroundTasks before touching the list or views, and isChanged decides whether a back press
 * reports QUICK_CHANGE to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

public class ManagerActivity extends BaseLightActivity {
    private RecyclerView mRecyclerView;
    private ManagerAdapter mAdapter;
    /**
     * The same List object is handed to the adapter, so adapter removals also shrink this list.
     * After a server reload, both fields are pointed at the new list together.
     */
    private List<WordListResp.Word> quickReplyList;
    /**
     * The add button refuses to open the add screen once the local list holds this many entries,
     * for example 10 of 10, while 9 entries still let it through.
     */
    private final int QUICK_REPLY_MAX_COUNT = 10;
    /**
     * Result code that ManagerAddActivity sends back when it changed something, matched against
     * request code 3 in onActivityResult.
     */
    private final int QUICK_ADD_ONLY = 5;
    /**
     * Set by local deletes, successful saves and server reloads, and read only when the user
     * presses back.
     */
    private boolean isChanged = false;
    private QuickReplyProvider mProvider;
    private DeleteDialog mDeleteDialog;
    private EditDialog mEditDialog;
    private TopDialog mTopDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager_activity);
        mProvider = new QuickReplyProvider();
        initViews();
    }

    /**
     * Result code this screen returns to its own caller when the list changed.
     */
    private final int QUICK_CHANGE = 4;

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller gets Android's default RESULT_CANCELED.
        if (isChanged) {
            setResult(QUICK_CHANGE);
        }
        super.onBackPressed();
    }

    private void initViews() {
        findViewById(R.id.left_view).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.title_view)).setText(R.string.quick_reply_settings);

        // The first display comes from the provider's cached list, not from the server. The server
        // is only queried after a change.
        quickReplyList = mProvider.getQuickReplyLists();
        mRecyclerView = findViewById(R.id.manager_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The divider dimension is used as the outer margin, and the decoration halves it for the
        // space between items.
        mRecyclerView.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.quick_reply_item_divider)));
        mAdapter = new ManagerAdapter(quickReplyList, new OnItemClickListener() {
            @Override
            public void onEditClick(int position, String word) {
                // The text and id come from the list at the captured position rather than from the
                // word argument. A value of 1 for quick_reply_add puts ManagerAddActivity into
                // edit mode.
                WordListResp.Word wordBean = quickReplyList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("quick_reply_add", 1);
                bundle.putString("quick_reply_add_word", wordBean.getWords());
                bundle.putInt("quick_reply_add_word_id", wordBean.getId());
                Intent intent = new Intent(ManagerActivity.this, ManagerAddActivity.class);
                intent.putExtras(bundle);
                // Request code 3 is shared with the add button, so onActivityResult handles both
                // the same way.
                startActivityForResult(intent, 3);
            }

            @Override
            public void onDeleteClick(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onTopClick(int position) {
                showTopDialog(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 is used for both add and edit launches. QUICK_ADD_ONLY is what
        // ManagerAddActivity returns after it has reloaded the server list.
        if (requestCode == 2 && resultCode == QUICK_CHANGE) {
            requestWordList();
        } else if (requestCode == 3 && resultCode == QUICK_ADD_ONLY) {
            // Refetching replaces both the cache and the adapter data, and it sets isChanged so
            // the change reaches this activity's caller on back.
            requestWordList();
        }
    }

    private void initListener() {
        findViewById(R.id.add_view).setOnClickListener(v -> {
            // The limit is checked against the local list only, so it relies on the list being
            // current.
            if (quickReplyList.size() >= QUICK_REPLY_MAX_COUNT) {
                ToastUtil.toastShortMessage(getString(R.string.limit_quick_reply_count));
            } else {
                Bundle bundle = new Bundle();
                // A value of -1 selects add mode in ManagerAddActivity, and id 0 is what the add
                // path sends to the server.
                bundle.putInt("quick_reply_add", -1);
                bundle.putString("quick_reply_add_word", "");
                bundle.putInt("quick_reply_add_word_id", 0);
                Intent intent = new Intent(ManagerActivity.this, ManagerAddActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
            }
        });
    }

    /**
     * The listener captures position, so a new dialog is built on every call. Clearing the old
     * field means the creation branch below always runs.
     */
    private void showDeleteDialog(final int position) {
        if (null != mDeleteDialog) {
            mDeleteDialog = null;
        }
        if (null == mDeleteDialog) {
            mDeleteDialog = new DeleteDialog(this, new DeleteDialog.OnViewClickListener() {

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSureClick(String value) {
                    // The delete only happens after confirmation. Cancelling leaves the list
                    // untouched.
                    deleteQuickReply(position);
                }
            });
        }
        mDeleteDialog.show();
    }

    private void showTopDialog(final int position) {
        if (null != mTopDialog) {
            mTopDialog = null;
        }
        if (null == mTopDialog) {
            mTopDialog = new TopDialog(this, new TopDialog.OnViewClickListener() {

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSureClick(String value) {
                    // Entries without a server id cannot be pinned and are silently skipped.
                    WordListResp.Word wordBean = quickReplyList.get(position);
                    if (wordBean != null) {
                        if (wordBean.getId() != null) {
                            int id = wordBean.getId();
                            requestTopWordList(id);
                        }
                    }
                }
            });
        }
        mTopDialog.show();
    }

    /**
     * A negative position means add and any other position means update. Empty text only shows a
     * toast, and the dialog callback sends nothing.
     */
    private void showEditDialog(String word, final int position) {
        if (null != mEditDialog) {
            mEditDialog = null;
        }
        if (null == mEditDialog) {
            mEditDialog = new EditDialog(this, new EditDialog.OnViewClickListener() {

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSureClick(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        if (position < 0) {
                            addQuickReply(value);
                        } else {
                            updateQuickReply(value, position);
                        }
                    } else {
                        ToastUtil.toastShortMessage("常用语不能为空，请输入常用语！");
                    }
                }
            });
        }
        mEditDialog.show(word);
    }

    /**
     * Positions outside the list are ignored. The server delete is sent only when the entry has an
     * id, but the row is removed locally either way.
     */
    private void deleteQuickReply(int position) {
        if (position >= 0 && position < quickReplyList.size()) {
            WordListResp.Word wordBean = quickReplyList.get(position);
            if (wordBean != null) {
                if (wordBean.getId() != null) {
                    int id = wordBean.getId();
                    requestDelWordList(id);
                }
            }
            // Because the adapter shares quickReplyList, this removal also removes the entry from
            // the list that is then written to the cache.
            mAdapter.removeItem(position);
            mProvider.putQuickReplyLists(quickReplyList);
            isChanged = true;
        }
    }

    /**
     * Nothing is added locally here. The server call reloads the list on success, which is how the
     * new entry appears.
     */
    private void addQuickReply(String word) {
        if (quickReplyList.size() < QUICK_REPLY_MAX_COUNT) {
            requestAddWordList(word, 0);
        }
    }

    private void updateQuickReply(String word, int position) {
        if (position >= 0 && position < quickReplyList.size()) {
            WordListResp.Word wordBean = quickReplyList.get(position);
            if (wordBean != null) {
                if (wordBean.getId() != null) {
                    int id = wordBean.getId();
                    // The update goes through the same add-or-update request as an add, but with
                    // the entry's real id instead of 0.
                    requestAddWordList(word, id);
                }
            }
        }
    }

    /**
     * The server response is parsed with Gson and handled on the UI thread. Code 0 with success 1
     * marks the list changed and refetches it, and any other code shows the server's msg as a
     * toast. A network failure produces no feedback.
     */
    public void requestAddWordList(String words, int id) {
        QuickReplyRequestProvider.getInstance().requestAddOrUpdateWordList(TUILogin.getUserType(), id, words, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // OkHttp's body string can be read only once, so it is kept in responseString
                    // for both the log and parsing.
                    String responseString = response.body().string();
                    Log.v("WordList", "requestAddWordList:  " + responseString);
                    Gson gson = new Gson();
                    WordListAddResp wordListAddResp = gson.fromJson(responseString, WordListAddResp.class);
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (wordListAddResp.getCode() == 0) {
                            if (wordListAddResp.getData().getSuccess() != null && wordListAddResp.getData().getSuccess() == 1) {
                                isChanged = true;
                                requestWordList();
                            }
                        } else {
                            Toast.makeText(ManagerActivity.this, wordListAddResp.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * deleteQuickReply has already removed the row and updated the cache before this runs. The
     * response is only logged and parsed, and no UI state depends on it.
     */
    public void requestDelWordList(int id) {
        QuickReplyRequestProvider.getInstance().requestDelWordList(id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseString = response.body().string();
                    Log.v("WordList", "requestDelWordList:  " + responseString);
                    Gson gson = new Gson();
                    WordListAddResp wordListAddResp = gson.fromJson(responseString, WordListAddResp.class);
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (wordListAddResp != null && wordListAddResp.getCode() == 0) {
                            if (wordListAddResp.getData().getSuccess() != null) {
                                if (wordListAddResp.getData().getSuccess() == 1) {
                                }
                            }
                        }
                    });
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On success the list is refetched, so the pinned entry arrives at index 0 in the server's
     * order. The adapter then draws it as already pinned.
     */
    public void requestTopWordList(int id) {
        QuickReplyRequestProvider.getInstance().requestTopWordList(id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseString = response.body().string();
                    Log.v("WordList", "requestDelWordList:  " + responseString);
                    Gson gson = new Gson();
                    WordListAddResp wordListAddResp = gson.fromJson(responseString, WordListAddResp.class);
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (wordListAddResp != null && wordListAddResp.getCode() == 0) {
                            if (wordListAddResp.getData().getSuccess() != null) {
                                if (wordListAddResp.getData().getSuccess() == 1) {
                                    requestWordList();
                                }
                            }
                        }
                    });
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds each phrase to a row and forwards button taps, with their bound position, to the
     * activity's OnItemClickListener.
     */
    class ManagerAdapter extends RecyclerView.Adapter<ManagerAdapter.ManagerViewHolder> {
        private List<WordListResp.Word> mDatas;
        private OnItemClickListener mListener;

        public ManagerAdapter(List<WordListResp.Word> datas, OnItemClickListener listener) {
            mDatas = datas;
            mListener = listener;
        }

        @Override
        public ManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_quick_reply, null);
            return new ManagerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ManagerViewHolder holder, int position) {
            holder.textView.setText(mDatas.get(position).getWords());
            // Only entries of type 1 show the edit, delete and pin controls. Other types are
            // read-only rows.
            if (mDatas.get(position).getType() == 1) {
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.editView.setVisibility(View.VISIBLE);
                holder.topView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
                holder.editView.setVisibility(View.GONE);
                holder.topView.setVisibility(View.GONE);
            }
            // A type-1 entry at position 0 is treated as already pinned, so its pin button is
            // disabled. The else branch restores the default text and color because holders are
            // recycled; without it, a holder reused from row 0 would keep the disabled look.
            if (mDatas.get(position).getType() == 1 && position == 0) {
                holder.topView.setText("已置顶");
                holder.topView.setTextColor(getApplicationContext().getResources().getColor(R.color.top_have_color));//设置字体颜色
                holder.topView.setEnabled(false);
            } else {
                holder.topView.setText(holder.defaultTopText);
                holder.topView.setTextColor(holder.defaultTopColor);
                holder.topView.setEnabled(true);
            }

            // These listeners capture the position at bind time, so the adapter must rebind rows
            // after removals for the positions to stay correct.
            holder.editView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onEditClick(position, mDatas.get(position).getWords());
                }
            });
            holder.deleteView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDeleteClick(position);
                }
            });
            holder.topView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTopClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Example: with 5 rows, removeItem(2) drops index 2 and then rebinds from index 2 onward.
         * The former rows 3 and 4 then capture their new positions 2 and 3. An index at or beyond
         * the size is ignored.
         */
        public void removeItem(int pos) {
            if (mDatas.size() > pos) {
                mDatas.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, mDatas.size());
            }
        }

        /**
         * The adapter now holds the new list, and the whole list is redrawn.
         */
        public void updateData(List<WordListResp.Word> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        class ManagerViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;
            private View editView;
            private View deleteView;
            private TextView topView;
            /**
             * The layout's initial pin label and color are captured once per holder so
             * onBindViewHolder can restore them after a row stops being the pinned one.
             */
            private CharSequence defaultTopText;
            private int defaultTopColor;

            public ManagerViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.text_view);
                editView = itemView.findViewById(R.id.edit_view);
                deleteView = itemView.findViewById(R.id.delete_view);
                topView = itemView.findViewById(R.id.top_view);
                defaultTopText = topView.getText();
                defaultTopColor = topView.getCurrentTextColor();
            }
        }
    }

    /**
     * Callbacks from list rows to the activity. Each carries the adapter position captured when
     * the row was bound.
     */
    private interface OnItemClickListener {
        void onEditClick(int position, String word);

        void onDeleteClick(int position);

        void onTopClick(int position);
    }

    /**
     * Adds a full margin at the list's outer edges and half a margin on each side between
     * neighbours, so gaps between items equal the edge margin.
     */
    class CustomItemDecoration extends RecyclerView.ItemDecoration {
        private int mMargin;
        private int mItemDivider;

        public CustomItemDecoration(int margin) {
            mMargin = margin;
            // Integer division: a margin of 16 gives 8 per side between items (a gap of 16), while
            // 15 gives 7 (a gap of 14).
            mItemDivider = mMargin / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // Layout managers other than LinearLayoutManager get no offsets at all.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // During removal animations this can be RecyclerView.NO_POSITION (-1), which falls
                // through to the middle-item case.
                int position = parent.getChildAdapterPosition(view);
                if (linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                    outRect.top = mMargin;
                    outRect.bottom = mMargin;
                    if (position == 0) {
                        outRect.left = mMargin;
                        outRect.right = mItemDivider;
                    } else if (position == linearLayoutManager.getItemCount() - 1) {
                        outRect.left = mItemDivider;
                        outRect.right = mMargin;
                    } else {
                        outRect.left = mItemDivider;
                        outRect.right = mItemDivider;
                    }
                } else {
                    // Vertical example with margin 16: left and right are 16, the first item gets
                    // top 16 and bottom 8, middle items get 8 and 8, and the last item gets 8 and
                    // 16.
                    outRect.left = mMargin;
                    outRect.right = mMargin;
                    // A single-item list matches the first branch, so its bottom offset is only
                    // the half margin.
                    if (position == 0) {
                        outRect.top = mMargin;
                        outRect.bottom = mItemDivider;
                    } else if (position == linearLayoutManager.getItemCount() - 1) {
                        outRect.top = mItemDivider;
                        outRect.bottom = mMargin;
                    } else {
                        outRect.top = mItemDivider;
                        outRect.bottom = mItemDivider;
                    }
                }
            }
        }
    }

    /**
     * Fetches the full list for the current user type. Only a code-0 response with a non-empty
     * list replaces the cache, the field and the adapter data, so an empty or failed result leaves
     * the current rows as they are.
     */
    public void requestWordList() {
        QuickReplyRequestProvider.getInstance().requestWordList(TUILogin.getUserType(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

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
                                // The cache is written before the in-memory list is swapped, so
                                // the provider and the adapter end up with the same server list.
                                mProvider.putQuickReplyLists(wordListResp.getData().getList());
                                quickReplyList.clear();
                                quickReplyList = wordListResp.getData().getList();
                                mAdapter.updateData(quickReplyList);
                                isChanged = true;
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
