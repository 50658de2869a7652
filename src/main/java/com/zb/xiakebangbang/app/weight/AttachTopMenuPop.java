/*
 * Builds a popup whose content is a white vertical LinearLayout with one TextView row per string,
 * added to the popup view itself. Each row's click closes the popup first and then passes that
 * row's index to the listener.
 */
package com.zb.xiakebangbang.app.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.utils.OnTopMenuListener;

/**
 * Small vertical menu shown below the view given to XPopup.Builder.atView. Tapping an item closes
 * the menu and hands its position to the listener.
 */
public class AttachTopMenuPop extends BasePopupView {

    public AttachTopMenuPop(Context context, String[] items, final OnTopMenuListener listener) {
        super(context);
        // Density converts dp to pixels for the padding: at density 2.0, 16dp becomes 32px on the
        // sides and 10dp becomes 20px above and below.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.length; i++) {
            // The index is copied into a final local so that each anonymous listener keeps its own
            // row number.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextColor(context.getResources().getColor(R.color.textColor));
            item.setTextSize(14);
            item.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is already closing when the listener runs, so a listener that opens
                    // another popup or screen does so after this one.
                    dismiss();
                    listener.onItemClick(position);
                }
            });
            menu.addView(item);
        }
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
