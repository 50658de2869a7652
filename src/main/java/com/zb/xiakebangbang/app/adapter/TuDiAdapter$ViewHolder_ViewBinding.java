/*
 * Binds the four view fields of a TuDiAdapter.ViewHolder from an inflated row and clears them
 * again. The constructor looks up each view by resource id, and findRequiredViewAsType checks that
 * it exists and has the given type. unbind nulls the same fields and works only once.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class TuDiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuDiAdapter.ViewHolder target;

  public TuDiAdapter$ViewHolder_ViewBinding(TuDiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_team_phone, "field 'tvPhone'", TextView.class);
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_team_sf, "field 'tvSf'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TuDiAdapter.ViewHolder target = this.target;
    // The holder reference is nulled right after this check, so a second unbind call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvPhone = null;
    target.tvSf = null;
    target.tvTime = null;
  }
}
