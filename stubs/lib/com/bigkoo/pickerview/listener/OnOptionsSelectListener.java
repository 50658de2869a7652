// Stand-in for Android-PickerView's (com.bigkoo.pickerview) OnOptionsSelectListener, which no registry here serves:
// gets the chosen position of each of the three lists when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
