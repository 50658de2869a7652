// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) MaterialHeader, which no registry here serves in
// this package: a plain header that shows the refresh state in text (SmartRefreshLayout sets it).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class MaterialHeader extends TextView {

    public MaterialHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText("下拉刷新");
    }

    /** The wave is drawn as a coloured band behind the header's text. */
    public MaterialHeader setShowBezierWave(boolean show) {
        setBackgroundColor(show ? 0xFFE8F0FE : Color.TRANSPARENT);
        return this;
    }
}
