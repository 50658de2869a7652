// Stand-in for XPopup's (com.lxj:xpopup) SimpleCallback, which no registry here serves: the popup's life-cycle hooks
// that the app overrides.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called once the popup is on screen, after its content holds its texts. */
    public void onShow(BasePopupView popupView) {
    }

    /** Called on the back key; returning true keeps the popup open, false lets it close. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
