/*
 * Fills a MoneyItemAdapter.ViewHolder with the root LinearLayout and the amount TextView found by
 * id in the row view. unbind nulls both fields and the stored holder, so a second unbind throws
 * IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class MoneyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyItemAdapter.ViewHolder target;

  @UiThread
  public MoneyItemAdapter$ViewHolder_ViewBinding(MoneyItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvMoney = null;
  }
}
