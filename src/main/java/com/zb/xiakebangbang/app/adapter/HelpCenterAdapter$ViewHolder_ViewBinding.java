/*
 * Binds the two views of a help-center list row into a HelpCenterAdapter.ViewHolder and later
 * releases them. The constructor looks each view up by id inside the row's source view. unbind
 * nulls the holder's fields and then its own reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.helpCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_center_title, "field 'helpCenterTitle'", TextView.class);
    target.rvNext = Utils.findRequiredViewAsType(source, R.id.rv_next, "field 'rvNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpCenterTitle = null;
    target.rvNext = null;
  }
}
