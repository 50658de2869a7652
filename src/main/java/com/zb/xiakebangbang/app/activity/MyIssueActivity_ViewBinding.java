/*
 * Finds MyIssueActivity's refresh layout, tab bar, recycler view and back row by id and assigns
 * them to its fields; unbind nulls all four and refuses a second call. No click listeners are
 * attached here, because the activity sets the back row's handler itself.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class MyIssueActivity_ViewBinding implements Unbinder {
  private MyIssueActivity target;

  @UiThread
  public MyIssueActivity_ViewBinding(MyIssueActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIssueActivity_ViewBinding(MyIssueActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewXsPub = Utils.findRequiredViewAsType(source, R.id.recyclerViewXsPub, "field 'recyclerViewXsPub'", RecyclerView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'ivback'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tabLayout = null;
    target.recyclerViewXsPub = null;
    target.ivback = null;
  }
}
