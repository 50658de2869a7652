package com.zb.xiakebangbang.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Puts a clickable span over every link so that the link's URL is reported to a listener, in place
 * of the link's URLSpan.
 */
public class LinkSpanUtils {
    private static void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan, onLinkListener onLinkListener) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                String url = urlSpan.getURL();
                // With a null listener a click does nothing here.
                if (onLinkListener != null) {
                    onLinkListener.onLinkClick(url);
                }
            }
        };
        // Reusing the link's start, end and flags makes the new span cover exactly the same text;
        // the URLSpan goes, since a tap takes the first ClickableSpan under it.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    public static Spanned getClickableHtml(Spanned html, onLinkListener onLinkListener) {
        // Spans are copied into a new builder, so the passed Spanned is left unchanged.
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(html);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, html.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span, onLinkListener);
        }
        return clickableHtmlBuilder;
    }

    public interface onLinkListener {
        void onLinkClick(String url);
    }
}
