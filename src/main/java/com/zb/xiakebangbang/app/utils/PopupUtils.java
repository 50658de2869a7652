/*
 * Builds XPopup confirm dialogs and an anchored pop-up menu. showPayResult shows a result dialog
 * that only its buttons can close. The three short confirm helpers fill in the default title and
 * button labels and delegate to the full showCommonConfirm. That method lets callers set cancel
 * visibility, dismissal and an optional styled body. Whenever the cancel button is hidden, the
 * confirm button gets 60 dp start and end margins after show(), once the view exists.
 */
package com.zb.xiakebangbang.app.utils;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.weight.AttachTopMenuPop;

public class PopupUtils {
    private static final String DEF_TITLE = "系统提示";
    private static final String DEF_BTN_CONFIRM_NAME = "确定";
    private static final String DEF_BTN_CANCEL_NAME = "取消";
    /**
     * Being true, the short helpers build dialogs that an outside tap or the back key can close.
     */
    private static final boolean CANCELABLE = true;

    /**
     * pay_status decides the confirm label ("完成" or "立即充值"), the image, and whether cancel is
     * hidden: a successful payment shows only a confirm button. The title is left empty.
     */
    public static void showPayResult(Context context, boolean pay_status, String s, OnConfirmListener listener) {
        ConfirmPopupView popupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning true consumes the back key. Together with
                        // dismissOnTouchOutside(false), this leaves the buttons as the only way
                        // out.
                        return true;
                    }
                })
                .asConfirm("", s
                        , DEF_BTN_CANCEL_NAME, pay_status ? "完成" : "立即充值", listener, null, pay_status, R.layout.dialog_pay_result);
        popupView.show();
        // The image is looked up after show() in the dialog_pay_result layout. A layout without
        // R.id.img is skipped by the null check.
        AppCompatImageView view = popupView.getPopupContentView().findViewById(R.id.img);
        if (null != view) {
            view.setImageResource(pay_status ? R.mipmap.success : R.mipmap.failure);
        }
        if (pay_status) {
            View confirmTextView = popupView.getConfirmTextView();
            int margin = ConvertUtils.dp2px(60f);
            ((ViewGroup.MarginLayoutParams) (confirmTextView.getLayoutParams())).setMarginStart(margin);
            ((ViewGroup.MarginLayoutParams) (confirmTextView.getLayoutParams())).setMarginEnd(margin);

        }
    }

    public static void showCommonConfirm(Context context, String message,
                                         OnConfirmListener listener) {

        // Shows both buttons, with no styled body and no cancel listener.
        showCommonConfirm(context, DEF_TITLE, message, null,
                DEF_BTN_CANCEL_NAME, DEF_BTN_CONFIRM_NAME, false, CANCELABLE,
                listener, null);
    }

    public static void showCommonConfirmOK(Context context, String message,
                                           OnConfirmListener listener) {

        // Same as showCommonConfirm but with the cancel button hidden.
        showCommonConfirm(context, DEF_TITLE, message, null,
                DEF_BTN_CANCEL_NAME, DEF_BTN_CONFIRM_NAME, true, CANCELABLE,
                listener, null);
    }

    public static void showCommonConfirmOK2(Context context, String message,
                                            OnConfirmListener listener, OnCancelListener cancel) {

        // Like showCommonConfirmOK, but also forwards a cancel listener.
        showCommonConfirm(context, DEF_TITLE, message, null,
                DEF_BTN_CANCEL_NAME, DEF_BTN_CONFIRM_NAME, true, CANCELABLE,
                listener, cancel);
    }

    public static void showCommonConfirm(Context context, String title,
                                         String message, final Spanned contentSpanned, String cancelText,
                                         String confirmText, boolean hideCancel, final boolean cancelable,
                                         OnConfirmListener listener, OnCancelListener cancel) {
        ConfirmPopupView popupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(cancelable)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // The back key closes the dialog only when cancelable is true; otherwise
                        // returning true blocks it.
                        return !cancelable;
                    }

                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // When a Spanned body is given, it replaces the message text once the
                        // dialog shows and is aligned left. Otherwise the plain message stays.
                        if (contentSpanned != null) {
                            TextView contentTextView = ((ConfirmPopupView) popupView).getContentTextView();
                            contentTextView.setGravity(Gravity.LEFT);
                            contentTextView.setText(contentSpanned);
                        }
                    }
                })
                .asConfirm(title, message
                        , cancelText, confirmText, listener, cancel, hideCancel, R.layout.dialog_common_model);
        popupView.show();
        // With one button left, the confirm view gets 60 dp on each side, converted to px by
        // ConvertUtils.
        if (hideCancel) {
            TextView confirmTextView = popupView.getConfirmTextView();
            int margin = ConvertUtils.dp2px(60f);
            ((ViewGroup.MarginLayoutParams) (confirmTextView.getLayoutParams())).setMarginStart(margin);
            ((ViewGroup.MarginLayoutParams) (confirmTextView.getLayoutParams())).setMarginEnd(margin);

        }
    }

    public static void showHeaderMenu(Context context, View v, String[] strings, OnTopMenuListener onTopMenuListener) {
        XPopup.Builder builder = new XPopup.Builder(context);
        // The menu is anchored to v with a shadow, no blur, and a 10 dp vertical offset. The
        // strings and listener are handed to AttachTopMenuPop.
        builder.hasShadowBg(true)
                .hasBlurBg(false)

                .atView(v).offsetY(ConvertUtils.dp2px(10))
                .asCustom(new AttachTopMenuPop(context,
                        strings,
                        onTopMenuListener)
                ).show();
    }
}
