// Stand-in for previewlibrary's (com.ycjiang:ImagePreview) IZoomMediaLoader, which no registry here serves: how the
// image preview loads its pictures; the app gives its own (weight.ImagePreViewLoader).
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    /** Loads the image at path (a URL or a file path) into imageView. */
    void displayImage(Context context, String path, ImageView imageView);

    /** Frees the images held in memory. */
    void clearMemory(Context context);
}
