/*
 * Adapts the preview library's loader interface to Glide: displayImage loads the path into the
 * given view, and clearMemory empties Glide's memory cache.
 */
package com.zb.xiakebangbang.app.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Loads the pictures of the zoomable image preview with Glide.
 */
public class ImagePreViewLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
