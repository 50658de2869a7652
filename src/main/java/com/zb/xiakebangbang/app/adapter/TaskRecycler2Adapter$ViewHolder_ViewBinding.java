/*
 * Assigns and clears the delete, qrCode and drag views of a TaskRecycler2Adapter row holder, each
 * found by id under the row root and cast to its declared type. unbind nulls the target first, so
 * a second call throws IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class TaskRecycler2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskRecycler2Adapter.ViewHolder target;

  public TaskRecycler2Adapter$ViewHolder_ViewBinding(TaskRecycler2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails on its own, naming the quoted field, if its view is missing or has another
    // type.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", TextView.class);
    target.drag = Utils.findRequiredViewAsType(source, R.id.drag, "field 'drag'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskRecycler2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.qrCode = null;
    target.drag = null;
  }
}
