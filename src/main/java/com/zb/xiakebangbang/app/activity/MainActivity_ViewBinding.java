/*
 * Looks up the ViewPager2 and TabLayout of a MainActivity by resource id and stores them in its
 * fields, then clears them again on unbind. A missing or wrongly typed view makes binding fail at
 * once rather than later.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zb.xiakebangbang.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewParentId = Utils.findRequiredViewAsType(source, R.id.view_parent_id, "field 'viewParentId'", ViewPager2.class);
    target.tabLayoutId = Utils.findRequiredViewAsType(source, R.id.tabLayout_id, "field 'tabLayoutId'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewParentId = null;
    target.tabLayoutId = null;
  }
}
