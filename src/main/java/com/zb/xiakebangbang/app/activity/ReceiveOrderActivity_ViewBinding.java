/*
 * Binds ReceiveOrderActivity's three annotated view fields for ButterKnife. The two-argument
 * constructor looks up each required view by id under the source view, casts it to the field type
 * and assigns it into the activity. unbind nulls those fields and the stored target, so it can run
 * only once.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class ReceiveOrderActivity_ViewBinding implements Unbinder {
  private ReceiveOrderActivity target;

  public ReceiveOrderActivity_ViewBinding(ReceiveOrderActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveOrderActivity_ViewBinding(ReceiveOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field name in its failure message when the id is
    // missing or has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewReceiveOrder = Utils.findRequiredViewAsType(source, R.id.recyclerViewReceiveOrder, "field 'recyclerViewReceiveOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiveOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tabLayout = null;
    target.recyclerViewReceiveOrder = null;
  }
}
