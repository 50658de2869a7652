// Stand-in for XPopup's (com.lxj:xpopup) OnCancelListener, which no registry here serves: the cancel button's callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
