/*
 * Attaches debounced click listeners to the btn_login_f button and the back row of a
 * NoticeAndHelpActivity, both routed to onViewClicked, and keeps the two views so unbind can
 * detach them. No view fields are assigned on the activity. Unbinding clears target first, so a
 * second call throws.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class NoticeAndHelpActivity_ViewBinding implements Unbinder {
  private NoticeAndHelpActivity target;

  private View view7f0900b2;

  private View view7f09020d;

  @UiThread
  public NoticeAndHelpActivity_ViewBinding(NoticeAndHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeAndHelpActivity_ViewBinding(final NoticeAndHelpActivity target, View source) {
    this.target = target;

    View view;
    // Only the click method needs this view, so it is found without a type cast and is not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.btn_login_f, "method 'onViewClicked'");
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
  }
}
