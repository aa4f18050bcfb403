/*
 * Banner adapter for poster IconInfo entries that starts with an empty list. Each page inflates
 * poster_item and labels it with the entry's uid. It loads the icon URL into the image, and
 * tapping the image opens PosterItemActivity with the entry's id and download URL.
 */
package com.dranelin.hshq.ui.poster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.presenter.PosterData;
import com.dranelin.hshq.ui.poster.item.PosterItemActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * 海报
 */
public class PosterMoreAdapter extends BannerAdapter<PosterData.IconInfo, PosterMoreAdapter.BannerViewHolder> {

    public PosterMoreAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT is set
        // explicitly to make the page fill the banner.
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_item, null);
        TextView textView = view.findViewById(R.id.poster_item_text);
        ImageView imageView = view.findViewById(R.id.poster_item_view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view, imageView, textView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PosterData.IconInfo data, int position, int size) {
        // A uid of 1024 is shown as "ID:1024".
        holder.textView.setText(String.format("ID:%s", data.getUid()));
        GlideUtils.loadImagePoster(holder.imageView.getContext(), data.getIconUrl(), holder.imageView);
        holder.imageView.setOnClickListener(v -> PosterItemActivity.toActivity(v.getContext(), data.getId(), data.getDownUrl()));
    }

    /**
     * Holds the text and image views found once in onCreateHolder, so onBindView does not search
     * the page again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public BannerViewHolder(android.view.View view, ImageView imageView, TextView textView) {
            super(view);
            this.textView = textView;
            this.imageView = imageView;
        }
    }
}
