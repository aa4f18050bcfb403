/*
 * Shows each hot search key's name in a row inflated from item_hot_key and reports taps as
 * positions through OnItemClickListener. The listener is attached while rows are bound, so it
 * should be set before data is shown. setNewData swaps the list and calls notifyDataSetChanged,
 * which rebinds every row and refreshes the positions that the click handlers captured.
 */
package com.dranelin.hshq.ui.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.SearchHotKey;

import java.util.ArrayList;
import java.util.List;

public class HotKeyAdapter extends RecyclerView.Adapter<HotKeyAdapter.KeyViewHolder> {

    private List<SearchHotKey> mData;
    private OnItemClickListener mListener;

    /**
     * The list must not be null, because getItemCount and setNewData use it without a check.
     */
    public HotKeyAdapter(List<SearchHotKey> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_hot_key, parent, false);
        return new KeyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
        final SearchHotKey item = mData.get(position);
        holder.nameView.setText(item.getName());
        if (mListener != null) {
            // Rows bound while no listener was set stay without a click handler until they are
            // rebound.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setNewData(@Nullable List<SearchHotKey> data) {
        // Null becomes a new empty list, so getItemCount keeps working.
        List<SearchHotKey> list = data == null ? new ArrayList<>() : data;
        // Clears the list held so far unless it is the one passed in, so a list passed in earlier is emptied as well.
        if (mData != list) {
            mData.clear();
        }
        // The adapter keeps the caller's list itself, so later changes the caller makes to that
        // list appear here at the next rebind.
        mData = list;
        notifyDataSetChanged();
    }

    @Nullable
    public SearchHotKey getItem(int position) {
        // Only the upper bound is checked: with 5 keys, position 5 returns null.
        if (position < getItemCount()) {
            return mData.get(position);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public static class KeyViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView nameView;

        public KeyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.key_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
