/*
 * Loads profile images into image views with Glide: personal and enterprise portraits are
 * circle-cropped, with a default drawable shown while loading and on error, and a third method
 * rounds the corners instead. All three skip the memory cache, and only the personal portrait also
 * skips the disk cache.
 */
package com.dranelin.hshq.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dranelin.hshq.R;

public class PortraitUtil {

    public static void loadPersonal(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_male)
                .error(R.drawable.ic_default_male)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .into(imageView);
    }

    public static void loadEnterprise(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_enterprise)
                .error(R.drawable.ic_default_enterprise)
                .circleCrop()
                .priority(Priority.HIGH);
        // The disk cache stays at Glide's default, so an unchanged URL can still be served from a
        // disk copy even though the memory cache is skipped.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .apply(options)
                .into(imageView);
    }

    /**
     * 以圆角加载图片
     */
    public static void loadEnterpriseRoundedCorners(Context context, String url, ImageView imageView) {
        // Applies an 8-pixel corner radius, counted in pixels rather than dp; no placeholder or
        // error drawable is set, so the view shows nothing while loading or after a failure.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(8));

        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .apply(options)
                .into(imageView);
    }
}
