/*
 * Butter Knife binding for AllkFragment: the constructor finds the required RecyclerView in the
 * inflated view and assigns it to the fragment field, and unbind clears it.
 */
package com.zb.xiakebangbang.app.fororders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class AllkFragment_ViewBinding implements Unbinder {
  private AllkFragment target;

  public AllkFragment_ViewBinding(AllkFragment target, View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_order, "field 'orderRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllkFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
  }
}
