/*
 * Callback given a position and the list of strings it refers to.
 */
package com.zb.xiakebangbang.app.activity;

import java.util.List;

public interface OnPreImageListener {


    void onShowPre(int position, List<String> data);
}
