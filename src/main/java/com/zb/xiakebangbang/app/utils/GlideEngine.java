/*
 * Lets PictureSelector show pictures through Glide. Each of the four loading methods does the same
 * plain Glide load of url into imageView, with no placeholder or resizing.
 */
package com.zb.xiakebangbang.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide; INSTANCE.instance is the engine to hand over.
 */
public enum GlideEngine implements ImageEngine {
    /**
     * The only enum constant, so there is one engine per process.
     */
    INSTANCE;

    /**
     * Refers to INSTANCE itself, typed as ImageEngine.
     */
    public final ImageEngine instance = this;

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads into imageView the same way as the three-argument form.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
