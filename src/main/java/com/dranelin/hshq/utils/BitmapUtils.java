/*
 * Produces bitmaps for sharing: snapshots of views, posters with a QR code stamped onto them, and
 * QR codes with or without a centred logo. The poster methods copy the background into a new
 * bitmap of the same size and format, then draw a code from createQRCodeBitmap on top. The QR path
 * encodes text with ZXing's Encoder at error-correction level H and scales the raw module grid
 * through renderBitmap. createQRCodeWithLogo instead takes QRCodeWriter's pre-scaled matrix and
 * writes pixels directly, keeping the logo size in the static IMAGE_HALFWIDTH.
 */
package com.dranelin.hshq.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import com.dranelin.base.zxing.util.LogUtils;
import com.dranelin.hshq.data.bean.presenter.PosterItem;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;

public class BitmapUtils {

    /**
     * Draws the view as currently laid out into a new w×h ARGB_8888 bitmap; nothing here measures
     * or lays out the view, so it needs a size already for anything to appear.
     */
    public static Bitmap viewToBitmap(final View view, int w, int h) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }

    /**
     * The code side is 20% of the poster height, its left edge at 58% of the width and its top at
     * 10% of the height. A 1000×2000 poster gives a 400px code at (580, 200).
     */
    public static Bitmap createPosterBitmap(String contents, Bitmap poster) {
        int qrHeight = (int) (poster.getHeight() * 0.2);
        int qrLeft = (int) (poster.getWidth() * 0.58);
        int qrTop = (int) (poster.getHeight() * 0.1);
        // A null code, from empty contents or a zero side on a poster under five pixels tall,
        // leaves the result a plain copy of the poster.
        Bitmap qrCodeBitmap = createQRCodeBitmap(contents, qrHeight);
        // The copy keeps the poster's size and pixel format; the poster is drawn unscaled at the
        // origin before the code, so the code sits on top.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), poster.getConfig()); //建立一个空的BItMap
        Canvas canvas = new Canvas(bitmap);//初始化画布绘制的图像到icon上

        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setAntiAlias(true);
        canvas.drawBitmap(poster, 0, 0, null); //画入背景图片
        if (qrCodeBitmap != null) {
            canvas.drawBitmap(qrCodeBitmap, qrLeft, qrTop, photoPaint);
        }

        return bitmap;
    }


    /**
     * By default the code is a square with a side of 20% of the poster height, its top at 10% of
     * the height and its left edge at 62% of the width. Each non-null PlaceData field replaces its
     * own default. For a 1000×2000 poster whose PlaceData sets only qrcodeX = 100, the code is
     * 400×400 at (100, 200).
     */
    public static Bitmap createPosterBitmap(PosterItem bean, String phone,Bitmap poster) {
        int qrWidth = (int) (poster.getHeight() * 0.2);
        int qrHeight = (int) (poster.getHeight() * 0.2);
        int qrTop = (int) (poster.getHeight() * 0.1);
        int qrLeft = (int) (poster.getWidth() * 0.62);
        PosterItem.PlaceData placeData = bean.getPlaceData();
        if(Objects.nonNull(placeData)){
            if(Objects.nonNull(placeData.getQrcodeX())){
                qrLeft = placeData.getQrcodeX();
            }
            if(Objects.nonNull(placeData.getQrcodeY())){
                qrTop = placeData.getQrcodeY();
            }
            if(Objects.nonNull(placeData.getQrcodeHeight())){
                qrHeight = placeData.getQrcodeHeight();
            }
            if(Objects.nonNull(placeData.getQrcodeWidth())){
                qrWidth = placeData.getQrcodeWidth();
            }

        }
        // The code encodes the poster URL unless a download URL is present. In that case it
        // encodes the download URL with the uid appended directly, so downUrl "abc" and uid 42
        // give "abc42".
        String poster_url = bean.getPosterUrl();
        //下载地址和当前用户id
        if (!TextUtils.isEmpty(bean.getDownUrl())) {
            String downUrl = bean.getDownUrl();
            String userId = String.valueOf(bean.getUid());
            poster_url = downUrl + userId;
        }
        // Width and height can differ here; renderBitmap then centres the square code inside that
        // rectangle.
        Bitmap qrCodeBitmap = BitmapUtils.createQRCodeBitmap(poster_url, qrWidth, qrHeight);

        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), poster.getConfig()); //建立一个空的BItMap
        Canvas canvas = new Canvas(bitmap);//初始化画布绘制的图像到icon上

        Paint photoPaint = new Paint(); //建立画笔
        photoPaint.setAntiAlias(true);
        canvas.drawBitmap(poster, 0, 0, null); //画入背景图片
        if (qrCodeBitmap != null) {
            canvas.drawBitmap(qrCodeBitmap, qrLeft, qrTop, photoPaint);
        }
        // The phone text is right-aligned 20px from the right edge, with its baseline 40px above
        // the bottom. On a 1000×2000 poster, text 150px wide starts at x = 830 and y = 1960.
        if(!StringUtils.isEmpty(phone)){
            // 获取画笔
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK); // 字体颜色
            paint.setTextSize(24); // 字体大小

            // 计算所选文字的宽度
            Rect bounds = new Rect();
            paint.getTextBounds(phone, 0, phone.length(), bounds);

            // 在右下角绘制文字
            int xPos = bitmap.getWidth() - bounds.width() - 20; // 距离右边20个像素
            int yPos = bitmap.getHeight() - 40; // 文字基线距离图片底部40像素

            // 绘制文字
            canvas.drawText(phone, xPos, yPos, paint); // 绘制文字到指定位置
        }
        return bitmap;
    }

    /**
     * Shortcut for the full overload with UTF-8, a one-module quiet zone, error-correction level
     * H, and opaque black on opaque white.
     */
    public static Bitmap createQRCodeBitmap(String contents, int width, int height) {
        return createQRCodeBitmap(contents, "UTF-8", width, height,
                1, ErrorCorrectionLevel.H,
                0xFF000000, 0xFFFFFFFF);
    }

    /**
     * Same defaults as the overload above, for a square of the given side.
     */
    public static Bitmap createQRCodeBitmap(String contents, int size) {
        return createQRCodeBitmap(contents, "UTF-8", size, size,
                1, ErrorCorrectionLevel.H,
                0xFF000000, 0xFFFFFFFF);
    }


    /**
     * Returns null for empty content, a non-positive width or height, an encoder failure or a
     * missing matrix. Encoder.encode yields one matrix cell per module with no scaling, so
     * renderBitmap does all sizing and adds the quiet zone itself. A negative margin is treated as
     * zero.
     */
    public static Bitmap createQRCodeBitmap(String content,
                                            String characterSet,
                                            int width,
                                            int height,
                                            int margin,
                                            ErrorCorrectionLevel errorCorrectionLevel,
                                            int foregroundColor,
                                            int backgroundColor) {
        if (TextUtils.isEmpty(content)
                || width <= 0
                || height <= 0) {
            return null;
        }

        int quietZone = Math.max(0, margin);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Only the character set goes in as a hint; the error-correction level is passed to encode
        // directly.
        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        try {
            QRCode qrCode = Encoder.encode(content, errorCorrectionLevel, hints);
            ByteMatrix matrix = qrCode.getMatrix();
            if (matrix == null) {
                return null;
            }
            return renderBitmap(matrix, width, height, quietZone,
                    foregroundColor, backgroundColor);
        } catch (WriterException e) {
            // The failure is printed and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将不规则的二维码数据转换成位图
     *
     * @param matrix           二维码数据
     * @param width            位图宽
     * @param height           位图高
     * @param margin           边距
     * @param foregroundColor  前景色
     * @param backgroundColor  背景色
     * @return 二维码位图
     */
    private static Bitmap renderBitmap(ByteMatrix matrix,
                                       int width,
                                       int height,
                                       int margin,
                                       int foregroundColor,
                                       int backgroundColor) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The grid to fit is the module matrix plus margin cells on every side, so a 25-module
        // matrix with margin 1 spans 27 cells.
        int outputWidth = matrixWidth + (margin << 1);
        int outputHeight = matrixHeight + (margin << 1);

        float cellSize = 1.0f;
        int leftPadding = 0;
        int topPadding = 0;

        // Cells are sized so the whole grid fits the tighter direction, and the space left on the
        // other axis is split evenly as padding. With 27 cells, a 270×270 bitmap gives 10px cells
        // and no padding. A 270×300 bitmap also gives 10px cells, with topPadding (300 − 270) / 2
        // = 15.
        float outputRatio = width * 1.0f / height;
        float matrixRatio = outputWidth * 1.0f / outputHeight;
        if (outputRatio == matrixRatio) {
            // 等比例，正常的正方形
            cellSize = width * 1.0f / outputWidth;
        } else if (outputRatio < matrixRatio) {
            // 原始宽度较小
            cellSize = width * 1.0f / outputWidth;
            topPadding = (int) (height - width / matrixRatio) >> 1;
        } else {
            // 原始宽度较大
            leftPadding = (int) (width - height * matrixRatio) >> 1;
            cellSize = height * 1.0f / outputHeight;
        }

        // 创建画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(backgroundColor); //填充背景色

        Paint paint = new Paint();
        paint.setColor(foregroundColor);
        paint.setStyle(Paint.Style.FILL);

        // 数据为 1 的点绘制成前景色方块，数据为 0 的点保留背景色
        for (int row = 0; row < matrixHeight; ++row) {
            // cellSize stays fractional, so each cell edge is computed from its index plus the
            // margin rather than rounded.
            float top = topPadding + (row + margin) * cellSize;
            for (int col = 0; col < matrixWidth; ++col) {
                if (matrix.get(col, row) == 1) {
                    float left = leftPadding + (col + margin) * cellSize;
                    canvas.drawRect(left, top, left + cellSize, top + cellSize, paint);
                }
            }
        }

        return bitmap;
    }

    /**
     * Half the side of the logo square in pixels. createQRCodeWithLogo overwrites it with a tenth
     * of the code width on every call, so there the starting 50 is replaced before it is read.
     */
    private static int IMAGE_HALFWIDTH = 50;

    /** 生成带LOGO的二维码图片
     * @param text 需要生成图片的文本
     * @param qrWidth 二维码图片的宽度和高度
     * @param logoBitmap 需要插入的logo
     * @return 返回一个QRCode位图
     */
    public static Bitmap createQRCodeWithLogo(String text, int qrWidth, Bitmap logoBitmap) {

        try
        {
            IMAGE_HALFWIDTH = qrWidth / 10;

            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();

            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            hints.put(EncodeHintType.MARGIN, 0);

            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // QRCodeWriter scales the code to fill qrWidth×qrWidth itself, with no quiet zone
            // because of the MARGIN hint of 0, at error-correction level H.
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints);

            int width = bitMatrix.getWidth();

            int height = bitMatrix.getHeight();

            int halfW = width / 2;

            int halfH = height / 2;

            Matrix m = new Matrix();

            // The logo is stretched to a 2·IMAGE_HALFWIDTH square whatever its aspect ratio; a
            // 500px code gives IMAGE_HALFWIDTH 50 and a 100×100 logo.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logoBitmap.getWidth();

            float sy = (float) 2 * IMAGE_HALFWIDTH / logoBitmap.getHeight();
            m.setScale(sx, sy);// 设置缩放系数，缩放后的图片大小不超过IMAGE_HALFWIDTH

            logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), m, false);

            int[] pixels = new int[qrWidth * qrWidth];
            // Pixels are filled row by row with stride qrWidth. Inside the open box of
            // IMAGE_HALFWIDTH around the centre, the logo pixel is copied, offset so the box
            // corner maps to logo (0, 0). For a 500px code that covers x and y from 201 to 299,
            // reading logo pixels 1 to 99. Elsewhere, set modules get a fixed opaque colour and
            // unset ones white.
            for (int y = 0; y < qrWidth; y++)

            {
                for (int x = 0; x < qrWidth; x++) {

                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH && y > halfH - IMAGE_HALFWIDTH && y < halfH + IMAGE_HALFWIDTH) {
                        pixels[y * width + x] = logoBitmap.getPixel(x - halfW + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * qrWidth + x] = 0xff07215a;
                        } else {
                            pixels[y * qrWidth + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap codeBitmap = Bitmap.createBitmap(qrWidth, qrWidth, Bitmap.Config.ARGB_8888);

            // setPixels copies the array, with stride qrWidth, into a fresh ARGB_8888 bitmap of
            // the same side.
            codeBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrWidth);

            return codeBitmap;
        } catch (WriterException e) {

            e.printStackTrace();

        }
        return null;

    }

    /**
     * 为二维码添加图标
     *
     * @param qrcodeBitmap  二维码
     * @param logoBitmap    图标
     * @param scaleLogo     缩放比例
     * @return 新的二维码
     */
    private static Bitmap addLogo(Bitmap qrcodeBitmap,
                                     Bitmap logoBitmap,
                                     float scaleLogo) {

        // Missing or zero-sized inputs return early: no code gives null, and no logo gives the
        // code bitmap itself unchanged rather than a copy.
        if (qrcodeBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrcodeBitmap;
        }

        int qrcodeWidth = qrcodeBitmap.getWidth();
        int qrcodeHeight = qrcodeBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        if (qrcodeWidth == 0 || qrcodeHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrcodeBitmap;
        }

        // 压缩LOGO
        float scaleFactor = qrcodeWidth * scaleLogo / logoWidth;

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrcodeBitmap, 0, 0, null);
            // The canvas is scaled about the code's centre and the logo is drawn centred in
            // unscaled coordinates. The logo therefore stays centred and ends up scaleLogo times
            // the code width, with its height scaled by the same factor. With a 400px code,
            // scaleLogo 0.2 and a 200px logo, the factor is 0.4, and the logo drawn at 100 lands
            // from 160 to 240.
            canvas.scale(scaleFactor, scaleFactor, qrcodeWidth / 2, qrcodeHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrcodeWidth - logoWidth) / 2, (qrcodeHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any failure while drawing yields null, with the message logged as a warning.
            bitmap = null;
            LogUtils.w(e.getMessage());
        }

        return bitmap;
    }

}
