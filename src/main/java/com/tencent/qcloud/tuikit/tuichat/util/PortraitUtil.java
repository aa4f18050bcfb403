/*
 * Loads round avatar images into ImageViews through Glide, using one fixed set of request options:
 * crops, high priority, and a default drawable shown while loading and on error. The two methods
 * differ only in that drawable: a male default for people and an enterprise default for companies.
 * skipMemoryCache(true) bypasses Glide's memory cache, so every call loads the image again instead
 * of reusing a decoded copy held in memory.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.tuichat.R;

public class PortraitUtil {

    public static void loadPersonal(Context context,String url, ImageView view) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_male)
                .error(R.drawable.ic_default_male)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context).load(url).skipMemoryCache(true).apply(options).into(view);
    }

    public static void loadEnterprise(Context context,String url, ImageView view) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_enterprise)
                .error(R.drawable.ic_default_enterprise)
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(context).load(url).skipMemoryCache(true).apply(options).into(view);
    }
}
