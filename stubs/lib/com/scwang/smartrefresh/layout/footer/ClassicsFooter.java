// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) ClassicsFooter, which no registry here serves in
// this package: a plain footer that shows the load-more state in text (SmartRefreshLayout sets it).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText("上拉加载更多");
    }
}
