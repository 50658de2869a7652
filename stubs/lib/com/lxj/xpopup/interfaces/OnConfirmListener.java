// Stand-in for XPopup's (com.lxj:xpopup) OnConfirmListener, which no registry here serves: the confirm button's callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
