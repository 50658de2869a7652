/*
 * Binds the single name TextView of an XSChooseAdapter.ViewHolder by resource id, and clears it
 * again on unbind. unbind works only once: a second call finds target null and throws.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class XSChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XSChooseAdapter.ViewHolder target;

  public XSChooseAdapter$ViewHolder_ViewBinding(XSChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'itemName'", TextView.class);
  }

  @Override
  public void unbind() {
    XSChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
  }
}
