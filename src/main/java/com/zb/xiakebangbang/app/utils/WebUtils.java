package com.zb.xiakebangbang.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

public class WebUtils {

    /**
     * Opens the url in the browser.
     */
    public static void jumpToBrow(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The server's HTML text as styled text for a TextView.
     */
    public static Spanned getHtmlToSpanned(String html) {
        return Html.fromHtml(html);
    }
}
