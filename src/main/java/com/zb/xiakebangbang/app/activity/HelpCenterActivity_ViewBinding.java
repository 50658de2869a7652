/*
 * Finds the three views of HelpCenterActivity by id and assigns them to its fields, then nulls
 * those fields again on unbind. Each lookup passes the field name for the error report if a view
 * is absent or has the wrong type.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // With only the activity given, views are searched in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlHelpCenter, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvHelpCenter = Utils.findRequiredViewAsType(source, R.id.rvHelpCenter, "field 'rvHelpCenter'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // Bindings can be cleared once; target is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvHelpCenter = null;
    target.ivBack = null;
  }
}
