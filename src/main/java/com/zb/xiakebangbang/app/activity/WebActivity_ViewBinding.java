/*
 * Binds WebActivity's title and content text views from the window and routes clicks on the back
 * view to onViewClicked through a debounced listener. unbind clears both fields, removes that
 * listener and marks the binding as used, so it can run only once.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a repeated unbind finds it null and throws.
     */
    private WebActivity target;

    private View view7f09020d;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Searches the whole window for the views through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvTitle = null;

        // Removing the listener keeps the back view from holding on to the activity.
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
    }
}
