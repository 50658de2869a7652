/*
 * Looks up the three views used by ToBeDeliveredActivity under a root view and assigns them to its
 * fields; unbind sets those fields back to null. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class ToBeDeliveredActivity_ViewBinding  implements Unbinder {
  private ToBeDeliveredActivity target;
  
  public ToBeDeliveredActivity_ViewBinding(ToBeDeliveredActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  public ToBeDeliveredActivity_ViewBinding(ToBeDeliveredActivity target, View source) {
    this.target = target;
    
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewXsOrder = Utils.findRequiredViewAsType(source, R.id.recyclerViewXsOrder, "field 'recyclerViewXsOrder'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    ToBeDeliveredActivity target = this.target;
    // target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.target = null;
    
    target.refreshLayout = null;
    target.tabLayout = null;
    target.recyclerViewXsOrder = null;
  }
}
