package com.zb.xiakebangbang.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intents the screens start.
 */
public class IntentUtils {

    /**
     * Opens the gallery to pick one picture; the activity gets the picked Uri in onActivityResult
     * under request code IntentConstant.TAKE_PHOTO (1001).
     */
    public static void startChoicePicture(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IntentConstant.TAKE_PHOTO);
    }
}
