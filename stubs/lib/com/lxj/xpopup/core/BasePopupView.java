// Stand-in for XPopup's (com.lxj:xpopup) BasePopupView, which no registry here serves. The popup is a full-screen
// layer shown in a real android.app.Dialog: its first child is the popup's content, placed in the middle, or below
// PopupInfo.atView; a touch outside the content and the back key close it as PopupInfo and the callback say.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean downOutside;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.callback == null || !popupInfo.callback.onBackPressed(BasePopupView.this)) {
                        dismiss();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        if (!dialog.isShowing()) {
            dialog.show();
            if (popupInfo.callback != null) {
                popupInfo.callback.onShow(this);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isDismiss() {
        return dialog == null || !dialog.isShowing();
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = (getWidth() - w) / 2;
        int y = (getHeight() - h) / 2;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(self);
            anchor.getLocationOnScreen(at);
            int anchorLeft = at[0] - self[0];
            // A view in the right half gets the popup's right edge under its own right edge, else the left edges meet.
            x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2 ? anchorLeft + anchor.getWidth() - w : anchorLeft;
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        content.layout(x, y, x + w, y + h);
    }

    /** Touches that the content leaves reach here; one that starts and ends outside the content closes the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        boolean outside = content == null || event.getX() < content.getLeft() || event.getX() > content.getRight()
                || event.getY() < content.getTop() || event.getY() > content.getBottom();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downOutside = outside;
        } else if (event.getAction() == MotionEvent.ACTION_UP && downOutside && outside
                && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
