/*
 * Fills an IncomeAndOutListAdapter.ViewHolder with the type, time and amount TextViews found by id
 * in the row view. Each lookup fails with an exception if its id is missing or the view is not a
 * TextView. unbind nulls those three fields and the stored holder, so a repeated unbind throws
 * IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class IncomeAndOutListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeAndOutListAdapter.ViewHolder target;

  @UiThread
  public IncomeAndOutListAdapter$ViewHolder_ViewBinding(IncomeAndOutListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.styleIncome = Utils.findRequiredViewAsType(source, R.id.tv_style_income, "field 'styleIncome'", TextView.class);
    target.timeIncome = Utils.findRequiredViewAsType(source, R.id.tv_time_income, "field 'timeIncome'", TextView.class);
    target.moneyIncome = Utils.findRequiredViewAsType(source, R.id.tv_money_income, "field 'moneyIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeAndOutListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.styleIncome = null;
    target.timeIncome = null;
    target.moneyIncome = null;
  }
}
