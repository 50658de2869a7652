/*
 * Converts between dp and px using the display density from a Context's resources. It also reads
 * the screen width and height in pixels from the window manager's default display.
 */
package com.zb.xiakebangbang.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the density can't be read, the input is returned truncated, as though the density
            // were 1.
            return (int) dpValue;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        // For example, 28 px at density 2.75 gives about 10.18, plus 0.5, which casts to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        // Without a WindowManager the metrics stay unfilled, and the returned width is whatever a
        // new DisplayMetrics holds.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }

        return dm.widthPixels;
    }


    public static int getPhoneHeightPixels(Context context) {

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }

        return dm.heightPixels;
    }
}
