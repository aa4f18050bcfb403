// Stand-in for uCrop's UCropImageEngine: how the crop screen loads thumbnails and the picture it crops.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Hands the picture, at most maxWidth by maxHeight, to call; null when it cannot be loaded.
     */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
