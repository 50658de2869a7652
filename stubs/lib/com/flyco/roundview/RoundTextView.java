// Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview), which no registry here serves: the app only
// sets its text, so it is a plain TextView usable in layout XML.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
