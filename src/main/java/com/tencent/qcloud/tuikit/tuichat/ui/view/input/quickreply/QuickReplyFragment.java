/*
 * Shows the quick reply phrases in a list inside the chat input area and passes a tapped phrase to
 * an outside listener. The fragment and its adapter share one list object. requestWordList fills
 * it from the network, and it is refilled from the local QuickReplyProvider when the manage or add
 * screen returns a change code. Network replies are read and parsed on an OkHttp thread, and only
 * the list swap and adapter refresh are posted to the UI thread. The provider is created in
 * onCreateView, so onDataChanged and handleResponse expect the view to have been created first.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.QuickReplyProvider;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class QuickReplyFragment extends BaseInputFragment {

    private View mBaseView;
    private RecyclerView mRecyclerView;
    private TextView mSettingsView;
    private TextView addView;
    private QuickAdapter mAdapter;
    /**
     * Handed to the adapter by reference in initViews, so clearing and refilling this same object
     * in onDataChanged changes what the adapter shows.
     */
    private List<WordListResp.Word> mQuickReplyList = new ArrayList<>();

    private QuickReplyProvider mProvider;
    private OnQuickReplyClickListener mListener;
    /**
     * Result codes the manage screens return; only these trigger a reload, and any other result
     * leaves the list as it is.
     */
    private final int QUICK_ADD_ONLY = 5;
    private final int QUICK_CHANGE = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_quick_reply_fragment, container, false);

        mRecyclerView = mBaseView.findViewById(R.id.recycler_view);
        mSettingsView = mBaseView.findViewById(R.id.settings_view);
        addView = mBaseView.findViewById(R.id.add_view);

        // Created here rather than at construction, so mProvider stays null until the view exists.
        mProvider = new QuickReplyProvider();

        initViews();


        return mBaseView;
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new QuickAdapter(mQuickReplyList);
        mRecyclerView.setAdapter(mAdapter);

        // Sends the whole current list to the manage screen as one serializable extra, under
        // request code 2.
        mSettingsView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("quick_reply", (Serializable) mQuickReplyList);
            Intent intent = new Intent(requireContext(), ManagerActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
        });

        // Opens the add screen with -1, an empty word and id 0; request code 3 ties its result to
        // the reload in onActivityResult.
        addView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("quick_reply_add", -1);
            bundle.putString("quick_reply_add_word", "");
            bundle.putInt("quick_reply_add_word_id", 0);

            Intent intent = new Intent(requireContext(), ManagerAddActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 3);
        });

        mAdapter.setOnItemClickListener(text -> {
            if (mListener != null) {
                mListener.onQuickReplyClick(text);
            }
        });
    }

    /**
     * The adapter receives the list only in initViews, so this shows on screen when called before
     * onCreateView; afterwards it only replaces the field that onDataChanged later refills and
     * hands to the adapter.
     */
    public void setQuickReplyList(List<WordListResp.Word> data) {
        mQuickReplyList = data;
    }

    public void setOnQuickReplyClickListener(OnQuickReplyClickListener listener) {
        mListener = listener;
    }

    /**
     * Refills the existing list object instead of replacing it, then points the adapter at that
     * same object and redraws every row.
     */
    private void onDataChanged() {
        mQuickReplyList.clear();
        mQuickReplyList.addAll(mProvider.getQuickReplyLists());
        mAdapter.updateData(mQuickReplyList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 must come back with 4, and request 3 with 5; a mismatched pair, such as 3 with
        // 4, reloads nothing.
        if (requestCode == 2 && resultCode == QUICK_CHANGE) {
            onDataChanged();
        } else if (requestCode == 3 && resultCode == QUICK_ADD_ONLY) {
            onDataChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the root view reference is cleared; the list, adapter and provider outlive the
        // view.
        mBaseView = null;
    }


    /**
     * Shows one phrase per row and reports the row's text, not its Word object, to the fragment's
     * click handler.
     */
    private class QuickAdapter extends RecyclerView.Adapter<ReplyViewHolder> {
        private List<WordListResp.Word> mDatas;
        private OnItemClickListener mListener;

        public QuickAdapter(List<WordListResp.Word> datas) {
            mDatas = datas;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mListener = listener;
        }

        @NonNull
        @Override
        public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_reply, null);
            return new ReplyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
            // TextUtils.isEmpty treats null as empty, so a Word without text shows a blank row
            // instead of failing.
            if (!TextUtils.isEmpty(mDatas.get(position).getWords()))
                holder.setText(mDatas.get(position).getWords());
            else {
                holder.setText("");
            }
            // Set again on every bind and reads the displayed text, so a recycled row reports the
            // phrase it shows now.
            holder.textView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(holder.textView.getText().toString());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Replaces the reference and redraws all rows, since no per-item change is tracked.
         */
        public void updateData(List<WordListResp.Word> data) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    class ReplyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.text_view);
            // Placeholder listener that onBindViewHolder replaces for each bound row.
            this.textView.setOnClickListener(v -> {

            });
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }

    public interface OnQuickReplyClickListener {
        void onQuickReplyClick(String text);
    }

    private interface OnItemClickListener {
        void onItemClick(String text);
    }

    public void requestWordList() {
        // A failed call does nothing, leaving the shown list unchanged.
        QuickReplyRequestProvider.getInstance().requestWordList(TUILogin.getUserType(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(response);
            }
        });
    }

    /**
     * Runs on the OkHttp callback thread, so the body is read and parsed here and only the UI work
     * is posted.
     */
    private void handleResponse(Response response) {
        try {
            // An IOException while reading or malformed JSON lands in the catch and leaves the
            // list unchanged.
            String responseString = response.body().string();
            Gson gson = new Gson();
            WordListResp wordListResp = gson.fromJson(responseString, WordListResp.class);
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                // Gson returns null for an empty body, and code 0 marks success; an empty or
                // missing list is ignored, so the old phrases stay on screen.
                if (wordListResp != null && wordListResp.getCode() == 0) {
                    if (wordListResp.getData().getList() != null && wordListResp.getData().getList().size() > 0) {
                        // Stores the list in the provider so that a later onDataChanged reload
                        // starts from the server copy.
                        mProvider.putQuickReplyLists(wordListResp.getData().getList());
                        mQuickReplyList = wordListResp.getData().getList();
                        // The reply can arrive before onCreateView has built the adapter.
                        if (mAdapter != null) {
                            mAdapter.updateData(mQuickReplyList);
                        }
                    }
                }
            });
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }
}
