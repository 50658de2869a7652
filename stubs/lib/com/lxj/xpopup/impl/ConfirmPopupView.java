// Stand-in for XPopup's (com.lxj:xpopup) ConfirmPopupView, which no registry here serves: a confirm popup that
// inflates the app's layout and finds tv_title, tv_content, tv_cancel and tv_confirm in it by name.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView cancelView;
    private final TextView confirmView;

    public ConfirmPopupView(Context context, int bindLayoutId, String title, String content, String cancelText,
                            String confirmText, final OnConfirmListener confirmListener,
                            final OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        View view = LayoutInflater.from(context).inflate(bindLayoutId, this, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A layout that fills its parent would cover the screen: it gets 80% of the width and its own height.
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        addView(view, lp);
        titleView = find(view, "tv_title");
        contentView = find(view, "tv_content");
        cancelView = find(view, "tv_cancel");
        confirmView = find(view, "tv_confirm");
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (cancelView != null) {
            cancelView.setText(cancelText);
            cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                }
            });
        }
        if (confirmView != null) {
            confirmView.setText(confirmText);
            confirmView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    // Every confirm tap dismisses the popup here, unlike XPopup, where the confirm
                    // button dismisses only while the builder's autoDismiss option is on (its
                    // default).
                    dismiss();
                }
            });
        }
    }

    private static TextView find(View root, String name) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public TextView getConfirmTextView() {
        return confirmView;
    }
}
