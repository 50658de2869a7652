/*
 * The constructor must run after the activity's layout is set, because every view is looked up in
 * the source view and must be present. unbind may run only once: it clears target, moreMenuTv and
 * all five click listeners, and a second call throws.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

/**
 * ButterKnife binding for EditaRewardActivity. It assigns moreMenuTv and routes clicks on five
 * views to onViewClicked.
 */
public class EditaRewardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private EditaRewardActivity target;

    /**
     * These view fields are kept only so that unbind can remove their click listeners.
     */
    private View view7f0901b4;

    private View view7f090388;

    private View view7f09020b;

    private View view7f09020d;

    private View view7f090484;

    /**
     * Searches the activity window's decor view, so the whole window is the lookup root.
     */
    public EditaRewardActivity_ViewBinding(EditaRewardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditaRewardActivity_ViewBinding(final EditaRewardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and castView then requires the view to be a
        // TextView before it is stored as moreMenuTv.
        view = Utils.findRequiredView(source, R.id.img_toast, "field 'moreMenuTv' and method 'onViewClicked'");
        target.moreMenuTv = Utils.castView(view, R.id.img_toast, "field 'moreMenuTv'", TextView.class);
        view7f0901b4 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskDistribution, "method 'onViewClicked'");
        view7f090388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xs_publish_rule, "method 'onViewClicked'");
        view7f090484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditaRewardActivity target = this.target;
        // Clearing target first makes any later call fail here, before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreMenuTv = null;

        view7f0901b4.setOnClickListener(null);
        view7f0901b4 = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f090484.setOnClickListener(null);
        view7f090484 = null;
    }
}
