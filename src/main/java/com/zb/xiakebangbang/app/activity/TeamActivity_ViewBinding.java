/*
 * Finds the five views TeamActivity marks with @BindView under a root view and assigns them to its
 * fields, and unbind sets those fields back to null. No listeners are attached, so unbinding only
 * clears references.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  public TeamActivity_ViewBinding(TeamActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a mismatched layout
    // fails when binding.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_team, "field 'recyclerView'", RecyclerView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'ivback'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.ivback = null;
    target.empty = null;
  }
}
