// Stand-in for XPopup's (com.lxj:xpopup) PopupInfo, which no registry here serves: the options that
// XPopup.Builder collects and hands to the popup it builds.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public SimpleCallback callback;
    /** When set, the popup is placed below this view instead of in the middle of the screen. */
    public View atView;
    public int offsetY;
}
