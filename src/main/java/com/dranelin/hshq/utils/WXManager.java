/*
 * Wraps the WeChat Open SDK behind one lazily built, process-wide instance: getInstance creates
 * and registers the IWXAPI once, and every later call sends its request through that same handle.
 * Login authorization and payment fill a request from fixed values or a server order and send it
 * straight away. Most share methods crop, scale and JPEG-compress a thumbnail to a per-kind byte
 * limit, attach it to a WXMediaMessage with an optional title and description, and send it to the
 * scene passed as flag. Several of them recycle the bitmaps they are given, so callers must not
 * reuse those bitmaps. Each request's transaction is tagged with a kind prefix plus the current
 * time.
 */
package com.dranelin.hshq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.dranelin.hshq.data.bean.WechatOrderResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WXManager {
    /**
     * Volatile so that other threads see the manager fully registered in getInstance; the double
     * check below keeps creation to a single instance.
     */
    private static volatile WXManager INSTANCE;
    /**
     * Created once in register; every send below goes through this handle.
     */
    private IWXAPI mApi;

    /**
     * Byte limit for the web-page thumbnail in shareWeb.
     */
    private final int IMAGE_SIZE = 1024;
    /**
     * Byte limit for the mini-program cover, 32768 bytes.
     */
    private final int MINI_PROGRAM_THUMB_SIZE = 32*1024;
    /**
     * Byte limit for the compression loop in shareImageWeb, 1048576 bytes.
     */
    private final int SHARE_IMAGE_SIZE = 1024*1024;
    /**
     * Side length in pixels of the square web-page thumbnail.
     */
    private final int IMAGE_THUMP_SIZE = 300;

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument. The manager is registered before it is assigned to INSTANCE, so no caller
     * gets one whose mApi is still null.
     */
    public static WXManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (WXManager.class) {
                if (INSTANCE == null) {
                    WXManager manager = new WXManager();
                    manager.register(context);
                    INSTANCE = manager;
                }
            }
        }
        return INSTANCE;
    }

    private void register(Context context) {
        if (mApi != null) {
            mApi.unregisterApp();
        }
        // The application context is used so the singleton does not hold on to an Activity.
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信是否安装
     */
    public boolean isWxInstalled() {
        return mApi.isWXAppInstalled();
    }

    /**
     * Sends a login authorization request for the user-info scope; the outcome arrives through the
     * SDK's callback, not through this method.
     */
    public void auth() {
        SendAuth.Req req = new SendAuth.Req();
        //发送给用户的权限
        req.scope = "snsapi_userinfo";
        //随机数，用于保持请求和回调的状态，授权请求或原样带回
        req.state = "wechat_sdk_demo_test";
        mApi.sendReq(req);
    }

    /**
     * 调起微信支付
     *
     * @param order
     */
    public void invokePay(WechatOrderResp order) {
        // Copies the server order into a PayReq field by field; only the timestamp is converted,
        // into the decimal string PayReq takes, and the order's sign is sent unchanged, labelled
        // MD5.
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = String.valueOf(order.getTimestamp());
        req.sign = order.getSign();
        req.signType = "MD5";
        mApi.sendReq(req);
    }

    /**
     * 分享图片
     */
    public boolean shareBitmap(Bitmap bitmap, int flag) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        // The thumbnail is forced to 150x150, so non-square images are stretched. share turns it
        // into JPEG bytes and recycles it, while bitmap itself stays with the caller.
        Bitmap thumpBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        return share(imageObject, thumpBmp, null, null, flag, "bitmap");
    }

    /**
     * 分享小程序
     *
     * @param thumpBmp    小程序封面
     * @param title       小程序名字
     * @param desc        小程序描述
     * @param path        小程序页面路径
     * @param flag        SendMessageToWX.Req.WXSceneSession 朋友  ||   SendMessageToWX.Req.WXSceneTimeline  朋友圈
     */
    public boolean shareMiniProgram(Bitmap thumpBmp,String title,String desc,String path,int flag) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.webpageUrl = "http://www.qq.com";   // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.path = path;

        // A cover taller than it is wide keeps only its top-left square, e.g. 200x300 becomes
        // 200x200. Any other cover is used whole, and the next step scales the result back to the
        // cover's original size.
        Bitmap real = null;
        if (thumpBmp.getWidth() < thumpBmp.getHeight()) {
            real = Bitmap.createBitmap(thumpBmp, 0, 0, thumpBmp.getWidth(), thumpBmp.getWidth());
        } else {
            real = Bitmap.createBitmap(thumpBmp, 0, 0, thumpBmp.getWidth(), thumpBmp.getHeight());
        }

        Bitmap finalBmp = Bitmap.createScaledBitmap(real, thumpBmp.getWidth(), thumpBmp.getHeight(),true);

        // This first encode at quality 100 decides whether the loop below runs at all.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        finalBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        int options = 100;
        // Re-encodes with JPEG quality lowered 10 points per pass until the bytes fit
        // MINI_PROGRAM_THUMB_SIZE (32 KB) or quality reaches 10.
        while (output.toByteArray().length > MINI_PROGRAM_THUMB_SIZE && options != 10){
            output.reset(); // 清空output
            finalBmp.compress(Bitmap.CompressFormat.JPEG, options, output); // 这里压缩options%
            options -= 10;
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The compressed bytes are sent and finalBmp is recycled, so finalBmp must not be used after
        // this line.
        msg.thumbData = output.toByteArray();
        finalBmp.recycle();

        if (!TextUtils.isEmpty(title)) msg.title = title;             // 小程序消息title
        if (!TextUtils.isEmpty(desc)) msg.description = desc;           // 小程序消息desc

        // The caller's cover bitmap is recycled here, so it must not be drawn or reused after this
        // call.
        if (thumpBmp != null) {
            thumpBmp.recycle();
        }

        if (real != null) {
            real.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = flag;
        return mApi.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param thumpBmp
     * @param flag
     */
    public boolean shareWeb(Bitmap thumpBmp,String title,String desc,String url,int flag) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;

        Bitmap real = null;
        if (thumpBmp.getWidth() < thumpBmp.getHeight()) {
            real = Bitmap.createBitmap(thumpBmp, 0, 0, thumpBmp.getWidth(), thumpBmp.getWidth());
        } else {
            real = Bitmap.createBitmap(thumpBmp, 0, 0, thumpBmp.getWidth(), thumpBmp.getHeight());
        }

        // Unlike the mini program, the result is always scaled to 300x300. For example, 600x800 is
        // cropped to 600x600 and then scaled down, while 800x600 is not cropped and is stretched.
        Bitmap finalBmp = Bitmap.createScaledBitmap(real, IMAGE_THUMP_SIZE, IMAGE_THUMP_SIZE, true);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        finalBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        int options = 100;
        // Passes run at quality 100, 90 and so on down to 20, and stop once options reaches 10. A
        // thumbnail still over 1024 bytes at quality 20 is sent at that size.
        while (output.toByteArray().length > IMAGE_SIZE && options != 10){
            output.reset(); // 清空output
            finalBmp.compress(Bitmap.CompressFormat.JPEG, options, output); // 这里压缩options%
            options -= 10;
        }
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.thumbData = output.toByteArray();
        finalBmp.recycle();

        if (!TextUtils.isEmpty(title)) msg.title = title;             // 网页消息title
        if (!TextUtils.isEmpty(desc)) msg.description = desc;           // 网页消息desc

        // The caller's bitmap is recycled, so it must not be reused after this call.
        if (thumpBmp != null) {
            thumpBmp.recycle();
        }

        if (real != null) {
            real.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        return mApi.sendReq(req);
    }

    /**
     * 分享图片
     *
     */
    public boolean shareImageWeb(Bitmap bitmap,String title,String desc,String url,int flag) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

        int options = 100;
        while (output.toByteArray().length > SHARE_IMAGE_SIZE && options != 10){
            output.reset(); // 清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output); // 这里压缩options%
            options -= 10;
        }

        // The image object is built from bitmap before bitmap is recycled below; this order must
        // be kept.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        if (!TextUtils.isEmpty(title)) msg.title = title;             // 图片消息title
        if (!TextUtils.isEmpty(desc)) msg.description = desc;           // 图片消息desc

        // Recycles the caller's bitmap, so it must not be reused after this call.
        if (bitmap != null) {
            bitmap.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = flag;
        return mApi.sendReq(req);
    }

    /**
     * Common tail for shareBitmap. The thumbnail goes through bitmapToByte with recycling on, an
     * empty title or description leaves that field unset, and the request goes to scene.
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumpBmp, String title, String desc, int scene, String type) {
        WXMediaMessage mediaMessage = new WXMediaMessage(mediaObject);
        if (thumpBmp != null) {
            mediaMessage.thumbData = bitmapToByte(thumpBmp, true);
        }
        if (!TextUtils.isEmpty(title)) mediaMessage.title = title;
        if (!TextUtils.isEmpty(desc)) mediaMessage.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = mediaMessage;
        req.scene = scene;
        return mApi.sendReq(req);
    }

    /**
     * Returns, for example, "img" followed by the current millisecond count; a null or empty type
     * gives the bare number.
     */
    private String buildTransaction(String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Draws the top-left square of side min(width, height) into an RGB_565 bitmap, which has no
     * alpha channel, and returns it as quality-100 JPEG. For example, 150x150 stays 150x150, and
     * 400x300 gives its left 300x300.
     */
    private byte[] bitmapToByte(Bitmap bmp, boolean needRecycle){
        int bitmap_w;
        int bitmap_h;
        if (bmp.getHeight() > bmp.getWidth()) {
            bitmap_w = bitmap_h = bmp.getWidth();
        } else {
            bitmap_h = bitmap_w = bmp.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmap_w, bitmap_h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // 关闭输出流失败时按高度重新绘制
        while (true) {
            canvas.drawBitmap(bmp,
                    new Rect(0, 0, bitmap_w, bitmap_h),
                    new Rect(0, 0, bitmap_w, bitmap_h), null);
            // With needRecycle the source is recycled right after drawing, so the caller can no
            // longer use it.
            if(needRecycle){
                bmp.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            bitmap.recycle();

            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (IOException e) {
                e.printStackTrace();
                bitmap_w = bmp.getHeight();
                bitmap_h = bmp.getHeight();
            }
        }
    }
}
