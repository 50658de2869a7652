/*
 * Binds PayActivity's two button fields to views found by id under source, which is the window
 * decor view when built from the activity alone. With no listeners to keep, unbind only nulls the
 * fields. It clears target first, so a second call throws.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the quoted field if the id is absent or is not a
    // Button.
    target.btnAliPay = Utils.findRequiredViewAsType(source, R.id.btn_alipay, "field 'btnAliPay'", Button.class);
    target.btnWxPay = Utils.findRequiredViewAsType(source, R.id.btn_wx, "field 'btnWxPay'", Button.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAliPay = null;
    target.btnWxPay = null;
  }
}
