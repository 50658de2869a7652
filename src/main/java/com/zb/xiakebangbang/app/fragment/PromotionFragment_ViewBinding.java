/*
 * Connects PromotionFragment's view fields to views in its inflated layout and later releases
 * them. ButterKnife.bind(this, view) in the fragment creates this object with the fragment and its
 * root view. The constructor looks up each id under source and assigns the view to the matching
 * field. unbind sets the same fields and the stored target to null.
 */
package com.zb.xiakebangbang.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  private PromotionFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has a different
   * type, and the message names the field string passed in.
   */
  public PromotionFragment_ViewBinding(PromotionFragment target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'tvMonthNum'", TextView.class);
    target.tvLeiJiNum = Utils.findRequiredViewAsType(source, R.id.tv_leiji_num, "field 'tvLeiJiNum'", TextView.class);
    target.tvDayProfit = Utils.findRequiredViewAsType(source, R.id.tv_day_profit, "field 'tvDayProfit'", TextView.class);
    target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
    target.tvLeiJiProfit = Utils.findRequiredViewAsType(source, R.id.tv_leiji_profit, "field 'tvLeiJiProfit'", TextView.class);
    target.btnInviteMore = Utils.findRequiredViewAsType(source, R.id.btn_invite_more, "field 'btnInviteMore'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.imgHaiBao = Utils.findRequiredViewAsType(source, R.id.img_haibao, "field 'imgHaiBao'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means this binding no longer references the fragment, even before
    // the fields below are set to null.
    this.target = null;

    target.tvNumber = null;
    target.tvCopy = null;
    target.tvDayNum = null;
    target.tvMonthNum = null;
    target.tvLeiJiNum = null;
    target.tvDayProfit = null;
    target.tvMonthProfit = null;
    target.tvLeiJiProfit = null;
    target.btnInviteMore = null;
    target.btnSave = null;
    target.btnShare = null;
    target.imgHaiBao = null;
  }
}
