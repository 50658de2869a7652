// Stand-in for the maker's share module com.zhangbang.umeng.ShareUtils (a private module built on UMeng share):
// the share boards hand the text and link, or the image's URL, to Android's share sheet.
package com.zhangbang.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class ShareUtils {

    /** Android's share sheet needs no set-up (the UMeng module registered its platform keys here). */
    public static void init(Application application) {
    }

    /** Shares the title as subject and the text with the link; the image is not attached to a text share. */
    public static void openShareBoard(Activity activity, String title, String text, String imgUrl, String url) {
        share(activity, title, text + "\n" + url);
    }

    /** Shares the image by its URL. */
    public static void openShareImgBoard(Activity activity, String title, String imgUrl) {
        share(activity, title, imgUrl);
    }

    private static void share(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
