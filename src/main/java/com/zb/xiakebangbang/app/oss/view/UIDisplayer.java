/*
 * Turns upload and download events, which may come from any thread, into messages for a Handler on
 * the main looper, so the registered PicResultCallback runs on the UI thread. Only upload success
 * and upload failure reach the callback. The other message kinds are posted but fall into the
 * handler's default branch. A static helper picks a power-of-two bitmap sample size.
 */
package com.zb.xiakebangbang.app.oss.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;

import java.util.HashMap;

public class UIDisplayer {

  private static final int SETTING_OK = 88;
  private static final int DOWNLOAD_OK = 1;
  private static final int DOWNLOAD_FAIL = 2;
  private static final int UPLOAD_OK = 3;
  private static final int UPLOAD_FAIL = 4;
  private static final int UPDATE_PROGRESS = 5;
  private static final int DISPLAY_IMAGE = 6;
  private static final int DISPLAY_INFO = 7;

  private OssServiceUtil.PicResultCallback callback;
  public OssServiceUtil.PicResultCallback getCallback() {
    return callback;
  }

  public void setCallback(OssServiceUtil.PicResultCallback callback) {
    this.callback = callback;
  }

  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {

      switch (msg.what) {

        case UPLOAD_OK:
          if (callback != null) {
            // msg.obj is the map that was passed to uploadComplete; the cast is unchecked.
            callback.onSuccess((HashMap<String,String>)msg.obj);
          }
          break;

        case UPLOAD_FAIL:
          if (callback != null) {
            callback.onFail();
          }
          break;

        default:
          break;
      }
    }

  };

  public void downloadComplete(Bitmap bm) {
    if (bm != null) {
      displayImage(bm);
    }
    // Both messages go to the same queue, so DISPLAY_IMAGE is handled before DOWNLOAD_OK.
    handler.obtainMessage(DOWNLOAD_OK).sendToTarget();
  }

  public void settingOK() {
    handler.obtainMessage(SETTING_OK).sendToTarget();
  }

  public void downloadFail(String info) {
    handler.obtainMessage(DOWNLOAD_FAIL, info).sendToTarget();
  }

  public void uploadComplete(HashMap<String,String>  url) {
    handler.obtainMessage(UPLOAD_OK, url).sendToTarget();
  }

  public void uploadFail(String info) {
    handler.obtainMessage(UPLOAD_FAIL, info).sendToTarget();
  }

  public void updateProgress(int progress) {
    // Clamps the value to 0..100, so 130 becomes 100, and sends it both as obj and as arg1.
    if (progress > 100) progress = 100;
    else if (progress < 0) progress = 0;

    Message msg = handler.obtainMessage(UPDATE_PROGRESS, progress);
    msg.arg1 = progress;
    msg.sendToTarget();
  }

  public void displayImage(Bitmap bm) {
    handler.obtainMessage(DISPLAY_IMAGE, bm).sendToTarget();
  }

  public void displayInfo(String info) {
    handler.obtainMessage(DISPLAY_INFO, info).sendToTarget();
  }

  /*
   * 计算缩放比例
   */
  public static int calculateInSampleSize(BitmapFactory.Options options,
      int reqWidth, int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // Doubles the factor while both halved dimensions still exceed the request. A 4000x3000 image
    // requested at 1000x750 gives 2, because 1500/2 is not above 750. The decoded size is then
    // 2000x1500, which stays at or above the request.
    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;
      while ((halfHeight / inSampleSize) > reqHeight
          && (halfWidth / inSampleSize) > reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }

}
