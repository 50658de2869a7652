package com.zb.xiakebangbang.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class WonderfulCameraUtils {

    /**
     * 检测设备是否有摄像头
     * @param context
     * @return
     */
     public  static  boolean checkCameraHardware(Context context){
            // Both the feature flag and a non-zero camera count must hold.
            return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) &&(Camera.getNumberOfCameras()>0));
     }

    /**
     * 安全检测摄像头
     * @param context
     * @param cameraId
     * cameraId表示使用第几个摄像头 一般为0  1
     * @return
     */
    public static Camera getCameraInstance(Context context, int cameraId) {
        // Returns null when there is no camera or when opening fails, for example if the camera is
        // in use or the index is invalid, so callers must check for null.
        Camera camera = null;
        try {
            if (checkCameraHardware(context)) {
                camera = Camera.open(cameraId);// attempt to get a Camera instance
            }
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
        }
        return camera; // returns null if camera is unavailable
    }

}
