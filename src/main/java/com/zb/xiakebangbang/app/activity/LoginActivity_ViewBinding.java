/*
 * Binds LoginActivity's annotated fields to views in its layout and sends clicks on five views
 * (login_bt, tv_one_key, Register_tv, img_cancle and tv_forget_password) to its onViewClicked
 * method, reversing it all in unbind. The one-argument constructor searches the activity window's
 * decor view, so the content view has to be set before binding. Each clickable view is kept in a
 * private field so its listener can be detached after the activity's fields are nulled.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090250;

  private View view7f09042e;

  private View view7f09002e;

  private View view7f090199;

  private View view7f090404;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order; a missing id or a view of the wrong type throws an
   * IllegalStateException that names the field, and binding stops there.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    view7f090250 = view;
    // The debouncing listener suppresses a second click that arrives before its re-enable step
    // runs on the main thread, so a fast double tap on login_bt calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_key, "field 'tvOneKey' and method 'onViewClicked'");
    target.tvOneKey = Utils.castView(view, R.id.tv_one_key, "field 'tvOneKey'", TextView.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Register_tv, "field 'RegisterTv' and method 'onViewClicked'");
    target.RegisterTv = Utils.castView(view, R.id.Register_tv, "field 'RegisterTv'", TextView.class);
    view7f09002e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showPwd = Utils.findRequiredViewAsType(source, R.id.showPwd, "field 'showPwd'", CheckBox.class);
    target.rememberPwdBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'rememberPwdBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_cancle, "field 'imgcancle' and method 'onViewClicked'");
    target.imgcancle = Utils.castView(view, R.id.img_cancle, "field 'imgcancle'", ImageView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_forget_password has no field on the activity, so only its listener is set and the private
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice fails here rather than on a
    // null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pwd = null;
    target.loginBt = null;
    target.tvOneKey = null;
    target.RegisterTv = null;
    target.showPwd = null;
    target.rememberPwdBox = null;
    target.imgcancle = null;

    // Each listener is removed through the private reference, since the activity's own fields are
    // already null at this point.
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
    view7f09002e.setOnClickListener(null);
    view7f09002e = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
  }
}
