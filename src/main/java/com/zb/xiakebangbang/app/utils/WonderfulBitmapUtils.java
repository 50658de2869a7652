/*
 * Decodes, rescales, encodes and saves Android bitmaps. loadBitmap buffers a stream and decodes it
 * subsampled to fit a size bound, zoomBitmap and compressBitmap produce scaled copies, and the
 * remaining methods turn a bitmap or file into a WEBP file or a single-line Base64 string. The
 * methods share no state and can be called in any order.
 */
package com.zb.xiakebangbang.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WonderfulBitmapUtils {

    /**
     * 读取输入流并按最大宽高采样解码成bitmap
     *
     * @param inputStream 图片输入流，读取后关闭
     * @param maxWidth    最大宽度
     * @param maxHeight   最大高度
     * @return 解码后的bitmap
     */
    public static Bitmap loadBitmap(InputStream inputStream, int maxWidth, int maxHeight) throws IOException {
        //第一步：读取输入流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The whole stream is copied into memory because the bytes are decoded twice, once for
        // bounds and once for pixels, and a stream cannot be reread.
        byte[] buffer = new byte[1024 * 5];
        int len = -1;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
            outputStream.flush();
        }
        //第二步、拿到bitmap宽高
        byte[] data = outputStream.toByteArray();
        inputStream.close();
        outputStream.close();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        //第三步，设值拿到缩放比例
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Integer ratios are floored and the larger wins: a 4000x3000 image with a 1080x1920 bound
        // gives 3 and 1, so scale is 3. A zero bound throws ArithmeticException.
        int scaleWidth = outWidth / maxWidth;
        int scaleHeight = outHeight / maxHeight;
        int scale = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;
        //第四步、拿到最终的bitmap数据
        scale = scale < 1 ? 1 : scale;
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * 保存文件
     *
     * @param bm
     * @param file
     * @throws IOException
     */
    public static void saveBitmapToFile(Bitmap bm, File file, int quality) throws IOException {
        if (!file.getParentFile().exists()) {
            //如果不存在父目录的话，先创建文件夹
            file.getParentFile().mkdirs();
        }
        // An existing file is replaced by a new empty one before writing; quality goes straight to
        // the WEBP encoder, which takes 0 to 100.
        if (file.exists()) {
            file.delete();
            file.createNewFile();
        }
        FileOutputStream outputStream = new FileOutputStream(file);
        bm.compress(Bitmap.CompressFormat.WEBP, quality, outputStream);
        outputStream.close();
    }

    /**
     * 对bitmap宽高进行设置
     *
     * @param bitmap
     * @param w
     * @param h
     * @return Bitmap
     */

    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // Each axis scales on its own, so aspect ratio is not kept: 200x100 zoomed to 100x100
            // uses 0.5 and 1.0. Any exception yields null instead of throwing.
            float scaleWidht = ((float) w / width);
            float scaleHeight = ((float) h / height);
            matrix.postScale(scaleWidht, scaleHeight);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 图片转成string
     *
     * @param bitmap
     * @return
     */
    public static String imgToBase64(Bitmap bitmap) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing a ByteArrayOutputStream keeps its bytes, so toByteArray still works after the
        // close.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] imgBytes = out.toByteArray();
        return Base64.encodeToString(imgBytes, Base64.NO_WRAP);

    }

    /**
     * 将一个文件转换成String
     *
     * @param file
     * @return
     */
    public static String fileToBase64(File file) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // Any read failure returns null rather than a partial string.
            while (-1 != (n = in.read(b))) {
                out.write(b, 0, n);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * @param bitImage 要压缩的图片文件
     * @param maxSize  当前图片要压缩到多少kb
     * @return 压缩后的图片
     */
    public static Bitmap compressBitmap(final Bitmap bitImage, long maxSize) {
        //以下是不断压缩质量并减少图片的大小
        System.out.println("bitmap==" + bitImage.getByteCount() / 1024);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // This first encode at quality 85 only measures the size that picks the initial zoom.
        bitImage.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        // maxSize arrives in KB and becomes bytes here, so 200 becomes 204800.
        maxSize = 1024 * maxSize;

        // Encoded size grows roughly with area, so the side factor is the square root of the
        // ratio. An 800KB JPEG with a 200KB target gives 0.5. A bitmap already under the target
        // keeps its size (zoom 1).
        float zoom = Math.min(1f, (float) Math.sqrt((float) maxSize / bos.toByteArray().length));
        Matrix matrix = new Matrix();
        matrix.setScale(zoom, zoom);
        Bitmap result = Bitmap.createBitmap(bitImage, 0, 0, bitImage.getWidth(), bitImage.getHeight(), matrix, true);
        bos.reset();//重置byteArrayOutputStream即清空byteArrayOutputStream
        result.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        // Each pass shrinks the previous result by 0.9 per side and re-encodes at 85, until the
        // encoded size fits; a 210KB result drops to about 170KB in one pass. The returned bitmap
        // is not encoded, so callers must compress at JPEG 85 to get the measured size.
        while (bos.toByteArray().length > maxSize) {
            System.out.println(bos.toByteArray().length);
            matrix.setScale(0.9f, 0.9f);
            //这里每次都是对result进行的操作
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
            bos.reset();
            result.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        }
        // getByteCount reports decoded pixel memory in KB, not the encoded size the loop measured.
        System.out.println("result==" + result.getByteCount() / 1024);
        return result;
    }
}
