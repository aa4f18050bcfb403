/*
 * Supplies the home banner carousel with one page per banner, each page being a bare ImageView
 * that fills its parent. The banner's URL is loaded into it with rounded corners through
 * GlideUtils. The adapter starts with an empty list, so it shows nothing until banner data is
 * given to it.
 */
package com.dranelin.hshq.ui.home;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class HomeBannerAdapter extends BannerAdapter<HomePageInfo.Banner, HomeBannerAdapter.BannerViewHolder> {

    @SuppressWarnings("unchecked")
    public HomeBannerAdapter() {
        // The raw ArrayList matches the generic base constructor only through an unchecked
        // conversion, which the annotation above silences.
        super(new ArrayList());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill both width and height, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomePageInfo.Banner data, int position, int size) {
        //图片加载自己实现
        GlideUtils.loadImageRoundedCorners(holder.imageView.getContext(), data.getUrl(), holder.imageView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ImageView is the holder's root view, so it is kept here for onBindView to load into
         * without any view lookup.
         */
        private ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
