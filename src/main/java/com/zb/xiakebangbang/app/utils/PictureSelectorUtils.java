/*
 * Opens a preview of one or more image paths with PictureSelector. The single-path and array
 * overloads wrap their input into a list and delegate to the list overload. That overload builds
 * one LocalMedia per path, sets the default picture theme and the Glide engine, then starts the
 * preview at the given position.
 */
package com.zb.xiakebangbang.app.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.xiakebangbang.app.R;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorUtils {

    public static void openImgPreByString(Activity context, int position, String path) {
        // The array always has length 1, so a null path is still passed on rather than stopping
        // here.
        openImgPre(context, position, new String[]{path});
    }

    public static void openImgPre(Activity context, final int position, final String[] path) {
        // A null or empty array returns without opening anything.
        if (null != path && path.length != 0) {
            List<String> paths = new ArrayList<>();
            for (String img : path) {
                paths.add(img);
            }
            openImgPre(context, position, paths);
        }
    }

    public static void openImgPre(Activity context, final int position, final List<String> imgs) {
        // A null or empty list returns without opening anything.
        if (null != imgs && !imgs.isEmpty()) {
            PictureSelector pictureSelector = PictureSelector.create(context);
            List<LocalMedia> img = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs.get(i));
                img.add(localMedia);
            }
            // The theme and image engine are set on the same selector before the preview call on
            // it.
            pictureSelector.themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.INSTANCE.instance)
            ;
            pictureSelector.externalPicturePreview(position, img, 0);
        }
    }
}
