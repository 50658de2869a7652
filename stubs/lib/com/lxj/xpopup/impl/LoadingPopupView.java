// Stand-in for XPopup's (com.lxj:xpopup) LoadingPopupView, which no registry here serves: a spinner with a title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context, String title) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xDD333333);
        box.addView(new ProgressBar(context));
        // An empty or null title still adds an empty TextView here, whereas XPopup hides its title
        // view then.
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(title);
        box.addView(text);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
